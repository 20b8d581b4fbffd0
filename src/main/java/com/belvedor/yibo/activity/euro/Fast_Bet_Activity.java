/*
 * Runs one quick bet from order to payment. Each server reply comes into showJsonNullError, which
 * switches on api_name and issues the next request, so the steps run only in that chain. Shared
 * state links the steps. `pendingIndex` picks the code for onFastBetSelected. `orderNo` and
 * `amountFen` come from the order reply. `options` and `selectedIndex` come from the pay-info
 * reply. pay does nothing until both `orderNo` and `options` are filled.
 */
package com.belvedor.yibo.activity.euro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.belvedor.yibo.views.caiqr_view.PayPasswordForFastBetView;
import com.lianlian.pay.LianLianPay;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷下注（欧洲杯页面的快捷下注链接打开；extra sportType 彩种, gameId 比赛, matchType 玩法, title,
 * codes/names 投注项, quickBet）
 *
 * 点投注项下单（49，单关 1 倍），取支付信息（-122）；余额付先验支付密码（-116）再扣款（-125），
 * 银行卡快捷支付取支付单（-124）后走连连（结果见 PayResultHandler）。
 * 支付成功 setResult(887)，失败/取消/处理中 setResult(-887)。
 */
public class Fast_Bet_Activity extends BaseBackActivity {

    /**
     * A channel the server sends with id 0 would also be treated as balance payment.
     */
    static final int BALANCE_ID = 0;                  //余额支付的 OptionBean id

    List<OptionBean> options = new ArrayList<>();     //支付方式
    /**
     * An index into `options`. showPayInfo resets it every time the list is rebuilt.
     */
    int selectedIndex = 0;                            //选中的支付方式
    /**
     * Must be set to a list row before onFastBetSelected runs, because that method indexes `codes`
     * with it.
     */
    int pendingIndex = -1;                            //点中的快捷下注项
    boolean quickBet;                                 //快捷下注链接（可选银行卡快捷支付 id 1）

    String sportType;                                 //彩种
    String gameId;                                    //比赛
    String matchType;                                 //玩法
    String[] codes;                                   //投注项代码
    String orderNo;                                   //订单号
    String amount;                                    //金额（元）
    long amountFen;                                   //金额（分）

