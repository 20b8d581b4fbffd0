package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.PayAmountAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.util.ArrayList;

/**
 * Setting_Free_Pay_Pwd_Money_List_Activity
 * 
 * 小额免密额度选择页（89 列表，90 设置）
 */
public class Setting_Free_Pay_Pwd_Money_List_Activity extends BaseBackActivity {

    ArrayList<Integer> moneyList = new ArrayList<Integer>();   //可选额度，与列表行一一对应
    PayAmountAdapter moneyAdapter;                    //额度列表的适配器
    View loadingView;                                 //加载中
    int selectedPosition;                             //选中的额度位置
    int requestState;                                 //1 已发出设置请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_pay_money_list);
    }
}
