/*
 * Toggles whether a match is in the local collection when its favourite button is tapped, starting
 * from the bean's collect flag that FootballListAdapter.getView set from the data cache on the
 * last bind. The flag changes only when the cache reports that the add or removal succeeded, while
 * the server request is sent in both cases.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.api.RequestHelper;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class CollectClickListener2 implements View.OnClickListener {
    final FootballListAdapter adapter;
    final JC_Result_Bean bean;

    CollectClickListener2(FootballListAdapter adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        // The enter and exit tracing calls bracket the whole handler, so every path between them
        // must reach the exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        MobclickAgent.onEvent(adapter.context, "calenderjc_dataAnalysecollect");
        // For a collected match, the icon switches to the uncollected drawable before the cache
        // call, so it changes even when the cache reports nothing removed.
        if (bean.isCollect()) {
            v.setBackgroundResource(R.drawable.fav_collect);
            StringHolder sh = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getDataCache().removeCollect(sh)) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
                bean.setCollect(false);
            }
            // The last argument carries the new state: "0" after a removal and "1" after an add,
            // sent for this match id whatever the cache returned.
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "200", "0");
        } else {
            v.setBackgroundResource(R.drawable.fav_collected);
            StringHolder sh = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getDataCache().addCollect(sh)) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
                bean.setCollect(true);
            }
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "200", "1");
        }
        NBSEventTraceEngine.onClickEventExit();

    }
}
