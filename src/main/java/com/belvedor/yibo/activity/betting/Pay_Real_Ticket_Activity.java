/*
 * Pays a real-ticket order. onCreate clears the static red-packet state in SlipStore and requests
 * the pay info (-122). showPayInfo fills the amounts, the pay-method list, and SlipStore.ads with
 * a matching redIds list. The user picks a red packet in Select_Red_Pay_List_Activity, and
 * onResume shows the choice. pay() sends -123, -124 or -125 depending on the choices. A reply with
 * status 1 means the server has charged and afterPay returns to the order. Any other reply's tn
 * starts a third-party payment; UnionPay results come back in onActivityResult, and a success
 * sends -126.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ChannelNoIconAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.MatchInfo;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.lianlian.pay.LianLianPay;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实票支付（extra orderId, fromPage；请求 -122 支付信息，-123/-124/-125 支付，支付结果见 TicketPayResultHandler）
 * 支付方式：余额（id 0）或第三方渠道（连连 type 1、银联 type 3），可再用一个红包抵扣。
 */
public class Pay_Real_Ticket_Activity extends BaseBackActivity {

    /**
     * payType starts at this id, so balance is the method until showPayInfo selects another.
     */
    static final int BALANCE_ID = 0;                     // 余额支付的 OptionBean id
    static final String ACCOUNT_TYPE = "1";              // 实票账户

