/*
 * Routes a click on one odds source entry by the source's unit string. One unit opens the value in
 * the in-app web view, another hands the value to any app able to view it, and a third launches a
 * fixed custom-scheme URI, with an install prompt as fallback. The popup is dismissed after every
 * branch; a unit matching none of the three only dismisses it.
 */
package com.belvedor.yibo.activity.analyse;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Animation_Activity;
import com.belvedor.yibo.beans.TextTriple;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballOddsClickListener implements View.OnClickListener {

    /**
     * source supplies the unit that picks the branch and the value used as the URL; the install
     * prompt's confirm listener also reads the value through this field.
     */
    final TextTriple source;
    final DataAnalyse_Detail_Football_Activity activity;
    final PopupWindow popupWindow;

    FootballOddsClickListener(DataAnalyse_Detail_Football_Activity activity, TextTriple source, PopupWindow popupWindow) {
        this.activity = activity;
        this.source = source;
        this.popupWindow = popupWindow;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each comparison calls equals on the unit itself, so the unit must be non-null.
        if (source.getUnit().equals("sevenm")) {
            Intent in = new Intent(activity, WebView_Animation_Activity.class);
            in.putExtra("webViewUrl", source.getValue());
            activity.startActivity(in);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (source.getUnit().equals("wap")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(source.getValue());
            intent.setData(content_url);
            activity.startActivity(intent);
        } else if (source.getUnit().equals("cntv")) {
            Uri uri = Uri.parse("cntvcbox://xiexie?id=cctv5&type=live");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK starts the receiving app's activity in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws when no installed app handles the custom scheme. The catch
            // turns that into a dialog whose confirm button opens the source value as a download
            // link.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle("提示");
                alertDialog.setMessage("首次观看需安装Cbox插件,请点击确定下载并安装");
                alertDialog.setPositiveButton("确定", new CboxInstallDialogListener(this));
                alertDialog.setNegativeButton("取消", null);
                alertDialog.create().show();
            }
        }
        // Dismissal runs after whichever branch ran, including after the fallback dialog has been
        // shown.
        popupWindow.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
