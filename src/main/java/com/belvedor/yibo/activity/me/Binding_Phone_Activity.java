/*
 * Binds a phone number to the logged-in account. checkedPhone gates both buttons. getCodeClick
 * sends request 45 with the phone and starts a 60-second countdown, and bindClick sends request 36
 * with the login token, phone and code. Every reply arrives in showJsonNullError, which tells them
 * apart by api_name. On a bind success it stores the returned mobile in both the application and
 * preferences, then closes the page.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Binding_Phone_Activity
 * 
 * 绑定手机号页：45 发验证码，36 绑定
 */
public class Binding_Phone_Activity extends BaseBackActivity {

    TextView sendCodeButton;                          //获取验证码按钮，BindingPhoneCountDownTimer 倒计时
    EditText phoneEdit;                               //手机号
    EditText codeEdit;                                //验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regesiter_binding_phone);
        ((TextView) findViewById(R.id.activity_title)).setText("绑定手机号");
        sendCodeButton = (TextView) findViewById(R.id.btn_getMa);
        phoneEdit = (EditText) findViewById(R.id.et_Phone);
        codeEdit = (EditText) findViewById(R.id.et_YanZhengMa);
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + AppApplication.getInstance().getSessionId());
    }

    /**
     * Returns the trimmed phone only when it is 1 followed by exactly ten digits, e.g.
     * "12345678901". A 10-digit or 2-prefixed input shows a toast and yields null, which both
     * callers treat as a signal to stop.
     */
    String checkedPhone() {
        String phone = phoneEdit.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            AppUtils.showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    public void getCodeClick(View v) {
        String phone = checkedPhone();
        if (phone != null) {
            requestData(45, phone);
            // The countdown starts as soon as the request is sent, not when the reply comes back,
            // so a failed send still runs the full 60-second, 1-second-tick countdown.
            new BindingPhoneCountDownTimer(this, 60000, 1000).start();
        }
    }

    public void bindClick(View v) {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        if (codeEdit.getText().toString().trim().isEmpty()) {
            AppUtils.showToast("请输入验证码");
            return;
        }
        requestData(36, AppPreferences.getLoginToken(), phone, codeEdit.getText().toString().trim());
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            if ("user_mobile_bind".equals(json.optString("api_name"))) {
                // Only the first entry of resp is read. Its mobile replaces the value shown as the
                // current phone in onCreate and is also written through
                // AppPreferences.saveLoginMobile.
                String mobile = json.getJSONArray("resp").getJSONObject(0).getString("mobile");
                AppApplication.getInstance().setSessionId(mobile);
                AppPreferences.saveLoginMobile(mobile);
                AppUtils.showToast("绑定成功");
                finish();
            } else {
                AppUtils.showToast(json.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