    ListView optionListView;
    PayPasswordForFastBetView passwordView;
    EditText passwordInput;
    PayResultHandler payHandler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_bet);
        ((TextView) findViewById(R.id.activity_title)).setText("快捷下注");
        Intent intent = getIntent();
        sportType = intent.getStringExtra("sportType");
        gameId = intent.getStringExtra("gameId");
        matchType = intent.getStringExtra("matchType");
        // "codes" and "names" are both split on commas. Row i of the list matches codes[i], so
        // both extras need the same item count. A missing extra makes split throw.
        codes = intent.getStringExtra("codes").split(",");
        quickBet = intent.getBooleanExtra("quickBet", false);
        ((TextView) findViewById(R.id.tv_betInfor)).setText(intent.getStringExtra("title"));

        ListView betList = (ListView) findViewById(R.id.listView);
        betList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice,
                intent.getStringExtra("names").split(",")));
        betList.setOnItemClickListener(new FastBetItemClickListener(this));
        optionListView = (ListView) findViewById(R.id.lv_OtherPayList);
        optionListView.setAdapter(new ChannelPayAdapter(this, options));
        optionListView.setOnItemClickListener(new BetOptionClickListener(this));

        passwordView = (PayPasswordForFastBetView) findViewById(R.id.verifyPayPwdView);
        passwordView.setViewSelect(PayPasswordForFastBetView.SelectView);
        passwordInput = (EditText) findViewById(R.id.et_password);
        passwordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Reports the current length to the password view on every edit.
                passwordView.setPayPwdLengthListener(s.length());
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * 支付方式选中状态改变后刷新列表；余额支付时显示支付密码
     */
    void refreshOptions() {
        if (optionListView != null && optionListView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) optionListView.getAdapter()).notifyDataSetChanged();
        }
        // The bounds check covers the time before pay info arrives, when `options` is empty and
        // the password area stays hidden.
        boolean balance = selectedIndex < options.size() && options.get(selectedIndex).getId() == BALANCE_ID;
        findViewById(R.id.ll_PayPassword).setVisibility(balance ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中了第 pendingIndex 个快捷下注项：单关 1 倍下单
     */
    void onFastBetSelected() {
        // The last bet argument joins four parts with colons. For example, gameId "g", matchType
        // "m" and codes[pendingIndex] "3" give "g:m:3:0".
        requestData(49, AppPreferences.getLoginToken(), sportType, "1", "2", "1_1",
                gameId + ":" + matchType + ":" + codes[pendingIndex] + ":0", "0", "1");
    }

    /**
     * 余额付：先验支付密码；银行卡快捷支付：先取支付单
     */
    void pay() {
        // Taps before the order reply or before the pay-info reply are ignored.
        if (orderNo == null || options.isEmpty()) {
            return;
        }
        OptionBean option = options.get(selectedIndex);
        if (option.getId() != BALANCE_ID) {
            // Any non-balance channel asks for a payment order, sending the amount in fen and the
            // channel id.
            requestData(-124, AppPreferences.getLoginToken(), orderNo, amountFen + "", option.getId() + "");
        } else if (!option.isBalanceEnough()) {
            AppUtils.showToast("余额不足，请选择其他支付方式");
        } else if (passwordInput.length() < 6) {
            AppUtils.showToast("请输入6位支付密码");
        } else {
            requestData(-116, AppPreferences.getLoginToken(), passwordInput.getText().toString());
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // api_name decides which step of the chain this reply finishes.
        String api = json.optString("api_name");
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            // A failed password check clears the field so the user can type it again.
            if ("check_pay_pwd".equals(api)) {
                passwordInput.setText("");
            }
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        // Only the first element of "resp" is read.
        JSONObject data = resp == null ? null : resp.optJSONObject(0);
        if ("sportbet_create_order".equals(api)) {
            orderNo = data.optString("order_id");
            amountFen = data.optLong("amount_fen");
            // For example, amountFen 1200 gives "12".
            amount = String.valueOf(amountFen / 100);    // 连连付款后补 "00" 作分
            // A created order triggers the pay-info request right away.
            requestData(-122, AppPreferences.getLoginToken(), orderNo);
        } else if ("get_pay_for_list_has_pre_token_cash".equals(api)) {
            showPayInfo(data);
        } else if ("check_pay_pwd".equals(api)) {
            // A passed password check starts the balance charge, sending amountFen in two argument
            // positions.
            requestData(-125, AppPreferences.getLoginToken(), orderNo, amountFen + "", "", "0", "1", amountFen + "");
        } else if ("account_get_third_token_cash_group".equals(api) && data.optInt("status") == 1) {
            AppUtils.showToast("支付成功");
            finishWithSuccess();
        } else if ("account_get_third_token_cash_only_pay".equals(api)) {
            // The payment order's "tn" goes to LianLianPay. The result comes back through
            // payHandler, not through this method.
            LianLianPay.pay(data.optString("tn"), payHandler, 1, this);
        }
    }

    /**
     * 应付金额和支付方式：余额和银行卡快捷支付（连连）
     */
    void showPayInfo(JSONObject info) {
        ((TextView) findViewById(R.id.tv_needPay)).setText("应付 " + info.optString("amount") + "元");
        // Rebuilt on every pay-info reply, so balance is always at index 0 and the channels
        // follow.
        options.clear();
        OptionBean balance = new OptionBean();
        balance.setId(BALANCE_ID);
        balance.setType(1);
        balance.setName("余额支付");
        balance.setAmount(info.optString("balance"));
        balance.setBalanceEnough(info.optBoolean("balance_enough"));
        options.add(balance);
        JSONArray channels = info.optJSONArray("channels");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject c = channels.optJSONObject(i);
            // Only channels of type 2 are offered.
            if (c.optInt("type") == 2) {
                OptionBean channel = new OptionBean();
                channel.setId(c.optInt("id"));
                channel.setType(c.optInt("type"));
                channel.setName(c.optString("name"));
                channel.setImageUrl(c.optString("image_url"));
                // Card channels are marked as having enough funds, so pay never blocks them.
                channel.setBalanceEnough(true);
                options.add(channel);
            }
        }
        // If the balance is enough, index 0 is chosen. If not, the first channel (index 1) is
        // chosen. If there are no channels, index 0 stays, and pay then shows the
        // not-enough-balance toast.
        selectedIndex = balance.isBalanceEnough() || options.size() == 1 ? 0 : 1;
        for (int i = 0; i < options.size(); i++) {
            // Keeps exactly one option selected for the adapter.
            options.get(i).setSelected(i == selectedIndex);
        }
        findViewById(R.id.ll_pay).setVisibility(View.VISIBLE);
        refreshOptions();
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
        // runOnUiThread runs the Runnable at once on the main thread, or posts it from any other
        // thread.
        runOnUiThread(new FinishWithResultRunnable(this));
    }
}
