/*
 * Click handler for a result row's collect button: it toggles the match in the application's
 * collection cache and reports the change to the server. The bean's collect flag, refreshed by
 * BasketballResultAdapter3 on each bind, decides which way the toggle goes. The icon flips at
 * once, but the toast, the flag change and, on removal, the handler's message 0 happen only when
 * the cache reports success. The server request is sent either way, ending in "0" for a removal
 * and "1" for an addition.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.api.RequestHelper;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CollectClickListener5 implements View.OnClickListener {
    final BasketballResultAdapter3 adapter;
    final JC_Result_Basketball_Bean bean;

    CollectClickListener5(BasketballResultAdapter3 adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The trace enter and exit calls are paired around the whole handler body.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (bean.isCollect()) {
            view.setBackgroundResource(R.drawable.fav_collect);
            StringHolder stringholder = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getDataCache().remove(stringholder)) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
                bean.setCollect(false);
                if (adapter.handler != null) {
                    adapter.handler.sendEmptyMessage(0);
                }
            }
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "201", "0");
        } else {
            view.setBackgroundResource(R.drawable.fav_collected);
            StringHolder stringholder1 = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getDataCache().add(stringholder1)) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
                bean.setCollect(true);
            }
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "201", "1");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
