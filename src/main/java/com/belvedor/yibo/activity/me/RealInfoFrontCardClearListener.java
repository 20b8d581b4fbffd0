/*
 * Empties the front card slot of the real information screen: the path is cleared, the placeholder
 * front picture, add text and plus icon come back, and the delete button and status view are
 * removed.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** This listener is bind to the front card clear button in Real_Information_Activity, it is used for clearing the card picture */
class RealInfoFrontCardClearListener implements android.view.View.OnClickListener
{
	final Real_Information_Activity activity;

	RealInfoFrontCardClearListener(Real_Information_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		activity.frontImagePath = "";
		activity.frontCardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.identitycard_front));
		activity.frontAddLayout.setSelected(true);
		activity.frontAddText.setText(" 添加");
		activity.frontAddIcon.setBackgroundResource(R.drawable.real_information_plus);
		// With the front picture removed, the submit button is disabled.
		activity.submitButton.setEnabled(false);

		// GONE rather than INVISIBLE also frees the space these views took in the layout.
		activity.frontDeleteButton.setVisibility(View.GONE);
		activity.frontStatusView.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
