/*
 * Logs the user in by phone with either a password (request -109) or an SMS code (request 31), or
 * through QQ, WeChat or Weibo. The third-party path runs doOauthVerify with LoginAuthListener,
 * then getPlatformInfo with LoginUserInfoListener, and the platform data held in the fields is
 * checked with request 32. Every reply comes back through showJsonNullError. It either sends an
 * unbound third-party user to Login_Third_BindPhone_Activity with those fields as extras, or saves
 * the login and closes.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.parser.LoginResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.json.JSONObject;

/**
 * Login_Activity
 * 
 * 登录页：手机号+密码或验证码登录，以及第三方（QQ、微信、微博）授权登录
 */
public class Login_Activity extends BaseBackActivity {

    EditText phoneEdit;                               //手机号输入框
    EditText passwordEdit;                            //密码输入框
    EditText codeEdit;                                //验证码输入框
    TextView getCodeButton;                           //获取验证码按钮
    View loginButton;                                 //登录按钮
    View loadingView;                                 //加载中
    View passwordLayout;                              //密码登录区
    View codeLayout;                                  //验证码登录区
    TextView changeWayView;                           //切换登录方式

    boolean isPasswordLogin;                          //true 密码登录，false 验证码登录
    /**
     * Kept so that switching the login mode does not re-enable the get-code button while a
     * countdown is still running.
     */
    boolean isCounting;                               //验证码倒计时中

    /**
     * Set before the OAuth call and forwarded to the bind page, where it becomes the third id
     * string.
     */
    int loginType;                                    //第三方平台：2 QQ，3 微信，4 微博

    // 第三方授权后拿到的用户信息，随 32 号请求提交
    String uid;
    String nickname;
    String avatarUrl;
    String gender;
    String province;
    String city;
    String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.activity_title)).setText("登录");
        phoneEdit = (EditText) findViewById(R.id.et_Phone);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        codeEdit = (EditText) findViewById(R.id.et_YanZhengMa);
        getCodeButton = (TextView) findViewById(R.id.btn_getMa);
        loginButton = findViewById(R.id.btn_sure);
        loadingView = findViewById(R.id.ll_loading);
        passwordLayout = findViewById(R.id.ll_pwLogin);
        codeLayout = findViewById(R.id.ll_yanLogin);
        changeWayView = (TextView) findViewById(R.id.tv_changeLoginWay);

        phoneEdit.addTextChangedListener(new LoginPhoneWatcher(this));
        // 输入了密码或验证码才能点登录
        passwordEdit.addTextChangedListener(new CodeWatcher(loginButton));
        // Both inputs drive the same button, so it follows whichever field was edited last.
        // setPasswordLogin clears both fields and disables the button on every switch.
        codeEdit.addTextChangedListener(new CodeWatcher(loginButton));
        ((CheckBox) findViewById(R.id.checkBox)).setOnCheckedChangeListener(new LoginCheckedListener(this));

        // The page opens in SMS-code mode.
        setPasswordLogin(false);
    }

    /**
     * 切换密码登录 / 验证码登录
     */
    void setPasswordLogin(boolean passwordLogin) {
        isPasswordLogin = passwordLogin;
        passwordLayout.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        codeLayout.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
        changeWayView.setText(passwordLogin ? "短信验证码登录" : "密码登录");
        passwordEdit.setText("");
        codeEdit.setText("");
        loginButton.setEnabled(false);
        // The get-code button needs exactly 11 characters and no running countdown; e.g. 10 typed
        // digits leave it disabled.
        getCodeButton.setEnabled(!isCounting && phoneEdit.getText().length() == 11);
    }

    public void changeWayClick(View v) {
        setPasswordLogin(!isPasswordLogin);
    }

    /**
     * 手机号为 1 开头的 11 位数字，否则提示并返回 null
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
        if (phone == null) {
            return;
        }
        requestData(45, phone);
        // 60000 ms with 1000 ms ticks gives a 60-second countdown that starts right after the
        // request is sent, whatever the reply.
        new LoginCountDownTimer(this, 60000, 1000).start();
    }

    public void loginClick(View v) {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        if (isPasswordLogin) {
            String password = passwordEdit.getText().toString();
            // Only a minimum length of six is checked before -109 is sent with the untrimmed
            // password.
            if (password.length() < 6) {
                AppUtils.showToast("密码为6到20位");
                return;
            }
            requestData(-109, phone, password);
        } else {
            String code = codeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                AppUtils.showToast("请输入验证码");
                return;
            }
            // Request 31 is positional: phone first and code last, with the third-party slots
            // (uid, third id, nickname, location, gender, avatar) left empty.
            // Login_Third_BindPhone_Activity fills those same slots.
            requestData(31, phone, "", "", "10", AppUtils.getChannel(), "", NetworkUtil.getDeviceId(),
                    NetworkUtil.getDeviceName(), AppPreferences.getClientId(), "", "", "", "", "", "", "", "", "", code);
        }
        // The loading view is hidden again by whichever reply or request error comes back.
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 忘记密码：提示改用验证码登录
     */
    public void forgetPasswordClick(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_forgot_password, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.btn_sure).setOnClickListener(new LoginDialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * 第三方登录：QQ、微信、微博
     */
    public void thirdLoginClick(View v) {
        SHARE_MEDIA platform;
        if (v.getId() == R.id.ll_qq) {
            loginType = 2;
            platform = SHARE_MEDIA.QQ;
        } else if (v.getId() == R.id.ll_weixin) {
            loginType = 3;
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            loginType = 4;
            platform = SHARE_MEDIA.SINA;
        }
        // loginType must be set before the OAuth call, because the later bind page reads it from
        // this field.
        UMSocialService.getInstance().doOauthVerify(this, platform, new LoginAuthListener(this));
    }

    /**
     * 授权成功后获取第三方平台的用户信息，结果交给 LoginUserInfoListener
     */
    void getPlatformInfo(SHARE_MEDIA platform) {
        UMSocialService.getInstance().getPlatformInfo(this, platform, new LoginUserInfoListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Hidden before the null check, so a null reply also clears the loading state.
        loadingView.setVisibility(View.GONE);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            String api = json.optString("api_name");
            if ("send_verify_code".equals(api)) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // 32：未绑定手机号的第三方账号先去绑定手机号
            if ("user_third_login_check".equals(api) && !"1".equals(json.getJSONArray("resp").getJSONObject(0).optString("is_bind"))) {
                // Reached when is_bind is anything other than "1", including a missing value.
                Intent intent = new Intent(this, Login_Third_BindPhone_Activity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("loginType", loginType);
                intent.putExtra("nickname", nickname);
                intent.putExtra("avatarUrl", avatarUrl);
                intent.putExtra("gender", gender);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("country", country);
                startActivity(intent);
                // This page closes so the bind page replaces it; the bind page finishes the login
                // and saves it.
                finish();
                return;
            }
            LoginResponseParser.saveLoginUser(json.getJSONArray("resp"));
            AppUtils.showToast("登录成功");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        // Network errors also clear the loading view before the base handling runs.
        loadingView.setVisibility(View.GONE);
        super.showRequestError(errorMessage);
    }
}
