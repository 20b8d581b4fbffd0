/*
 * Handles a click on a banner. A bean whose value is "wap" opens an in-app web view built from
 * JSON settings in its unit string. Any other bean is passed by its step to the app's URI router.
 * The host adapter's context must be an Activity.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.belvedor.yibo.beans.BannerBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

class WebLinkClickListener implements android.view.View.OnClickListener {
    final BannerAdapter host;
    final BannerBean bean;
    WebLinkClickListener(BannerAdapter host,BannerBean bean) {
        this.host = host;
        this.bean = bean;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if ("wap".equals(bean.getValue())) {
            try {
                // The unit must be JSON with url, share_url and is_login. A missing or mistyped
                // key throws JSONException, which is caught and printed, so the click then opens
                // nothing, yet the trace exit call is still reached.
                JSONObject object = NBSJSONObjectInstrumentation.init(bean.getUnit());
                String url = object.getString("url");
                String shareUrl = object.getString("share_url");
                int is_login = object.getInt("is_login");
                MobclickAgent.onEvent(host.context, "dataanalyse_webview");
                Intent intent = new Intent(host.context, WebView_Focus_Activity.class);
                intent.putExtra("webViewUrl", url);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("is_login", is_login);
                intent.putExtra("title", bean.getHint());
                intent.putExtra("describe", bean.getMaxValue());
                intent.putExtra("betAction", 1);
                host.context.startActivity(intent);
                ((Activity) host.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.handleUriRoute((Activity) host.context, bean.getStep());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
