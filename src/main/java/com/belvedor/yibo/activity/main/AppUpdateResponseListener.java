/*
 * Shows an update dialog when the update check reports status 0, making it forced or optional by
 * comparing the installed version code with a configured one. Forced dialogs cannot be cancelled,
 * use the important-update title, and make the later button exit the app through
 * ExitAppClickListener. Optional ones hide that button and let the close button dismiss the
 * dialog. The OK button goes to UpdateConfirmClickListener in both cases.
 */
package com.belvedor.yibo.activity.main;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.umeng.update.UpdateResponse;
import com.umeng.update.k;

/** Callback for UMeng app update response */
class AppUpdateResponseListener implements k {
  final Main_Activity activity;
  
  AppUpdateResponseListener(Main_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int updateStatus, UpdateResponse response) {
    switch (updateStatus) {
      case 0:
        // has update
        String code = com.umeng.a.a_2.a().a(activity, "forced_upgrade_version_code");
        boolean forced = false;
        int service_code = 0;
        if (!TextUtils.isEmpty(code)) {
          service_code = Integer.parseInt(code);
        }
        int appCode = NetworkUtil.getVersionCode();
        // forced update when the app is not newer than the online version code
        if (appCode <= service_code) {
          forced = true;
        }
        Logger.log("version code compare app:onLine",
            NetworkUtil.getVersionCode() + ":" + service_code);
        View layout = LayoutInflater.from(activity).inflate(R.layout.umeng_update_dialog, null);
        TextView contentText = (TextView) layout.findViewById(R.id.umeng_update_content);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setCancelable(!forced);
        AlertDialog dialog = dialogBuilder.create();
        // The custom layout is set after show(), so it replaces the content that AlertDialog
        // builds when first shown.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        contentText.setText(response.a(activity, false));
        Button confirmBtn = (Button) layout.findViewById(R.id.umeng_update_id_ok);
        confirmBtn.setOnClickListener(new UpdateConfirmClickListener(this, response));
        Button laterBtn = (Button) layout.findViewById(R.id.umeng_update_id_cancel);
        Button closeBtn = (Button) layout.findViewById(R.id.btn_x);
        TextView titleText = (TextView) layout.findViewById(R.id.update_title);
        if (forced) {
          titleText.setText("重要版本更新");
          laterBtn.setOnClickListener(new ExitAppClickListener(this));
          closeBtn.setVisibility(View.GONE);
        } else {
          titleText.setText("发现新版本");
          laterBtn.setVisibility(View.GONE);
          closeBtn.setVisibility(View.VISIBLE);
          closeBtn.setOnClickListener(new UpdateDialogDismissListener(this, dialog));
        }
        break;
      // Any other status shows nothing.
      default:
        return;
    }
  }
}
