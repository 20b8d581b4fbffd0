package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Login_Activity
 * 
 * 登录页：手机号+密码或验证码登录，以及第三方（QQ、微信、微博）授权登录
 */
public class Login_Activity extends BaseBackActivity {

    EditText passwordEdit;                            //密码输入框
    EditText codeEdit;                                //验证码输入框
    TextView getCodeButton;                           //获取验证码按钮
    View loginButton;                                 //登录按钮
    View loadingView;                                 //加载中

    boolean isPasswordLogin;                          //true 密码登录，false 验证码登录
    boolean isCounting;                               //验证码倒计时中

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
    }

    /**
     * 授权成功后获取第三方平台的用户信息，结果交给 LoginUserInfoListener
     */
    void getPlatformInfo(SHARE_MEDIA platform) {
        UMSocialService.getInstance().getPlatformInfo(this, platform, new LoginUserInfoListener(this));
    }
}
