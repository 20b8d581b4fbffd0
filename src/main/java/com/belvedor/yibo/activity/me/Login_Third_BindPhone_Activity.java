/*
 * Finishes a third-party login for an account that has no bound phone. The third-party profile
 * arrives as Intent extras from Login_Activity. getCodeClick sends request 45 and starts a
 * 60-second countdown, and bindClick sends request 31 with the phone, the code and those extras. A
 * user_login reply saves the login through LoginResponseParser and closes the page.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.parser.LoginResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;

import org.json.JSONObject;

/**
 * Login_Third_BindPhone_Activity
 * 
 * 第三方登录后绑定手机号页
 */
public class Login_Third_BindPhone_Activity extends BaseBackActivity {

    EditText phoneEdit;                               //手机号输入框
    EditText codeEdit;                                //验证码输入框
    TextView getCodeButton;                           //获取验证码按钮
    View bindButton;                                  //绑定按钮

    boolean isPhoneValid;                             //手机号为 11 位
    boolean isCounting;                               //验证码倒计时中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third_bindphone);
        ((TextView) findViewById(R.id.activity_title)).setText("绑定手机号");
        phoneEdit = (EditText) findViewById(R.id.et_Phone);
        codeEdit = (EditText) findViewById(R.id.et_YanZhengMa);
        getCodeButton = (TextView) findViewById(R.id.btn_getMa);
        bindButton = findViewById(R.id.btn_sure);
        phoneEdit.addTextChangedListener(new BindPhoneWatcher(this));
        // The bind button is enabled only while the code field is non-empty.
        codeEdit.addTextChangedListener(new CodeWatcher(bindButton));
    }

    public void getCodeClick(View v) {
        // Taps are ignored silently while isPhoneValid is false. Unlike in bindClick, the text is
        // sent untrimmed.
        if (!isPhoneValid) {
            return;
        }
        requestData(45, phoneEdit.getText().toString());
        new BindPhoneCountDownTimer(this, 60000, 1000).start();
    }

    /**
     * 用第三方账号信息 + 手机号验证码登录（31），服务器同时绑定第三方账号
     */
    public void bindClick(View v) {
        String phone = phoneEdit.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            AppUtils.showToast("请输入正确的手机号");
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (code.isEmpty()) {
            AppUtils.showToast("请输入验证码");
            return;
        }
        String uid = getIntent().getStringExtra("uid");
        // loginType from the extras is prefixed with "0": 3 becomes "03", and a missing value
        // gives "00".
        String thirdId = "0" + getIntent().getIntExtra("loginType", 0);
        // The argument order matches the request 31 call in Login_Activity, with the third-party
        // slots filled from extras instead of left empty.
        requestData(31, phone, uid, thirdId, "10", AppUtils.getChannel(), extra("nickname"), NetworkUtil.getDeviceId(),
                NetworkUtil.getDeviceName(), AppPreferences.getClientId(), extra("city"), extra("province"), extra("country"),
                extra("gender"), extra("avatarUrl"), "", "", "", "", code);
    }

    String extra(String name) {
        String value = getIntent().getStringExtra(name);
        // Missing extras become "", so no null reaches the request arguments.
        return value == null ? "" : value;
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
            if ("user_login".equals(json.optString("api_name"))) {
                LoginResponseParser.saveLoginUser(json.getJSONArray("resp"));
                AppUtils.showToast("登录成功");
                finish();
            } else {
                AppUtils.showToast(json.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
