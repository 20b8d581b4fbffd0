package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Third_Bind_Activity
 * 
 * 第三方账号绑定页
 */
public class Third_Bind_Activity extends BaseBackActivity {

    View progressView;                                //加载中

    int platformType;                                 //第三方平台：2 QQ，3 微信，4 微博

    // 第三方授权后拿到的用户信息，随 35 号请求提交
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
        setContentView(R.layout.activity_third_bind);
    }

    /**
     * 授权成功后获取第三方平台的用户信息，结果交给 ThirdBindUserInfoListener
     */
    void getPlatformInfo(SHARE_MEDIA platform) {
        UMSocialService.getInstance().getPlatformInfo(this, platform, new ThirdBindUserInfoListener(this));
    }
}
