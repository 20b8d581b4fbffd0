/*
 * Adds or removes the bean's match id in the app's follow cache when a result row's button is
 * clicked, choosing by the bean's current follow flag. It keeps the row position it was created
 * with so that a removal can be reported.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ResultAttentionListener implements View.OnClickListener {
    final BasketballResultAdapter adapter;
    final JC_Result_Basketball_Bean bean;
    final int position;
    ResultAttentionListener(BasketballResultAdapter adapter, JC_Result_Basketball_Bean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The background changes first, while the bean flag changes only after the cache reports
        // success.
        if (!bean.isAttent()) {
            v.setBackgroundResource(R.drawable.attent_yes);
            StringHolder str = new StringHolder(bean.getMatch_id());
            boolean success = AppApplication.getInstance().getDataCache().addBasketballAttention(str);
            if (success) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.attention_successful));
                bean.setAttent(true);
            }
        } else {
            v.setBackgroundResource(R.drawable.attent_no);
            StringHolder str = new StringHolder(bean.getMatch_id());
            boolean success = AppApplication.getInstance().getDataCache().removeBasketballAttention(str);
            if (success) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_attention_successful));
                bean.setAttent(false);
                // After a successful removal the row position is sent as the message code to the
                // adapter's handler, if it has one; nothing is sent on an add or on a failed
                // removal.
                if(adapter.handler!=null)
                    adapter.handler.sendEmptyMessage(position);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
