/*
 * Opens the image detail activity for a news item's first picture. It passes that URL and the
 * tapped view's screen position and size as extras, then applies the slide_in_right and
 * slide_out_left animations. The URL is also logged under the tag "newsimagedebug".
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.news.News_ImageDetail_Activity;
import com.belvedor.yibo.beans.NewsItemBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NewsImageClickListener implements View.OnClickListener {
    final NewsAdapter adapter;
    final NewsItemBean bean;

    NewsImageClickListener(NewsAdapter adapter, NewsItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, News_ImageDetail_Activity.class);
        // The picture list needs at least one entry here. NewsAdapter makes the image view visible
        // only when it has one.
        Log.d("newsimagedebug", bean.getPic_List().get(0));
        intent.putExtra("ImageUrl", bean.getPic_List().get(0));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);

        intent.putExtra("width", v.getWidth());
        intent.putExtra("height", v.getHeight());
        // adapter.context must be an Activity, because the next statement casts it to call
        // overridePendingTransition.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
