/*
 * Runs the recharge flow. onCreate sends request -118 for the preset amounts and payment channels.
 * payClick orders with -104, and showJsonNullError routes each reply by api_name:
 * get_fill_constant_list builds the amount buttons and the channel list, and create_order_for_fill
 * saves payChannelId, payType and flowId, then launches UnionPay or LianLianPay. UnionPay's
 * activity result is rewritten into LianLian-style JSON and posted to the same RechargePayHandler
 * as message 1, so both payment routes finish in one handler. payButton is disabled while an order
 * is in flight and re-enabled on errors when an amount is set.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ChannelPayAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;
import com.lianlian.pay.LianLianPay;
import com.unionpay.UPPayAssistEx;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Recharge_Activity
 * 
 * 充值页：选择或输入金额，选择支付渠道（-118 取金额和渠道，-104 下单，付款成功后 -105 确认）
 */
public class Recharge_Activity extends BaseBackActivity {

    /**
     * Compared with selectedItemId, the id of the chosen channel, not with the channel's type
     * field.
     */
    static final int CHANNEL_UNIONPAY = 3;            //银联支付渠道，其余渠道走连连支付

    ArrayList<ChuanGuanBtn> amountButtons = new ArrayList<ChuanGuanBtn>();  //预设金额按钮
    EditText amountInput;                             //自定义金额输入框
    TextView payButton;                               //支付按钮
    /**
     * Whole yuan as a string; "0" means no amount, and the error paths re-enable the pay button
     * only when the value is not "0".
     */
    String selectedAmount = "0";                      //当前金额

    ArrayList<OptionBean> itemList = new ArrayList<OptionBean>();   //支付渠道
    BaseAdapter itemAdapter;                          //支付渠道列表的适配器
    /**
     * 0 means no channel is chosen, and payClick refuses to order.
     */
    int selectedItemId;                               //选中的支付渠道

    // 支付结果回调后提交充值订单（-105）用
    String payChannelId;
    String payType;
    String flowId;

