package com.belvedor.yibo.activity.euro;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.OptionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷下注（选择下注项和支付方式并支付）
 *
 * 支付成功 setResult(887)，失败/取消/处理中 setResult(-887)（PayResultHandler）。
 */
public class Fast_Bet_Activity extends BaseBackActivity {

    List<OptionBean> options = new ArrayList<>();     //支付方式
    int selectedIndex = 0;                            //选中的支付方式
    int pendingIndex = -1;                            //点中的快捷下注项
    boolean quickBet;                                 //快捷下注模式（可选任意支付方式）

    String orderNo;                                   //订单号
    String amount;                                    //金额（元）

    ListView optionListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_bet);
    }

    /**
     * 支付方式选中状态改变后刷新列表
     */
    void refreshOptions() {
        if (optionListView != null && optionListView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) optionListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * 选中了第 pendingIndex 个快捷下注项
     */
    void onFastBetSelected() {
        // 快捷下注下单随欧洲杯任务实现
    }

    /**
     * 支付成功后提交支付结果
     */
    void submitPayment(int requestType, String... values) {
        requestData(requestType, values);
    }

    /**
     * 支付成功：返回结果 887 并关闭
     */
    void finishWithSuccess() {
        runOnUiThread(new FinishWithResultRunnable(this));
    }
}
