package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ChannelPayAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.OptionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 实票支付（extra orderId, fromPage；支付结果见 TicketPayResultHandler）
 */
public class Pay_Real_Ticket_Activity extends BaseBackActivity {

    String orderId;                                      // 订单id
    String fromPage;                                     // 来源页面，orderDetail 表示从订单详情进入
    String payOrderNo;                                   // 支付单号
    String payAmount;                                    // 支付金额（元）
    int payType;                                         // 选中的支付方式（OptionBean id）
    List<OptionBean> payTypeList = new ArrayList<>();    // 支付方式
    ChannelPayAdapter payTypeAdapter;
    TicketPayResultHandler payHandler = new TicketPayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_ticket);
        orderId = getIntent().getStringExtra("orderId");
        fromPage = getIntent().getStringExtra("fromPage");
        payTypeAdapter = new ChannelPayAdapter(this, payTypeList);
        ListView payWayList = (ListView) findViewById(R.id.lv_payWayList);
        payWayList.setAdapter(payTypeAdapter);
        payWayList.setOnItemClickListener(new TicketItemClickListener(this));
        findViewById(R.id.ll_selectRed).setOnClickListener(new RedPayClickListener(this));
    }

    /**
     * 请求数据
     */
    void sendRequest(int requestType, String... value) {
        requestData(requestType, value);
    }

    /**
     * 支付流程结束后回到订单详情
     */
    void afterPay() {
        new Handler().postDelayed(new FinishAndOpenOrderRunnable(this), 1000);
    }
}