    /**
     * Receives message what=1 from LianLianPay directly, and from onActivityResult for UnionPay.
     */
    RechargePayHandler payHandler = new RechargePayHandler(this);   //连连支付结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ((TextView) findViewById(R.id.activity_title)).setText("充值");
        amountInput = (EditText) findViewById(R.id.et_customMoney);
        payButton = (TextView) findViewById(R.id.btn_pay);
        amountInput.addTextChangedListener(new RechargeAmountWatcher(this));
        amountInput.setOnClickListener(new RechargeInputClickListener(this));
        itemAdapter = new ChannelPayAdapter(this, itemList);
        ListView channelList = (ListView) findViewById(R.id.lv_payWayList);
        channelList.setAdapter(itemAdapter);
        channelList.setOnItemClickListener(new RechargeItemClickListener(this));
        // Stays disabled until an amount is chosen.
        payButton.setEnabled(false);
        // The reply arrives in showJsonNullError as api get_fill_constant_list.
        requestData(-118, AppPreferences.getLoginToken());
    }

    /**
     * 取消所有预设金额的选中状态，自定义金额框恢复未选中的边框
     */
    void resetSelection() {
        for (ChuanGuanBtn button : amountButtons) {
            button.setIsSelect(false);
        }
        // Guarded because it may run before onCreate has found the input.
        if (amountInput != null) {
            amountInput.setBackgroundResource(R.drawable.yuanjiao_huikuang_chuanguan);
        }
    }

    /**
     * 充值说明
     */
    public void noticeClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("充值说明")
                .setMessage("充值金额即时到账，可用于购彩；充值金额不可直接提现，中奖奖金可提现。")
                .setPositiveButton("知道了", null).create();
        dialog.show();
        // getButton returns the button only after show(), so the dismiss listener is attached
        // afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    /**
     * 支付：金额以分提交（-104）
     */
    public void payClick(View v) {
        if (selectedItemId == 0) {
            AppUtils.showToast("请选择支付方式");
            return;
        }
        // Yuan to fen: "50" gives 5000. A non-integer such as "12.5" makes parseInt throw, and
        // amounts above 21474836 yuan overflow int.
        int fen = Integer.parseInt(selectedAmount) * 100;
        // Also catches the default "0".
        if (fen <= 0) {
            AppUtils.showToast("请输入充值金额");
            return;
        }
        // Disabled so a second tap cannot create another order before the reply comes back.
        payButton.setEnabled(false);
        // Sends the token, the amount in fen, the channel id, and a one-item trading list. For 50
        // yuan on channel 3 the list is [{"channel_type":3,"amount":5000}].
        requestData(-104, AppPreferences.getLoginToken(), String.valueOf(fen), String.valueOf(selectedItemId),
                "[{\"channel_type\":" + selectedItemId + ",\"amount\":" + fen + "}]");
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        // Re-enabled only when an amount is still set.
        payButton.setEnabled(!"0".equals(selectedAmount));
    }

    /**
     * 银联支付结果：pay_result 为 success / fail / cancel
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UnionPay's request code is handled here; other results go just to the superclass.
        if (requestCode != UPPayAssistEx.REQUEST_CODE || data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        // "success" maps to ret_code 0000 and "cancel" to 1006. Any other value, such as "fail",
        // becomes the ret_code itself with an empty ret_msg, and a null result becomes the text
        // null.
        if ("success".equalsIgnoreCase(result)) {
            payHandler.obtainMessage(1, "{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\"}").sendToTarget();
        } else if ("cancel".equalsIgnoreCase(result)) {
            payHandler.obtainMessage(1, "{\"ret_code\":\"1006\",\"ret_msg\":\"用户取消支付\"}").sendToTarget();
        } else {
            payHandler.obtainMessage(1, "{\"ret_code\":\"" + result + "\",\"ret_msg\":\"\"}").sendToTarget();
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // An error reply shows msg and restores the pay button, whichever request it answered.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                payButton.setEnabled(!"0".equals(selectedAmount));
                return;
            }
            String api = json.optString("api_name");
            // Both replies carry their data in the first element of resp.
            JSONObject first = json.getJSONArray("resp").getJSONObject(0);
            if ("get_fill_constant_list".equals(api)) {
                showAmounts(first.getJSONArray("amounts"));
                // Channels are appended to itemList without clearing it first.
                JSONArray channels = first.getJSONArray("channels");
                for (int i = 0; i < channels.length(); i++) {
                    JSONObject c = channels.getJSONObject(i);
                    OptionBean bean = new OptionBean();
                    bean.setId(c.getInt("id"));
                    bean.setName(c.getString("name"));
                    bean.setImageUrl(c.optString("image_url"));
                    bean.setType(c.getInt("type"));
                    itemList.add(bean);
                }
                itemAdapter.notifyDataSetChanged();
            } else if ("create_order_for_fill".equals(api)) {
                // If any of these keys or tn is missing, getString throws, the catch runs, no
                // payment starts and the pay button stays disabled.
                payChannelId = first.getString("pay_channel_id");
                payType = first.getString("pay_type");
                flowId = first.getString("flow_id");
                if (selectedItemId == CHANNEL_UNIONPAY) {
                    startUnionPay(this, first.getString("tn"), "00");
                } else {
                    // The whole order object is passed to LianLianPay, with payHandler receiving
                    // the result as message 1.
                    LianLianPay.pay(first.toString(), payHandler, 1, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预设金额按钮，按钮的 tag 为金额（元）
     */
    void showAmounts(JSONArray amounts) throws Exception {
        // Each button gets width 0 and weight 1, so all presets share the row equally, with 4dp
        // side margins. The tag holds the amount string in yuan.
        LinearLayout amountLayout = (LinearLayout) findViewById(R.id.moneySelectorView);
        for (int i = 0; i < amounts.length(); i++) {
            ChuanGuanBtn button = new ChuanGuanBtn(this);
            button.setText(amounts.getString(i) + "元");
            button.setTag(amounts.getString(i));
            button.setTextSize(16);
            button.setOnClickListener(new RechargeAmountClickListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, AppUtils.dpToPx(44), 1);
            params.setMargins(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);
            amountLayout.addView(button, params);
            amountButtons.add(button);
        }
    }
}
