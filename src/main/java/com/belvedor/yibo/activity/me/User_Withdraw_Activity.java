/*
 * Lets the user withdraw balance to a bound bank card or spend it on a red packet. onResume
 * requests 86, whose response fills the balance, the card list and the red-packet tiers
 * (amountOptions, bonusValues, rewardTags). Submitting passes through a payment-password check.
 * onActivityResult with request 999 then sends either 88 (card withdrawal in fen) or 94
 * (red-packet purchase in yuan), chosen by selectedCardIndex. Every later response or error hides
 * the loading view and lets the button be pressed again, and a successful submission reloads 86.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BankCardAdapter2;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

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
    TextView balanceView;                             //可提现金额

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
        ((TextView) findViewById(R.id.activity_title)).setText("提现");
        amountEdit = (EditText) findViewById(R.id.et_amount);
        feeText = (TextView) findViewById(R.id.tv_payMoney);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        submitButton = findViewById(R.id.btn_sure);
        // Both fields point at the same view, so enabling or disabling one affects the other.
        withdrawButton = submitButton;
        loadingView = findViewById(R.id.ll_loading);
        otherChannelView = findViewById(R.id.ll_selectRed);
        ListView cardListView = (ListView) findViewById(R.id.lv_bank);
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_userwithdraw_addbankcard, null);
        footer.setOnClickListener(new WithdrawAddBankCardClickListener(this));
        cardListView.addFooterView(footer);
        bankCardAdapter = new BankCardAdapter2(this, bankCardList);
        cardListView.setAdapter(bankCardAdapter);
        cardListView.setOnItemClickListener(new WithdrawItemClickListener(this));
        amountEdit.addTextChangedListener(new WithdrawAmountTextWatcher(this));
        withdrawButton.setOnClickListener(new WithdrawClickListener(this));
        // Starts disabled, so nothing can be submitted before an amount is entered.
        submitButton.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到本页（如添加银行卡后）重新取余额和银行卡
        requestData(86);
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
        // Example: "12.34" passes, "12.345" has three decimals and fails, "12." has zero decimals
        // and passes, and "12" has no dot and passes.
        int dot = amount.indexOf(".");
        return dot < 0 || amount.length() - dot - 1 <= 2;
    }

    /**
     * 买 hundreds 百元红包赠送的红包（百元）；不是预设金额时没有赠送
     */
    int getBonusAmount(int hundreds) {
        // Tiers and bonuses are parallel lists; the size check covers a tier with no matching
        // bonus. Example: amountOptions [3,5] and bonusValues [1,2] give 1 for 3 and 0 for 4.
        int index = amountOptions.indexOf(hundreds);
        if (index < 0 || index >= bonusValues.size()) {
            return 0;
        }
        return bonusValues.get(index);
    }

    /**
     * 其他渠道：用余额买红包
     */
    public void otherChannelClick(View v) {
        // -2 marks the red-packet route for onActivityResult; the card highlight is cleared so
        // only this option looks selected.
        selectedCardIndex = -2;
        bankCardAdapter.setSelected(-1);
        otherChannelView.setBackgroundResource(R.drawable.selected);
    }

    /**
     * 支付密码验证通过（999）后提交：提现 88（金额为分，channel_info 为银行卡 id），买红包 94（金额为元）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment-password result is handled here.
        if (requestCode != 999) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled or failed check re-enables the button so the user can try again.
            withdrawButton.setEnabled(true);
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        if (selectedCardIndex == -2) {
            double paid = Double.parseDouble(getAmountText());
            // Whole yuan, truncated; used to find the hundreds tier.
            int t = (int) paid;
            channelJson = "[{\"channel_type\":1,\"amount\":" + getAmountText() + "}]";
            // 档位只在金额正好等于它时选中（同 WithdrawClickListener），红包金额仍按整百元计
            int index = paid == t / 100 * 100 ? amountOptions.indexOf(t / 100) : -1;
            requestData(94, AppPreferences.getLoginToken(), getAmountText(), "1", channelJson,
                    rewardTags.get(index < 0 ? rewardTags.size() - 1 : index) + ":" + (t / 100 + getBonusAmount(t / 100)) + "00");
        } else {
            // Rounding rather than casting matters: "0.29" × 100 is slightly under 29 as a double,
            // and a cast would give 28.
            long fen = Math.round(Double.parseDouble(getAmountText()) * 100);
            requestData(88, String.valueOf(fen), bankCardList.get(selectedCardIndex).getBankId());
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        // A network failure undoes the submit state: the spinner is hidden and the button is
        // clickable again.
        loadingView.setVisibility(View.GONE);
        withdrawButton.setEnabled(true);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        loadingView.setVisibility(View.GONE);
        if (json == null) {
            return;
        }
        try {
            // A business error also re-enables the button, since the submission did not go
            // through.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                withdrawButton.setEnabled(true);
                return;
            }
            String api = json.optString("api_name");
            JSONObject first = json.getJSONArray("resp").getJSONObject(0);
            // The list response refreshes balance, cards and tiers; any other successful response
            // is treated as a completed submission.
            if ("show_list_for_withdraw".equals(api)) {
                availableAmount = first.getDouble("balance");
                balanceView.setText(first.getString("balance") + "元");
                feeFreeEnabled = "1".equals(first.optString("free_fee"));
                bankCardList.clear();
                bankCardList.addAll(Bank_Card_List_Activity.parseCards(first.getJSONArray("cards")));
                // A selection past the end of the new card list falls back to none; -2 is kept
                // because it is below any list size.
                if (selectedCardIndex >= bankCardList.size()) {
                    selectedCardIndex = -1;
                }
                bankCardAdapter.notifyDataSetChanged();
                amountOptions.clear();
                bonusValues.clear();
                rewardTags.clear();
                JSONArray tags = first.getJSONArray("reward_tags");
                for (int i = 0; i < tags.length(); i++) {
                    JSONObject tag = tags.getJSONObject(i);
                    rewardTags.add(tag.getString("tag"));
                    // Tags with amount 0 only add to rewardTags, so rewardTags can be longer than
                    // amountOptions, and an index from amountOptions stays valid in rewardTags
                    // only while zero-amount tags come last.
                    if (tag.getInt("amount") > 0) {
                        amountOptions.add(tag.getInt("amount"));
                        bonusValues.add(tag.getInt("bonus"));
                    }
                }
            } else {
                amountEdit.setText("");
                // Clears the amount and reloads balance and cards so the page reflects the new
                // balance.
                requestData(86);
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提交成功")
                        .setMessage("create_order_for_withdraw".equals(api) ? "提现" + first.optString("amount") + "元，" + first.optString("status") : "红包已发放到您的账户")
                        .setPositiveButton("确定", null).create();
                dialog.show();
                // The positive button's listener is replaced after show(), because getButton
                // returns null before the dialog is created.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new WithdrawDialogDismissListener(this, dialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
