/*
 * Second step of binding a card. It shows the bank and masked card number passed from step one and
 * collects the holder name, ID number, bank phone and SMS code. getCodeClick checks the phone,
 * requests a code with mode 45 and starts a 60-second countdown. bindClick checks the form and
 * sends everything with mode -113. Replies to both requests arrive in showJsonNullError: any
 * failure opens a dialog, and only the binding reply closes the page.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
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
 * Add_Bank_Card_Activity2
 * 
 * 添加银行卡第二步：持卡人信息和短信验证码，绑定（-113，status 1）
 */
public class Add_Bank_Card_Activity2 extends BaseBackActivity {

    TextView sendCodeButton;                          //获取验证码按钮，SmsCodeCountDownTimer 倒计时
    EditText nameEdit;                                //持卡人
    EditText idNumberEdit;                            //身份证号
    EditText phoneEdit;                               //银行预留手机号
    EditText codeEdit;                                //验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card2);
        ((TextView) findViewById(R.id.activity_title)).setText("填写持卡人信息");
        ((TextView) findViewById(R.id.tv_bankName)).setText(getIntent().getStringExtra("bankName") + " " + getIntent().getStringExtra("cardType"));
        ((TextView) findViewById(R.id.tv_cardId)).setText(AppUtils.maskCardNumber(getIntent().getStringExtra("cardNumber")));
        sendCodeButton = (TextView) findViewById(R.id.btn_getMa);
        nameEdit = (EditText) findViewById(R.id.et_name);
        idNumberEdit = (EditText) findViewById(R.id.et_cardId);
        phoneEdit = (EditText) findViewById(R.id.et_Phone);
        codeEdit = (EditText) findViewById(R.id.et_YanZhengMa);
        // Both fields are filled in from values held by AppApplication and can still be edited
        // before binding.
        nameEdit.setText(AppApplication.getInstance().getUserName());
        phoneEdit.setText(AppApplication.getInstance().getSessionId());
    }

    public void getCodeClick(View v) {
        String phone = phoneEdit.getText().toString().trim();
        // Accepts "1" followed by exactly ten digits, 11 in all. For example, 13800000000 passes
        // and 1380000000 fails.
        if (!phone.matches("1\\d{10}")) {
            AppUtils.showToast("请输入正确的手机号");
            return;
        }
        requestData(45, phone);
        // 60000 ms in 1000 ms ticks gives 60 ticks. The timer starts right after the request is
        // sent, whatever the reply is.
        new SmsCodeCountDownTimer(this, 60000, 1000).start();
    }

    public void bindClick(View v) {
        // The ID must be 17 digits followed by a digit or X/x, 18 characters in all. Only the
        // format is checked here.
        if (nameEdit.getText().toString().trim().isEmpty() || !idNumberEdit.getText().toString().trim().matches("\\d{17}[\\dXx]")) {
            AppUtils.showToast("请填写持卡人姓名和身份证号");
            return;
        }
        if (codeEdit.getText().toString().trim().isEmpty()) {
            AppUtils.showToast("请输入验证码");
            return;
        }
        // Argument order is fixed by the -113 request: token, name, card number, bank short name,
        // three empty strings, logo URL, ID number, phone, code, then status "1".
        requestData(-113, AppPreferences.getLoginToken(), nameEdit.getText().toString().trim(), getIntent().getStringExtra("cardNumber"),
                getIntent().getStringExtra("bankShortName"), "", "", "", getIntent().getStringExtra("bankImageUrl"),
                idNumberEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), "1");
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // Any non-zero code, including one from the SMS request, opens the dialog. Setting the
        // button listener after show replaces the button's default dismiss, so
        // AddBankCardDialogDismissListener decides what happens next.
        if (json.optInt("code") != 0) {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(json.optString("msg"))
                    .setPositiveButton("确定", null).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new AddBankCardDialogDismissListener(this, dialog));
            return;
        }
        // A successful SMS reply has a different api_name and falls through with no action. Only a
        // successful binding reply closes the page.
        if ("modify_channel_info_by_type".equals(json.optString("api_name"))) {
            AppUtils.showToast("绑定成功");
            finish();
        }
    }
}
