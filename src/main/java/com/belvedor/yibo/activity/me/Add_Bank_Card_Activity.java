/*
 * First step of adding a bank card. The user types a number, which BankCardTextWatcher formats.
 * nextClick strips spaces, checks the number, and asks the server for the card's bank details with
 * mode -111. The reply reaches showJsonNullError, which forwards the number and the first bank
 * record to Add_Bank_Card_Activity2 and finishes this page, so leaving step two does not come back
 * here.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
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
 * Add_Bank_Card_Activity
 * 
 * 添加银行卡页：输入卡号（BankCardTextWatcher 每四位加一个空格），校验后查卡 BIN（-111），再到第二步
 */
public class Add_Bank_Card_Activity extends BaseBackActivity {

    EditText cardNumberInput;                         //银行卡号输入框
    View confirmButton;                               //确认按钮，卡号不为空时可点
    /**
     * Set in nextClick and read when the reply arrives, so the number forwarded is the one most
     * recently submitted.
     */
    String cardNumber;                                //去掉空格的卡号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ((TextView) findViewById(R.id.activity_title)).setText("添加银行卡");
        cardNumberInput = (EditText) findViewById(R.id.et_bankCardId);
        confirmButton = findViewById(R.id.btn_next);
        cardNumberInput.addTextChangedListener(new BankCardTextWatcher(this));
        confirmButton.setEnabled(false);
    }

    public void nextClick(View v) {
        // For example, "6222 0212 3456" becomes "622202123456" before it is validated and sent.
        cardNumber = cardNumberInput.getText().toString().replace(" ", "");
        if (!AppUtils.isValidBankCard(cardNumber)) {
            AppUtils.showToast("请输入正确的银行卡号");
            return;
        }
        requestData(-111, AppPreferences.getLoginToken(), cardNumber);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // A missing code reads as 0 and counts as success. Any other value shows the server
            // message and keeps the user on this page.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // 卡 BIN：{bank_name, bank_short_name, card_type, bank_img_url}
            JSONObject bin = json.getJSONArray("resp").getJSONObject(0);
            // Only the first record is used. An empty resp array or a missing field throws before
            // this point and is caught below, so the page stays with no message.
            Intent intent = new Intent(this, Add_Bank_Card_Activity2.class);
            intent.putExtra("cardNumber", cardNumber);
            intent.putExtra("bankName", bin.getString("bank_name"));
            intent.putExtra("bankShortName", bin.getString("bank_short_name"));
            intent.putExtra("cardType", bin.getString("card_type"));
            intent.putExtra("bankImageUrl", bin.getString("bank_img_url"));
            startActivity(intent);
            // Called right after startActivity so the slide transition applies to this switch.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
