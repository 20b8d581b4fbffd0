package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BankCardAdapter2;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;

import java.util.ArrayList;

/**
 * User_Withdraw_Activity
 * 
 * 提现页：输入金额，选择银行卡提现，或用余额购买红包（selectedCardIndex 为 -2）
 */
public class User_Withdraw_Activity extends BaseBackActivity {

    EditText amountEdit;                              //提现金额
    TextView feeText;                                 //手续费说明
    View submitButton;                                //金额有效时可点
    View withdrawButton;                              //提现按钮
    View loadingView;                                 //加载中
    View otherChannelView;                            //其他渠道（余额买红包）选项

    double availableAmount;                           //可提现金额
    boolean feeFreeEnabled;                           //满 500 元免手续费

    ArrayList<BankCardBean> bankCardList = new ArrayList<BankCardBean>();   //已绑定的银行卡
    BankCardAdapter2 bankCardAdapter;                 //银行卡列表的适配器
    int selectedCardIndex = -1;                       //选中的银行卡，-1 未选，-2 余额买红包

    ArrayList<Integer> amountOptions = new ArrayList<Integer>();   //买红包的预设金额（百元）
    ArrayList<Integer> bonusValues = new ArrayList<Integer>();     //各预设金额赠送的红包，与 amountOptions 一一对应
    ArrayList<String> rewardTags = new ArrayList<String>();        //红包方案标识，最后一项给非预设金额
    String channelJson;                               //94 号请求的支付渠道

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdraw);
    }

    /**
     * 输入的金额
     */
    String getAmountText() {
        return amountEdit.getText().toString().trim();
    }

    /**
     * 金额最多两位小数
     */
    boolean isValidAmount(String amount) {
        int dot = amount.indexOf(".");
        return dot < 0 || amount.length() - dot - 1 <= 2;
    }

    /**
     * 买 hundreds 百元红包赠送的红包（百元）；不是预设金额时没有赠送
     */
    int getBonusAmount(int hundreds) {
        int index = amountOptions.indexOf(hundreds);
        if (index < 0 || index >= bonusValues.size()) {
            return 0;
        }
        return bonusValues.get(index);
    }
}
