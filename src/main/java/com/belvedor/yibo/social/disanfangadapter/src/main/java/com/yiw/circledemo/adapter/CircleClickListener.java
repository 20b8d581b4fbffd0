/*
 * Click handler that shows the given ActionPopup anchored on the tapped view, between
 * NBSEventTraceEngine enter and exit calls. It is constructed with a CircleAdapter and the popup
 * to show.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.ActionPopup;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CircleClickListener implements View.OnClickListener {
    final CircleAdapter adapter;
    final ActionPopup popupMenu;

    CircleClickListener(CircleAdapter adapter, ActionPopup popupMenu) {
        this.adapter = adapter;
        this.popupMenu = popupMenu;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.popupMenu.show(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
