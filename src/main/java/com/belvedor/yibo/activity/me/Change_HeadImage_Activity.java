package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ChangeHeadPortraitAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Change_HeadImage_Activity
 * 
 * 选择系统头像页
 */
public class Change_HeadImage_Activity extends BaseBackActivity {

    ChangeHeadPortraitAdapter headImageAdapter;       //头像网格的适配器
    int selectedIndex;                                //选中的头像位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_portrait);
    }
}
