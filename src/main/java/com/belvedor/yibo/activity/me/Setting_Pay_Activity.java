/*
 * Shows the payment settings held in AppApplication and changes the password-free switch.
 * showSettings reads those values on every resume and after every reply. The switch and
 * password-row listeners receive this activity. A successful reply writes free_pay_pwd_status and
 * the quota back into AppApplication before the redraw. A rejected reply shows the server message
 * in a dialog and redraws from the unchanged stored values, which moves the switch back.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.caiqr_view.SwitchView;

import org.json.JSONObject;

/**
 * Setting_Pay_Activity
 * 
 * 支付设置页：支付密码、小额免密开关和额度
 */
public class Setting_Pay_Activity extends BaseBackActivity {

    View freePayMoneyLayout;                          //免密额度布局，关闭免密时隐藏
    int switchState;                                  //0 空闲，1 正在开启，2 正在关闭
    SwitchView freePaySwitch;                         //小额免密开关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        ((TextView) findViewById(R.id.activity_title)).setText("支付设置");
        freePayMoneyLayout = findViewById(R.id.ll_paySetting);
        freePaySwitch = (SwitchView) findViewById(R.id.btn_switch);
        freePaySwitch.setOnStateChangedListener(new PayToggleListener(this));
        findViewById(R.id.ll_PayPassword).setOnClickListener(new PayPasswordCheckClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSettings();
    }

    /**
     * 支付密码是否已设置，小额免密开关（"1" 开）和额度（元）
     */
    void showSettings() {
        AppApplication app = AppApplication.getInstance();
        ((TextView) findViewById(R.id.tv_payStyle)).setText(app.isNotificationsEnabled() ? "已设置" : "未设置");
        // The password-free status is kept through getBindPhone and setBindPhone. Only the string
        // "1" counts as open.
        boolean open = "1".equals(app.getBindPhone());
        // Toggles only when the switch and the stored status differ, so a redraw never flips a
        // switch that already matches.
        if (freePaySwitch.isOpened() != open) {
            freePaySwitch.toggleSwitch(open);
        }
        freePayMoneyLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_freePayPwdMoney)).setText(app.getRowCount() + "元");
    }

    /**
     * A quota chosen on that screen shows up here when onResume redraws after that screen closes.
     */
    public void freePayMoneyClick(View v) {
        startActivity(new Intent(this, Setting_Free_Pay_Pwd_Money_List_Activity.class));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Cleared first, so any reply, even a null one, ends the pending switch change.
        switchState = 0;
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage(json.optString("msg"))
                        .setPositiveButton("确定", null).create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PayDialogDismissListener(this, dialog));
                showSettings();
                return;
            }
            JSONObject first = json.getJSONArray("resp").getJSONObject(0);
            AppApplication.getInstance().setBindPhone(first.getString("free_pay_pwd_status"));
            AppApplication.getInstance().setRowCount(first.getInt("free_pay_pwd_quota"));
            showSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
