/*
 * Handles a click on a match's follow button by flipping the clicked view's background, then
 * asking the application's data cache to add or cancel the match id. The bean's attent flag
 * changes only when that cache call returns true; the background changes either way. After a
 * successful cancel, the adapter's handler, if one is set, receives an empty message carrying the
 * row position.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AttentionClickListener2 implements View.OnClickListener {
    /**
     * Supplies the context used for toast strings and the handler told about cancelled follows.
     */
    final PinnedJcResultAdapter adapter;
    final JC_Result_Bean bean;
    /**
     * Row index sent to the handler as the message's what value.
     */
    final int position;
    
    AttentionClickListener2(PinnedJcResultAdapter adapter, JC_Result_Bean bean, int position) {
        super();
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The bean's own flag, not the view's look, decides whether this click follows or
        // unfollows.
        if (bean.isAttent() == false) { //加关注
            // The drawable is swapped before the cache answers, so the bean flag below is the only
            // state tied to success.
            v.setBackgroundResource(R.drawable.attent_yes);
            StringHolder str = new StringHolder(bean.getMatch_id());
            // A fresh StringHolder wraps the match id for each call.
            if(AppApplication.getInstance().getDataCache().addAttention(str)){
                AppUtils.showToast(adapter.context.getResources().getString(R.string.attention_successful));
                bean.setAttent(true);
            }
            
        } else { //取消关注
            v.setBackgroundResource(R.drawable.attent_no);
            StringHolder str = new StringHolder(bean.getMatch_id());
            if(AppApplication.getInstance().getDataCache().cancelAttention(str)){
                AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_attention_successful));
                bean.setAttent(false);
                if (adapter.handler != null) {
                    // Only a cancel notifies the handler; a successful add sends nothing.
                    adapter.handler.sendEmptyMessage(position);
                }
            }
            
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
