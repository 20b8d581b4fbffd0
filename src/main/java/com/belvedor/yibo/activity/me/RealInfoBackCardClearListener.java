/*
 * Returns the back card slot of the real information screen to its empty state: the chosen path is
 * cleared, the placeholder picture and add prompt come back, and the delete button and status view
 * are hidden.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** This listener is bind to the back card clear button in Real_Information_Activity, it is used for clearing the card picture */
class RealInfoBackCardClearListener implements View.OnClickListener
{
	final Real_Information_Activity activity;

	RealInfoBackCardClearListener(Real_Information_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.backImagePath = "";
		// The tag is set to the placeholder's drawable id together with the picture itself, so the
		// two stay in agreement.
		activity.backCardImage.setTag(R.drawable.identitycard_reverse);
		activity.backCardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.identitycard_reverse));
		activity.backAddLayout.setSelected(true);
		activity.backAddText.setText(" 添加");
		activity.backAddIcon.setBackgroundResource(R.drawable.real_information_plus);
		// With the back picture gone, the submit button is disabled.
		activity.submitButton.setEnabled(false);

		activity.backDeleteButton.setVisibility(View.GONE);
		activity.backStatusView.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
