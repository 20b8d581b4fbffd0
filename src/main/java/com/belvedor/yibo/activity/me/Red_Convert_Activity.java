/*
 * Runs the red-packet purchase page. onCreate requests 93, and showConstants fills up to three
 * preset buttons with amounts and matching bonuses and rebuilds the channel list. payClick sends
 * order 94 with the amount in yuan, a one-item trading list and red_program_id, built as
 * "index:amount+bonus". The create_order_for_red reply is either already paid, which shows the
 * success layout, or saves the flow fields and launches UnionPay for channel type 3 or LianLianPay
 * otherwise. UnionPay results are rewritten into LianLian-style JSON for RedConvertPayHandler.
 * payButton is disabled during a request and re-enabled on a null reply, an error code or a
 * request error.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
 * Red_Convert_Activity
 * 
 * 购买红包页：选择或输入金额（可得赠送红包），选择支付渠道
 */
public class Red_Convert_Activity extends BaseBackActivity {

    ArrayList<ChuanGuanBtn> amountButtons = new ArrayList<ChuanGuanBtn>();  //预设金额按钮
    /**
     * Index i matches amountButtons i and bonusValues i.
     */
    ArrayList<Integer> bonusAmounts = new ArrayList<Integer>();   //预设金额（按钮的 tag）
    ArrayList<Integer> bonusValues = new ArrayList<Integer>();    //各预设金额赠送的红包，与 bonusAmounts 一一对应
    EditText amountInput;                             //自定义金额输入框
    TextView selectedAmountText;                      //当前金额
    View bonusLayout;                                 //赠送红包布局
    TextView bonusText;                               //赠送红包
    TextView payButton;                               //支付按钮
    View successLayout;                               //购买成功布局
    String selectedAmount = "0";                      //当前金额
    /**
     * Sent as the first part of red_program_id.
     */
    int selectedIndex;                                //选中的预设金额位置，3 为自定义金额

    ArrayList<OptionBean> itemList = new ArrayList<OptionBean>();   //支付渠道
    BaseAdapter itemAdapter;                          //支付渠道列表的适配器
    /**
     * -1 matches no channel id, so payClick finds no channel and refuses to order.
     */
    int selectedItemId = -1;                          //选中的支付渠道，-1 未选

    // 支付结果回调后提交红包订单（96）用
    String payChannelId;
    String payType;
    String flowId;
    RedConvertPayHandler payHandler = new RedConvertPayHandler(this);   //第三方支付结果
    /**
     * Saved at order time, so the SDK launched for the reply matches the order even if the user
     * picks another channel meanwhile.
     */
    int payChannelType;                               //下单时选中渠道的类型：1 余额，3 银联，其余走连连支付

    ListView channelListView;                         //支付渠道列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_convert);
        // The layout has three preset buttons, which caps how many server amounts showConstants
        // can show.
        amountButtons.add((ChuanGuanBtn) findViewById(R.id.btn_money1));
        amountButtons.add((ChuanGuanBtn) findViewById(R.id.btn_money2));
        amountButtons.add((ChuanGuanBtn) findViewById(R.id.btn_money3));
        amountInput = (EditText) findViewById(R.id.et_customMoney);
        selectedAmountText = (TextView) findViewById(R.id.tv_payMoney);
        bonusLayout = findViewById(R.id.ll_bouns);
        bonusText = (TextView) findViewById(R.id.tv_bonus);
        payButton = (TextView) findViewById(R.id.btn_pay);
        successLayout = findViewById(R.id.ll_finish);
        channelListView = (ListView) findViewById(R.id.lv_payWayList);

