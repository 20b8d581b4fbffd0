/*
 * Sets or changes the login password. onCreate first shows the set-password form, then asks
 * request 33 for user info. The has_pwd flag in that reply switches the title and the old-password
 * field through showHasPassword. submitClick checks the input locally, asks for confirmation and
 * sends -110 with the old password or -108 without it, depending on hasPassword. showJsonNullError
 * tells the user-info reply from the save reply by api_name.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Setting_Login_Password_Activity
 * 
 * 登录密码设置页：没有密码时设置（-108），有密码时凭原密码修改（-110）
 */
public class Setting_Login_Password_Activity extends BaseBackActivity {

    EditText oldPasswordEdit;                         //原密码
    EditText newPasswordEdit;                         //新密码
    EditText newPasswordEdit2;                        //确认新密码
    boolean hasPassword;                              //已设置过登录密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password_setting);
        oldPasswordEdit = (EditText) findViewById(R.id.et_oldPassword);
        newPasswordEdit = (EditText) findViewById(R.id.et_newPassword);
        newPasswordEdit2 = (EditText) findViewById(R.id.et_newPassword2);
        // Stays in set mode until the user-info reply says otherwise, so a failed request 33
        // leaves the form in set mode.
        showHasPassword(false);
        // 33 的用户信息里 has_pwd 说明是设置还是修改
        requestData(33, AppPreferences.getLoginToken());
    }

    /**
     * Keeps hasPassword and the visible form in step. The request choice and the success toast
     * both read this flag.
     */
    void showHasPassword(boolean has) {
        hasPassword = has;
        ((TextView) findViewById(R.id.activity_title)).setText(has ? "修改登录密码" : "设置登录密码");
        oldPasswordEdit.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public void submitClick(View v) {
        final String password = newPasswordEdit.getText().toString();
        final String password2 = newPasswordEdit2.getText().toString();
        // Only the length and the match between the two entries are checked here; the old password
        // gets no local check. Example: a 5-character password is rejected before any dialog
        // appears.
        if (password.length() < 6 || password.length() > 20) {
            AppUtils.showToast("密码为6到20位");
            return;
        }
        if (!password.equals(password2)) {
            AppUtils.showToast("两次输入的密码不一致");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(hasPassword ? "确定修改登录密码？" : "确定设置登录密码？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // Reads hasPassword and the old password when the user confirms, not when they
                    // press submit.
                    public void onClick(DialogInterface d, int which) {
                        if (hasPassword) {
                            requestData(-110, AppPreferences.getLoginToken(), oldPasswordEdit.getText().toString(), password, password2);
                        } else {
                            requestData(-108, AppPreferences.getLoginToken(), password, password2);
                        }
                    }
                }).create();
        dialog.show();
        // getButton needs the dialog to be shown first. Replacing the button's own click listener
        // bypasses the builder's auto-dismiss, so the cancel listener is given the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new LoginPasswordDialogCancelListener(this, dialog));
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
            // Any successful reply whose api_name is not user_info_show is taken as the result of
            // saving the password.
            if ("user_info_show".equals(json.optString("api_name"))) {
                // optBoolean gives false when has_pwd is missing, which keeps the form in set
                // mode.
                showHasPassword(json.getJSONArray("resp").getJSONObject(0).getJSONObject("user_info").optBoolean("has_pwd"));
            } else {
                AppUtils.showToast(hasPassword ? "登录密码已修改" : "登录密码已设置");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
