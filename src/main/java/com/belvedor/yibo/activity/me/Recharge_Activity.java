package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;

import java.util.ArrayList;

/**
 * Recharge_Activity
 * 
 * 充值页：选择或输入金额，选择支付渠道
 */
public class Recharge_Activity extends BaseBackActivity {

    ArrayList<ChuanGuanBtn> amountButtons = new ArrayList<ChuanGuanBtn>();  //预设金额按钮
    EditText amountInput;                             //自定义金额输入框
    TextView payButton;                               //支付按钮
    String selectedAmount = "0";                      //当前金额

    ArrayList<OptionBean> itemList = new ArrayList<OptionBean>();   //支付渠道
    BaseAdapter itemAdapter;                          //支付渠道列表的适配器
    int selectedItemId;                               //选中的支付渠道

    // 支付结果回调后提交充值订单（-105）用
    String payChannelId;
    String payType;
    String flowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }

    /**
     * 取消所有预设金额的选中状态，自定义金额框恢复未选中的边框
     */
    void resetSelection() {
        for (ChuanGuanBtn button : amountButtons) {
            button.setIsSelect(false);
        }
        if (amountInput != null) {
            amountInput.setBackgroundResource(R.drawable.yuanjiao_huikuang_chuanguan);
        }
    }
}
