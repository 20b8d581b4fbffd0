package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;

import java.util.ArrayList;

/**
 * Red_Convert_Activity
 * 
 * 购买红包页：选择或输入金额（可得赠送红包），选择支付渠道
 */
public class Red_Convert_Activity extends BaseBackActivity {

    ArrayList<ChuanGuanBtn> amountButtons = new ArrayList<ChuanGuanBtn>();  //预设金额按钮
    ArrayList<Integer> bonusAmounts = new ArrayList<Integer>();   //预设金额（按钮的 tag）
    ArrayList<Integer> bonusValues = new ArrayList<Integer>();    //各预设金额赠送的红包，与 bonusAmounts 一一对应
    EditText amountInput;                             //自定义金额输入框
    TextView selectedAmountText;                      //当前金额
    View bonusLayout;                                 //赠送红包布局
    TextView bonusText;                               //赠送红包
    TextView payButton;                               //支付按钮
    View successLayout;                               //购买成功布局
    String selectedAmount = "0";                      //当前金额
    int selectedIndex;                                //选中的预设金额位置，3 为自定义金额

    ArrayList<OptionBean> itemList = new ArrayList<OptionBean>();   //支付渠道
    BaseAdapter itemAdapter;                          //支付渠道列表的适配器
    int selectedItemId;                               //选中的支付渠道

    // 支付结果回调后提交红包订单（96）用
    String payChannelId;
    String payType;
    String flowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_convert);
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

    /**
     * 购买 amount 元可得的赠送红包金额；不是预设金额时没有赠送
     */
    int getBonusPrefix(int amount) {
        int index = bonusAmounts.indexOf(amount);
        if (index < 0 || index >= bonusValues.size()) {
            return 0;
        }
        return bonusValues.get(index);
    }
}
