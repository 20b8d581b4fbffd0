/*
 * Click handler for a row's favourite button that switches the match between collected and not
 * collected. The bean's collect flag picks the branch, and MatchListAdapter2 rewrites that flag
 * from the data cache on every bind. The button image changes at once, and the local cache is
 * updated through a holder wrapping the match id. The toast and the flag change follow only when
 * that update succeeds. After a successful removal the adapter's handler, when present, gets an
 * empty message 0.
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

class CollectClickListener3 implements View.OnClickListener {
    final MatchListAdapter2 adapter;
    final JC_Result_Bean bean;

    CollectClickListener3(MatchListAdapter2 adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (!bean.isCollect()) {
            v.setBackgroundResource(R.drawable.fav_collected);
            StringHolder holder = new StringHolder(bean.getMatch_id());
            boolean insertResult = AppApplication.getInstance().getDataCache().addCollect(holder);
            if (insertResult) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
                bean.setCollect(true);
            }

            // Sent whether or not the local insert succeeded; the last argument is "1" here and
            // "0" in the removal branch.
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "200", "1");
        } else {
            v.setBackgroundResource(R.drawable.fav_collect);
            StringHolder holder = new StringHolder(bean.getMatch_id());
            boolean deleteResult = AppApplication.getInstance().getDataCache().deleteCollect(holder);
            if (deleteResult) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
                bean.setCollect(false);
                if (adapter.handler != null) {
                    adapter.handler.sendEmptyMessage(0);
                }
            }

            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "200", "0");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
