/*
 * A clickable text span that forwards its click to a wrapped View.OnClickListener and draws its
 * text in a fixed link colour with no underline and no shadow.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ClickableListenerSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public ClickableListenerSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        NBSEventTraceEngine.onClickEventEnter(widget, this);
        // The widget passed on is the TextView that holds the span, not a separate view.
        listener.onClick(widget);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so the colour, underline and shadow settings below override the
        // defaults it applies.
        super.updateDrawState(ds);
        ds.setColor(AppApplication.getInstance().getResources().getColor(R.color.color_5c8aca));    //设置文字颜色
        ds.setUnderlineText(false);    //去掉下划线
        ds.clearShadowLayer();
    }
}
