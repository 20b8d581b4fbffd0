/*
 * Shows one bank card passed in the launching intent and lets the user unbind it. onCreate reads
 * the BankCardBean extra and fills in the bank name with the card type, the masked card number and
 * the holder name. unbindClick shows a confirm dialog whose two listeners get this activity and
 * the dialog. In showJsonNullError, any successful reply is taken as the unbind result: it shows a
 * toast and closes the screen.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Unbind_Bank_Card_Activity
 * 
 * 银行卡详情和解绑页（-113，status 0）
 */
public class Unbind_Bank_Card_Activity extends BaseBackActivity {

    BankCardBean bankCard;                            //银行卡列表传来的卡（"bankCardBean"）
    View loadingView;                                 //加载中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_bank_card);
        // The extra is required. getParcelableExtra returns null when it is absent, and the
        // getters below would then throw NullPointerException.
        bankCard = getIntent().getParcelableExtra("bankCardBean");
        ((TextView) findViewById(R.id.activity_title)).setText("银行卡");
        loadingView = findViewById(R.id.ll_loading);
        ((TextView) findViewById(R.id.tv_bankName)).setText(bankCard.getBankName() + " " + bankCard.getCardType());
        ((TextView) findViewById(R.id.tv_cardId)).setText(AppUtils.maskCardNumber(bankCard.getCardNumber()));
        ((TextView) findViewById(R.id.tv_name)).setText(bankCard.getHolderName());
    }

    public void unbindClick(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_unbind_bank_card, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Both listeners are attached before show() and receive the dialog, so either one can
        // close it.
        view.findViewById(R.id.btn_sure).setOnClickListener(new UnbindBankCardConfirmListener(this, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new UnbindBankCardCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        loadingView.setVisibility(View.GONE);
        if (json == null) {
            return;
        }
        // optInt reads a missing code as 0, so such a reply counts as success.
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        AppUtils.showToast("解绑成功");
        finish();
    }
}
