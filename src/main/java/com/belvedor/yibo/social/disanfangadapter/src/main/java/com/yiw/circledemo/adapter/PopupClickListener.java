/*
 * Tapping a post's action button shows the ActionPopup given to this listener.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.ActionPopup;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PopupClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final ActionPopup actionPopup;

    PopupClickListener(CircleAdapter2 circleAdapter2, ActionPopup actionPopup) {
        this.adapter = circleAdapter2;
        this.actionPopup = actionPopup;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // show(v) anchors the popup at the tapped view, between the trace enter and exit calls.
        this.actionPopup.show(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
