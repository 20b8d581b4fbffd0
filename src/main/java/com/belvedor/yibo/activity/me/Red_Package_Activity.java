package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.RedListAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.MatchInfo;

import java.util.ArrayList;

/**
 * Red_Package_Activity
 * 
 * 我的红包页：按标签（可用、已用完、已过期等）分组显示红包
 */
public class Red_Package_Activity extends BaseBackActivity {

    ArrayList<TextView> tabViews = new ArrayList<TextView>();       //标签
    ArrayList<String> tabTitles = new ArrayList<String>();          //各标签的标题，与 tabViews 一一对应
    ArrayList<ArrayList<MatchInfo>> packageLists = new ArrayList<ArrayList<MatchInfo>>();  //各标签的红包
    ArrayList<ArrayList<String>> summaryTexts = new ArrayList<ArrayList<String>>();       //各标签的三项汇总
    int selectedIndex;                                //当前标签

    TextView titleText;                               //标题
    TextView firstSummaryText;
    TextView secondSummaryText;
    TextView thirdSummaryText;
    View headerLayout;                                //汇总布局
    View contentLayout;                               //列表布局
    View emptyView;                                   //没有红包时显示
    RedListAdapter packageAdapter;                    //红包列表的适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package);
    }
}