        // One listener instance is shared by all three buttons.
        RedConvertAmountClickListener amountClickListener = new RedConvertAmountClickListener(this);
        for (ChuanGuanBtn button : amountButtons) {
            button.setOnClickListener(amountClickListener);
        }
        amountInput.setOnClickListener(new RedConvertConfirmClickListener(this));
        amountInput.addTextChangedListener(new RedConvertAmountWatcher(this));
        itemAdapter = new ChannelPayAdapter(this, itemList);
        channelListView.setAdapter(itemAdapter);
        channelListView.setOnItemClickListener(new RedConvertItemClickListener(this));
        requestData(93, AppPreferences.getLoginToken());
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
        // Integer equality through indexOf. With bonusAmounts [50,100] and bonusValues [5,12], 100
        // gives 12 and 150 gives 0. The size check returns 0 if the two lists differ in length.
        int index = bonusAmounts.indexOf(amount);
        if (index < 0 || index >= bonusValues.size()) {
            return 0;
        }
        return bonusValues.get(index);
    }

    /**
     * 支付按钮：下红包单（94）。余额支付（渠道类型 1）由服务器当场扣款发红包，其他渠道走第三方支付
     */
    public void payClick(View v) {
        // Whole yuan; a non-integer string makes parseInt throw.
        int amount = Integer.parseInt(selectedAmount);
        OptionBean channel = null;
        // No break, so if ids repeat the last matching channel wins.
        for (OptionBean item : itemList) {
            if (item.getId() == selectedItemId) {
                channel = item;
            }
        }
        // The amount is checked before the channel, so with neither set only the amount toast
        // appears.
        if (amount <= 0) {
            AppUtils.showToast("请选择或输入购买金额");
            return;
        }
        if (channel == null) {
            AppUtils.showToast("请选择支付方式");
            return;
        }
        payChannelType = channel.getType();
        // The amount stays in yuan here, not multiplied to fen.
        String tradingInfos = "[{\"channel_type\":" + channel.getType() + ",\"amount\":" + amount + "}]";
        payButton.setEnabled(false);
        // 金额为元，同提现页的余额买红包；red_program_id：选中的档位和可得红包金额（元）
        requestData(94, AppPreferences.getLoginToken(), amount + "", "1", tradingInfos,
                selectedIndex + ":" + (amount + getBonusPrefix(amount)));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // A null reply re-enables paying so the user can retry.
        if (json == null) {
            payButton.setEnabled(true);
            return;
        }
        try {
            String apiName = json.optString("api_name");
            // A reply without code counts as success; an error shows a non-empty msg and
            // re-enables the pay button.
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                payButton.setEnabled(true);
                return;
            }
            JSONObject resp = json.getJSONArray("resp").getJSONObject(0);
            if ("get_red_constant_list".equals(apiName)) {
                showConstants(resp);
            } else if ("create_order_for_red".equals(apiName)) {
                // Paid from balance: only the success layout is shown, and the pay button stays
                // disabled.
                if (resp.optBoolean("paid")) {
                    // 余额支付成功
                    AppUtils.showToast("支付成功");
                    successLayout.setVisibility(View.VISIBLE);
                } else {
                    // 第三方支付，结果交给 RedConvertPayHandler
                    flowId = resp.optString("flow_id");
                    payChannelId = resp.optString("pay_channel_id");
                    payType = resp.optString("pay_type");
                    if (payChannelType == 3) {
                        startUnionPay(this, resp.optString("tn"), "00");
                    } else {
                        LianLianPay.pay(resp.toString(), payHandler, 1, this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 银联支付结果：pay_result 为 success / fail / cancel，转成连连的回调交给 RedConvertPayHandler
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UnionPay's request code is rewritten; the JSON mapping matches the recharge page:
        // success→0000, cancel→1006, otherwise the raw result.
        if (requestCode != UPPayAssistEx.REQUEST_CODE || data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(result)) {
            payHandler.obtainMessage(1, "{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\"}").sendToTarget();
        } else if ("cancel".equalsIgnoreCase(result)) {
            payHandler.obtainMessage(1, "{\"ret_code\":\"1006\",\"ret_msg\":\"用户取消支付\"}").sendToTarget();
        } else {
            payHandler.obtainMessage(1, "{\"ret_code\":\"" + result + "\",\"ret_msg\":\"\"}").sendToTarget();
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        // Re-enabled unconditionally, even when no amount is chosen.
        payButton.setEnabled(true);
    }

    /**
     * 93 的金额选项、各档的加赠（元）和支付渠道
     */
    void showConstants(JSONObject resp) throws Exception {
        JSONArray amounts = resp.getJSONArray("amounts");
        bonusAmounts.clear();
        bonusValues.clear();
        // Bounded by both the server's amounts and the three buttons; extra amounts are dropped,
        // and unused buttons keep their layout visibility.
        for (int i = 0; i < amounts.length() && i < amountButtons.size(); i++) {
            bonusAmounts.add(amounts.getInt(i));
            // If bonuses is shorter than amounts, getInt throws out of this method into the
            // caller's catch, leaving the lists and the channel list only partly filled.
            bonusValues.add(resp.getJSONArray("bonuses").getInt(i));
            amountButtons.get(i).setTag(amounts.getInt(i));
            amountButtons.get(i).setText(amounts.getInt(i) + "元");
            amountButtons.get(i).setVisibility(View.VISIBLE);
        }
        JSONArray channels = resp.getJSONArray("channels");
        // Cleared first, so a repeated 93 reply replaces the channels instead of duplicating them.
        itemList.clear();
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = channels.getJSONObject(i);
            OptionBean item = new OptionBean();
            item.setId(channel.getInt("id"));
            item.setName(channel.optString("name"));
            item.setImageUrl(channel.optString("image_url"));
            item.setType(channel.optInt("type"));
            item.setAmount(channel.optString("amount"));
            itemList.add(item);
        }
        itemAdapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged so it sees the new channel rows.
        AppUtils.fixListViewHeight(channelListView);
    }
}
