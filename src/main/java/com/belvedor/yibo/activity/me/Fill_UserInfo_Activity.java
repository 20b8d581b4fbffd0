/*
 * Shows and edits the user's profile. onResume first paints the cached values from AppApplication
 * via showUserInfo, then requests 33. The user_info_show reply is saved through
 * LoginResponseParser and showUserInfo runs again, so the screen catches up after the sub-pages
 * opened from the click handlers change something. Nickname edits go out as request 34 and come
 * back through the same showJsonNullError.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.parser.LoginResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fill_UserInfo_Activity
 * 
 * 个人资料页：头像、昵称、手机号、第三方账号、实名信息、登录密码、银行卡
 */
public class Fill_UserInfo_Activity extends BaseBackActivity {

    ImageView headImage;                              //头像
    EditText nicknameEdit;                            //昵称
    TextView phoneView;                               //绑定的手机号
    TextView realNameView;                            //实名信息
    TextView thirdView;                               //已绑定的第三方账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_personal_data);
        ((TextView) findViewById(R.id.activity_title)).setText("个人资料");
        headImage = (ImageView) findViewById(R.id.iv_head);
        nicknameEdit = (EditText) findViewById(R.id.et_nickname);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        realNameView = (TextView) findViewById(R.id.tv_cardId);
        thirdView = (TextView) findViewById(R.id.tvQQ);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because showUserInfo rewrites the nickname field on every resume, an unsaved nickname
        // edit is replaced by the cached value when the user returns from another page.
        showUserInfo();
        // 每次回到本页都取一次最新的用户信息（头像、绑定等可能在下级页面改过）
        requestData(33, AppPreferences.getLoginToken());
    }

    void showUserInfo() {
        AppApplication app = AppApplication.getInstance();
        // The nickname is read from getLastUrl and the avatar address from getToken. The nickname
        // reply writes back through setLastUrl, so the two stay paired.
        nicknameEdit.setText(app.getLastUrl());
        AppApplication.getInstance().getIconLoader().loadIcon(app.getToken(), headImage, false);
        // An empty phone or real name shows a placeholder instead of a blank line.
        phoneView.setText(TextUtils.isEmpty(app.getSessionId()) ? "未绑定" : app.getSessionId());
        realNameView.setText(TextUtils.isEmpty(app.getUserName()) ? "未认证" : app.getUserName());
    }

    public void saveNicknameClick(View v) {
        String nickname = nicknameEdit.getText().toString().trim();
        if (nickname.isEmpty()) {
            AppUtils.showToast("请输入昵称");
            return;
        }
        requestData(34, AppPreferences.getLoginToken(), nickname);
    }

    public void headImageClick(View v) {
        startActivity(new Intent(this, Change_HeadImage_way_Activity.class));
    }

    public void phoneClick(View v) {
        startActivity(new Intent(this, Binding_Phone_Activity.class));
    }

    public void thirdBindClick(View v) {
        startActivity(new Intent(this, Third_Bind_Activity.class));
    }

    public void realInfoClick(View v) {
        startActivity(new Intent(this, Real_Information_Activity.class));
    }

    public void bankCardClick(View v) {
        startActivity(new Intent(this, Bank_Card_List_Activity.class));
    }

    public void passwordClick(View v) {
        startActivity(new Intent(this, Setting_Login_Password_Activity.class));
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
            String api = json.optString("api_name");
            if ("user_info_show".equals(api)) {
                JSONArray resp = json.getJSONArray("resp");
                LoginResponseParser.saveLoginUser(resp);
                // optJSONArray yields null when third_bind is absent. The loop guard treats that
                // like an empty array, and the view falls back to "未绑定".
                JSONArray third = resp.getJSONObject(0).getJSONObject("user_info").optJSONArray("third_bind");
                StringBuilder names = new StringBuilder();
                for (int i = 0; third != null && i < third.length(); i++) {
                    // Names are joined with "、" and no leading separator: two entries give "A、B",
                    // where A and B are what Third_Bind_Activity.platformName returns.
                    names.append(names.length() > 0 ? "、" : "").append(Third_Bind_Activity.platformName(third.getString(i)));
                }
                thirdView.setText(names.length() > 0 ? names.toString() : "未绑定");
                // Re-run after saveLoginUser so the freshly saved values replace the ones painted
                // in onResume.
                showUserInfo();
            } else if ("user_nick_name_change".equals(api)) {
                // The displayed nickname is taken from the server's nick_name, not from the text
                // that was sent.
                AppApplication.getInstance().setLastUrl(json.getJSONArray("resp").getJSONObject(0).getString("nick_name"));
                AppUtils.showToast("昵称已修改");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
