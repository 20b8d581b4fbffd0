/*
 * Toggles whether one match is followed when its follow button is tapped. The match's attent flag
 * picks the direction, and the button background is swapped at once. The match id is then wrapped
 * in a StringHolder and added to or removed from the application data cache. Only when the cache
 * reports success are the toast shown and the flag flipped. The flag read here is reset from the
 * cache on every getView bind.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AttentionClickListener implements View.OnClickListener {
	final JcResultAdapter adapter;
	final JC_Result_Bean match;

	AttentionClickListener(JcResultAdapter adapter, JC_Result_Bean match) {
		this.adapter = adapter;
		this.match = match;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if(!match.isAttent()){//没有被关注，切换成关注按钮
			v.setBackgroundResource(R.drawable.attent_yes);
			StringHolder holder = new StringHolder(match.getMatch_id());
			if(AppApplication.getInstance().getDataCache().addAttention(holder)){
				AppUtils.showToast(adapter.context.getResources().getString(R.string.attention_successful));
				match.setAttent(true);
			}
		}else{
			v.setBackgroundResource(R.drawable.attent_no);
			StringHolder holder = new StringHolder(match.getMatch_id());
			if(AppApplication.getInstance().getDataCache().removeAttention(holder)){
				AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_attention_successful));
				match.setAttent(false);
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
