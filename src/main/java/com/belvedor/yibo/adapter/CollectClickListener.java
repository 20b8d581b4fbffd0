/*
 * Toggles whether one basketball match is collected when its collect button is clicked, choosing
 * add or remove from the bean's collect flag. Both paths write the app's collection DAO, show a
 * toast when the DAO reports success, and send a request with the match id, "201", and "1" for add
 * or "0" for remove.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.api.RequestHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CollectClickListener implements View.OnClickListener {
    final JC_Result_Basketball_Bean bean;
    final BasketballResultAdapter2 adapter;

    CollectClickListener(BasketballResultAdapter2 basketballresultadapter2, JC_Result_Basketball_Bean jc_result_basketball_bean)
    {
        adapter = basketballresultadapter2;
        bean = jc_result_basketball_bean;
    }

    @Override
    public void onClick(View view)
    {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (!bean.isCollect())
        {
            // The icon changes before the DAO call whatever its result; the bean flag changes only
            // when the DAO reports success, and the adapter redraws the icon from the DAO on the
            // next bind.
            view.setBackgroundResource(R.drawable.fav_collected);
            StringHolder stringholder = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getCollectDao().addBasketballCollection(stringholder))
            {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
                bean.setCollect(true);
            }
            // The request is sent whether or not the DAO call succeeded.
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "201", "1");
        } else
        {
            view.setBackgroundResource(R.drawable.fav_collect);
            StringHolder stringholder1 = new StringHolder(bean.getMatch_id());
            if (AppApplication.getInstance().getCollectDao().removeBasketballCollection(stringholder1))
            {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
                bean.setCollect(false);
            }
            RequestHelper.sendRequestSilently(adapter.context, bean.getMatch_id(), "201", "0");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
