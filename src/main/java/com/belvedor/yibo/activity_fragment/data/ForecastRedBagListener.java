/*
 * Click handler that opens the in-app web view screen on a fixed page, passing the page address as
 * an extra, then sets the slide transition through the parent activity.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastRedBagListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastRedBagListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(fragment.activity, WebView_Focus_Activity.class);
        // Passed under the webViewUrl key. The value is a constant address that carries a channel
        // query parameter, so every click opens the same page.
        intent.putExtra("webViewUrl", "http://m.app.example/channel_share/getredbag.html?channel=app");
        fragment.startActivity(intent);
        // Must directly follow startActivity. It relies on fragment.activity being embedded,
        // because getParent() is null for a top-level activity.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
