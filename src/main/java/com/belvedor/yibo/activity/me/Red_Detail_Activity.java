/*
 * Shows the detail of one red packet. onCreate binds the views and builds the token-plus-fid
 * parameter array once. It hands that array to the consumption-detail listener and sends request
 * -121 with it, so both use the same packet. The reply is read in showJsonNullError, which fills
 * the name, face value, balance, validity range and status from the first element of resp. Until a
 * successful reply arrives, the bet button stays in whatever state the layout gives it.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Red_Detail_Activity
 * 
 * 红包详情页（-121）：面额、余额、有效期、状态；进入消费明细，可用时去投注
 */
public class Red_Detail_Activity extends BaseBackActivity {

    String[] params;                                  //-121 的请求参数：token、红包 fid

    TextView nameText;                                //红包名称
    TextView amountText;                              //面额
    TextView balanceText;                             //余额
    TextView dateText;                                //有效期
    TextView statusText;                              //状态
    View toBetButton;                                 //去投注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_detail);
        nameText = (TextView) findViewById(R.id.tv_red_name);
        amountText = (TextView) findViewById(R.id.tv_amount);
        balanceText = (TextView) findViewById(R.id.tv_red_balance);
        dateText = (TextView) findViewById(R.id.tv_redtime);
        statusText = (TextView) findViewById(R.id.tv_status);
        toBetButton = findViewById(R.id.tv_toBet);
        // Built before the listeners so that the consumption listener and the -121 request share
        // one array. The fid comes from the launching intent's "fid" extra.
        params = new String[]{AppPreferences.getLoginToken(), getIntent().getStringExtra("fid")};
        findViewById(R.id.tv_detail).setOnClickListener(new RedDetailConsumeClickListener(this, params));
        toBetButton.setOnClickListener(new RedDetailOpenLotteryClickListener(this));
        requestData(-121, params);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // A reply with no code field is treated as success. A nonzero code shows the server
            // message, if there is one, and leaves every view unchanged.
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                return;
            }
            // Only the first packet in resp is used. A missing or empty array throws here, and the
            // catch below swallows it, so the views stay blank.
            JSONObject red = json.getJSONArray("resp").getJSONObject(0);
            nameText.setText(red.optString("red_name"));
            amountText.setText("面额：" + red.optString("amount") + "元");
            balanceText.setText("余额：" + red.optString("balance") + "元");
            dateText.setText("有效期：" + red.optString("start_date") + " 至 " + red.optString("end_date"));
            // 状态：0 可用 1 用完 2 过期 3 未生效；只有可用的红包能去投注
            String status = red.optString("status");
            // Any status other than 1, 2 or 3, including a missing one (optString gives ""), is
            // shown as available.
            statusText.setText("1".equals(status) ? "已用完" : "2".equals(status) ? "已过期" : "3".equals(status) ? "未生效" : "可用");
            // Only "0" shows the bet button. Status 3 (not yet active) has its own label but hides
            // the button, like used-up and expired packets.
            toBetButton.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
