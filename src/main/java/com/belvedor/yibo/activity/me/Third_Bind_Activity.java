/*
 * Shows and adds third-party account bindings for QQ, WeChat and Weibo. onCreate requests user
 * info 33, and the third_bind list in the reply marks each platform row. bindClick records
 * platformType and starts Umeng authorization. That listener receives this activity, so it can
 * call getPlatformInfo, whose listener can fill the uid-to-country fields sent with request 35.
 * Platform types 2 to 4 map to stateViews indexes 0 to 2 by subtracting 2. The same row text also
 * decides whether a bind is tried.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Third_Bind_Activity
 * 
 * 第三方账号绑定页
 */
public class Third_Bind_Activity extends BaseBackActivity {

    View progressView;                                //加载中
    int platformType;                                 //第三方平台：2 QQ，3 微信，4 微博
    /**
     * The index is the platform type minus 2: 0 for QQ, 1 for WeChat, 2 for Weibo.
     */
    TextView[] stateViews = new TextView[3];          //QQ、微信、微博的绑定状态

    // 第三方授权后拿到的用户信息，随 35 号请求提交
    String uid;
    String nickname;
    String avatarUrl;
    String gender;
    String province;
    String city;
    String country;

    /**
     * third_id（"02" QQ，"03" 微信，"04" 微博）对应的平台名
     */
    static String platformName(String thirdId) {
        switch (thirdId) {
            case "02":
                return "QQ";
            case "03":
                return "微信";
            case "04":
                return "微博";
            default:
                return thirdId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_bind);
        ((TextView) findViewById(R.id.activity_title)).setText("第三方账号");
        progressView = findViewById(R.id.ll_loading);
        stateViews[0] = (TextView) findViewById(R.id.tvQQ);
        stateViews[1] = (TextView) findViewById(R.id.tvWeiXin);
        stateViews[2] = (TextView) findViewById(R.id.tvWeiBo);
        requestData(33, AppPreferences.getLoginToken());
    }

    public void bindClick(View v) {
        SHARE_MEDIA platform;
        // Any view other than the QQ or WeChat rows is treated as Weibo.
        if (v.getId() == R.id.ll_qq) {
            platformType = 2;
            platform = SHARE_MEDIA.QQ;
        } else if (v.getId() == R.id.ll_weixin) {
            platformType = 3;
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platformType = 4;
            platform = SHARE_MEDIA.SINA;
        }
        // A bound platform is skipped by comparing the row text, so this check relies on an
        // earlier reply having set that text.
        if (stateViews[platformType - 2].getText().toString().equals("已绑定")) {
            return;
        }
        UMSocialService.getInstance().doOauthVerify(this, platform, new ThirdBindAuthListener(this));
    }

    /**
     * 授权成功后获取第三方平台的用户信息，结果交给 ThirdBindUserInfoListener
     */
    void getPlatformInfo(SHARE_MEDIA platform) {
        UMSocialService.getInstance().getPlatformInfo(this, platform, new ThirdBindUserInfoListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        progressView.setVisibility(View.GONE);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONObject first = json.getJSONArray("resp").getJSONObject(0);
            if ("user_info_show".equals(json.optString("api_name"))) {
                JSONArray third = first.getJSONObject("user_info").optJSONArray("third_bind");
                // All rows are reset first, so a platform that is no longer in third_bind shows as
                // unbound.
                for (int i = 0; i < 3; i++) {
                    stateViews[i].setText("未绑定");
                }
                for (int i = 0; third != null && i < third.length(); i++) {
                    // Entries are parsed as integers, so "02" gives 2 and marks stateViews[0].
                    // Values outside 2..4 are ignored, and a non-numeric entry throws and ends the
                    // loop in the catch.
                    int type = Integer.parseInt(third.getString(i));
                    if (type >= 2 && type <= 4) {
                        stateViews[type - 2].setText("已绑定");
                    }
                }
            } else {
                // Any other successful reply is taken as the bind result. For example, third_id
                // "03" marks index 1.
                stateViews[Integer.parseInt(first.getString("third_id")) - 2].setText("已绑定");
                AppUtils.showToast("绑定成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