    String orderId;                                      // 订单id
    String fromPage;                                     // 来源页面，orderDetail 表示从订单详情进入
    String payOrderNo;                                   // 支付单号（第三方支付单 flow_id）
    /**
     * Taken from need_pay and sent back with the flow id in the -126 request after a UnionPay
     * success.
     */
    String payAmount;                                    // 第三方支付金额（分）
    int payType = BALANCE_ID;                            // 选中的支付方式（OptionBean id）
    long amountFen;                                      // 应付（分）
    long balanceFen;                                     // 余额（分）
    List<OptionBean> payTypeList = new ArrayList<>();    // 支付方式
    /**
     * redIds.get(i) is the fid of SlipStore.ads.get(i); both are cleared and filled together in
     * showPayInfo, which keeps the indices aligned.
     */
    List<String> redIds = new ArrayList<>();             // 与 SlipStore.ads 对应的红包 fid
    ChannelNoIconAdapter payTypeAdapter;
    TicketPayResultHandler payHandler = new TicketPayResultHandler(this);
    TextView selectRedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_ticket);
        ((TextView) findViewById(R.id.activity_title)).setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        fromPage = getIntent().getStringExtra("fromPage");
        payTypeAdapter = new ChannelNoIconAdapter(this, payTypeList);
        ListView payWayList = (ListView) findViewById(R.id.lv_payWayList);
        payWayList.setAdapter(payTypeAdapter);
        payWayList.setOnItemClickListener(new TicketItemClickListener(this));
        findViewById(R.id.ll_selectRed).setOnClickListener(new RedPayClickListener(this));
        selectRedText = (TextView) findViewById(R.id.tv_selectRed);
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        // SlipStore is static, so without this a red packet chosen for an earlier order would
        // carry over to this one.
        SlipStore.ads.clear();
        SlipStore.selectedAd = null;
        sendRequest(-122, AppPreferences.getLoginToken(), orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 红包在 Select_Red_Pay_List_Activity 里选，回来时显示
        if (SlipStore.selectedAd != null) {
            selectRedText.setText(SlipStore.selectedAd.getPayName());
        } else {
            // With no packet chosen, the label shows how many are available, or "无可用红包" when the
            // list is empty.
            selectRedText.setText(SlipStore.ads.isEmpty() ? "无可用红包" : SlipStore.ads.size() + "个可用");
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        JSONObject data = resp == null ? null : resp.optJSONObject(0);
        if (data == null) {
            return;
        }
        // Replies are told apart by api_name; any reply not named here comes from one of the pay()
        // requests.
        String api = json.optString("api_name");
        if ("get_pay_for_list_has_pre_token_cash".equals(api)) {
            showPayInfo(data);
        } else if ("account_update_has_pre_token_cash".equals(api)) {
            // 第三方付款后确认，TicketPayResultHandler 已安排回到订单详情
        } else if (data.optInt("status") == 1) {
            // 余额、红包足够，服务器已扣款
            AppUtils.showToast("支付成功");
            afterPay();
        } else {
            // Not fully paid: the flow id and amount are kept for the UnionPay confirmation, then
            // tn starts the third-party payment.
            payOrderNo = data.optString("flow_id");
            payAmount = String.valueOf(data.optLong("need_pay"));
            payThird(data.optString("tn"));
        }
    }

    /**
     * 应付金额、余额、可用红包和支付渠道
     */
    void showPayInfo(JSONObject info) {
        amountFen = info.optLong("amount_fen");
        balanceFen = info.optLong("balance_fen");
        ((TextView) findViewById(R.id.tv_needPay)).setText(info.optString("amount") + "元");
        ((TextView) findViewById(R.id.tv_orderId)).setText("订单号 " + info.optString("order_id"));

        payTypeList.clear();
        // The balance row is always first and is selected only when the server reports
        // balance_enough.
        OptionBean balance = new OptionBean();
        balance.setId(BALANCE_ID);
        balance.setType(1);
        balance.setName("余额支付");
        balance.setAmount(info.optString("balance"));
        balance.setBalanceEnough(info.optBoolean("balance_enough"));
        balance.setSelected(balance.isBalanceEnough());
        payTypeList.add(balance);
        JSONArray channels = info.optJSONArray("channels");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject c = channels.optJSONObject(i);
            if (c.optInt("type") == 999) {
                continue;   // 客服电话不是支付方式
            }
            OptionBean channel = new OptionBean();
            channel.setId(c.optInt("id"));
            channel.setType(c.optInt("type") + 100);   // 与余额行的 type 1 区分，不显示金额
            channel.setName(c.optString("name"));
            channel.setImageUrl(c.optString("image_url"));
            channel.setBalanceEnough(true);
            // A channel is preselected only when balance is not selected and it is the first
            // channel added, which is when the list holds just the balance row. For example, with
            // balance short and channels 1 and 3, channel 1 is selected.
            channel.setSelected(!balance.isSelected() && payTypeList.size() == 1);
            payTypeList.add(channel);
        }
        // Copies the id of the selected row into payType; if none is selected, the earlier value
        // stays.
        for (OptionBean bean : payTypeList) {
            if (bean.isSelected()) {
                payType = bean.getId();
            }
        }
        payTypeAdapter.notifyDataSetChanged();

        SlipStore.ads.clear();
        redIds.clear();
        JSONArray reds = info.optJSONArray("reds");
        for (int i = 0; reds != null && i < reds.length(); i++) {
            JSONObject r = reds.optJSONObject(i);
            MatchInfo red = new MatchInfo();
            red.setPayName(r.optString("red_name") + " 余额" + r.optString("balance") + "元");
            red.setRedName(r.optString("red_name"));
            // Kept as a string of fen; pay() parses it as a long.
            red.setBalance(r.optString("balance_fen"));
            red.setDate("有效期至 " + r.optString("end_date"));
            SlipStore.ads.add(red);
            redIds.add(r.optString("fid"));
        }
        // Called directly to redraw the red-packet label from the list just loaded.
        onResume();
    }

    /**
     * 按选中的支付方式和红包付款：够付时由服务器直接扣款，否则先取第三方支付单
     */
    void pay() {
        // Nothing is sent while amountFen is still 0, for example before the pay-info reply has
        // arrived.
        if (amountFen == 0) {
            return;
        }
        String token = AppPreferences.getLoginToken();
        // indexOf gives -1 when no packet is chosen (selectedAd null), which yields an empty fid
        // and a red amount of 0.
        int index = SlipStore.ads.indexOf(SlipStore.selectedAd);
        String fid = index < 0 ? "" : redIds.get(index);
        // The deduction is capped at the amount: amount 5000 with a packet of 8000 gives 5000, so
        // the packet alone pays with -123.
        long redFen = index < 0 ? 0 : Math.min(amountFen, Long.parseLong(SlipStore.selectedAd.getBalance()));
        if (redFen == amountFen) {
            sendRequest(-123, token, orderId, amountFen + "", fid);
        } else if (payType == BALANCE_ID) {
            // Balance plus packet must cover the amount. For example, amount 5000, red 1000 and
            // balance 3000 come to 4000, so a toast is shown and nothing is sent.
            if (balanceFen + redFen < amountFen) {
                AppUtils.showToast("余额不足，请选择其他支付方式");
                return;
            }
            // The last argument is the part paid from balance, here amount minus red: 5000 - 1000
            // sends "4000".
            sendRequest(-125, token, orderId, amountFen + "", fid, redFen + "", ACCOUNT_TYPE, (amountFen - redFen) + "");
        } else if (redFen > 0) {
            // With a third-party method the balance part is "0", and the server is expected to
            // return a tn for the remainder.
            sendRequest(-125, token, orderId, amountFen + "", fid, redFen + "", ACCOUNT_TYPE, "0");
        } else {
            // No red packet and a third-party method: only the amount and account type are sent.
            sendRequest(-124, token, orderId, amountFen + "", ACCOUNT_TYPE);
        }
    }

    /**
     * 第三方付款：银联走 UPPayAssistEx（结果见 onActivityResult），其余走连连（结果见 TicketPayResultHandler）
     */
    void payThird(String tn) {
        for (OptionBean bean : payTypeList) {
            // Channel type 3 was stored as 103, so this matches a selected UnionPay channel; every
            // other selection goes to LianLian.
            if (bean.getId() == payType && bean.getType() == 103) {
                startUnionPay(this, tn, "00");
                return;
            }
        }
        LianLianPay.pay(tn, payHandler, 1, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only UnionPay results that carry data; anything else is ignored here.
        if (requestCode != UPPayAssistEx.REQUEST_CODE || data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(result)) {
            AppUtils.showToast("支付成功");
            // Success is confirmed with the stored flow id, amount and selected channel id.
            sendRequest(-126, AppPreferences.getLoginToken(), payOrderNo, payAmount, payType + "");
        } else if ("cancel".equalsIgnoreCase(result)) {
            AppUtils.showToast("支付取消");
        } else {
            AppUtils.showToast("支付失败");
        }
        // Runs for success, cancel and failure alike, so the screen always moves on to the order.
        afterPay();
    }

    /**
     * 支付流程结束后回到订单详情
     */
    void afterPay() {
        // FinishAndOpenOrderRunnable runs one second later, after the toast has already been
        // shown.
        new Handler().postDelayed(new FinishAndOpenOrderRunnable(this), 1000);
    }
}
