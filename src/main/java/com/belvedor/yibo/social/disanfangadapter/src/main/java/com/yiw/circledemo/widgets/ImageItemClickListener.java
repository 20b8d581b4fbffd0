/*
 * Bound to one image at one index, it forwards a click to the owning MultiImageView's item
 * listener.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 单张图片的点击：把视图和下标交给 MultiImageView 的回调。
 */
class ImageItemClickListener implements View.OnClickListener {
    final MultiImageView view;
    final int position;

    ImageItemClickListener(MultiImageView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The listener is read at click time, not at creation, so one set after setList still gets
        // clicks, and a null listener makes clicks do nothing.
        if (view.onItemClickListener != null) {
            view.onItemClickListener.onItemClick(v, position);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
