/*
 * Follows or unfollows the bean's match when its button is clicked, adding or removing the match
 * id in the app's data cache according to the bean's current follow flag.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchAttentionListener implements View.OnClickListener {
    final JcBasketballAdapter adapter;
    final JC_Result_Basketball_Bean bean;
    MatchAttentionListener(JcBasketballAdapter adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The button background switches at once, but the bean flag and the toast change only when
        // the cache reports success, so the next click still branches on the last confirmed state.
        if (!bean.isAttent()) {
            view.setBackgroundResource(R.drawable.attent_yes);
            // The match id is wrapped in a StringHolder, the form the cache's add and remove calls
            // take.
            StringHolder str = new StringHolder(bean.getMatch_id());
            boolean success = AppApplication.getInstance().getDataCache().addBasketballAttention(str);
            if (success) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.attention_successful));
                bean.setAttent(true);
            }
        } else {
            view.setBackgroundResource(R.drawable.attent_no);
            StringHolder str = new StringHolder(bean.getMatch_id());
            boolean success = AppApplication.getInstance().getDataCache().removeBasketballAttention(str);
            if (success) {
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_attention_successful));
                bean.setAttent(false);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
