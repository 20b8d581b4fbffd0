/*
 * Collects a six-digit payment password through one EditText whose text is mirrored into whichever
 * PayPasswordView is selected. The flag from isNotificationsEnabled picks the mode in onCreate. In
 * verify mode only verifyView is shown; otherwise the set and confirm views are shown. The
 * matching view is clicked programmatically before any typing. The back key and the back label
 * both route through confirmCancel, and every server reply ends in showJsonNullError.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.caiqr_view.PayPasswordView;

import org.json.JSONObject;

/**
 * Check_Pay_Password_Activity
 * 
 * 验证支付密码页；调用方以请求码 999 打开，验证通过返回 RESULT_OK，取消时返回 -888。
 * 还没有支付密码时先设置（两次输入，-115），已有时验证（-116）。
 */
public class Check_Pay_Password_Activity extends BaseBackActivity {

    PayPasswordView firstOptionView;                  //第一个选项：设置密码
    PayPasswordView secondOptionView;                 //第二个选项：确认密码
    PayPasswordView verifyView;                       //验证密码
    int selectedOption;                               //选中的选项：0 设置，1 确认，2 验证

    EditText passwordInput;                           //数字输入，按选中的选项填入
    /**
     * Indexed by selectedOption, so each option keeps its own digits when the user switches
     * between them.
     */
    String[] passwords = {"", "", ""};               //各选项已输入的密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password_view);
        firstOptionView = (PayPasswordView) findViewById(R.id.setPayPwdView);
        secondOptionView = (PayPasswordView) findViewById(R.id.rePayPwdView);
        verifyView = (PayPasswordView) findViewById(R.id.verifyPayPwdView);
        passwordInput = (EditText) findViewById(R.id.et_password);
        firstOptionView.setOnClickListener(new PayPasswordOptionOneClickListener(this));
        secondOptionView.setOnClickListener(new PayPasswordOptionTwoClickListener(this));
        verifyView.setOnClickListener(new PayPasswordOptionThreeClickListener(this));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmCancel();
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                inputChanged(s.toString());
            }
        });

        boolean hasPayPassword = AppApplication.getInstance().isNotificationsEnabled();
        ((TextView) findViewById(R.id.activity_title)).setText(hasPayPassword ? "输入支付密码" : "设置支付密码");
        findViewById(R.id.ll_setPayPwd).setVisibility(hasPayPassword ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_verifyPayPwd).setVisibility(hasPayPassword ? View.VISIBLE : View.GONE);
        if (hasPayPassword) {
            // performClick runs that view's click listener as a tap would, so the starting option
            // is set up by the same code as a user tap.
            verifyView.performClick();
        } else {
            firstOptionView.performClick();
        }
    }

    PayPasswordView selectedView() {
        // Any value other than 0 or 1 maps to verifyView.
        return selectedOption == 0 ? firstOptionView : selectedOption == 1 ? secondOptionView : verifyView;
    }

    /**
     * 输入框的数字填入选中的选项；验证满 6 位即提交，设置时两次都满 6 位才提交
     */
    void inputChanged(String text) {
        passwords[selectedOption] = text;
        selectedView().setPayPwdLengthListener(text.length());
        if (text.length() < 6) {
            return;
        }
        if (selectedOption == 2) {
            requestData(-116, AppPreferences.getLoginToken(), text);
        } else if (selectedOption == 0) {
            // When the first entry reaches six digits, the confirm option is clicked and the input
            // is refilled with passwords[1]. On the first pass that is "", so the same EditText
            // starts empty for the second entry.
            secondOptionView.performClick();
            passwordInput.setText(passwords[1]);
        } else if (passwords[0].length() == 6) {
            requestData(-115, AppPreferences.getLoginToken(), passwords[0], passwords[1]);
        }
    }

    /**
     * 放弃输入：确认后返回 -888
     */
    void confirmCancel() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("确定放弃输入支付密码？")
                .setNegativeButton("继续输入", null).setPositiveButton("放弃", null).create();
        dialog.show();
        // The positive button exists only after show(), so the listener is attached afterwards. It
        // replaces the button's default handling and is given the dialog to act on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PayPasswordDialogConfirmListener(this, dialog));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmCancel();
            // Returning true consumes the back key, so the page does not close without going
            // through the confirmation.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // No try block is needed here because only opt* reads are used, and these return defaults
        // instead of throwing.
        if (json.optInt("code") != 0) {
            // 密码错误等：提示后关闭本页，调用方收到 -888
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(json.optString("msg"))
                    .setPositiveButton("确定", null).create();
            dialog.setOnDismissListener(new PayPasswordDismissListener(this));
            dialog.show();
            return;
        }
        if ("create_pay_pwd".equals(json.optString("api_name"))) {
            // Recording that a payment password now exists makes the next opening start in verify
            // mode.
            AppApplication.getInstance().setNotificationsEnabled(true);
        }
        setResult(RESULT_OK);
        finish();
    }
}
