/*
 * Opens the image detail activity for one URL. It passes the URL and the tapped view's on-screen
 * position and size as extras, then turns off the window transition with
 * overridePendingTransition(0, 0).
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.news.News_ImageDetail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImageClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final String url;

    ImageClickListener(ImageAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, News_ImageDetail_Activity.class);
        intent.putExtra("ImageUrl", url);
        // getLocationOnScreen fills the array with x and y of the view's top-left corner in screen
        // pixels.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);

        intent.putExtra("width", v.getWidth());
        intent.putExtra("height", v.getHeight());
        // The context must be an Activity, because overridePendingTransition is called on it
        // through a cast right after this.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(0, 0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
