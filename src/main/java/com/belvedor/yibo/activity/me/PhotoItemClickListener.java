/*
 * Records a tapped photo as the current selection: the position indexes imagePaths to get the path
 * the confirm listener later returns, and the adapter is given the position so it can mark that
 * item.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PhotoItemClickListener implements AdapterView.OnItemClickListener
{
	final PhotoWall_SelecteSingle_Activity activity;

	PhotoItemClickListener(PhotoWall_SelecteSingle_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		activity.currentAddress = activity.imagePaths.get(position);
		activity.adapter.setSelectedPosition(position);
		NBSEventTraceEngine.onItemClickExit();
	}
}
