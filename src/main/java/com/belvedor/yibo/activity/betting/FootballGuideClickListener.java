/*
 * Steps through a two-page guide, with activity.guideStep holding the page. At step 0 it shows the
 * second guide image, switches the button to the OK image, saves showFullGuide=false and moves to
 * step 1. Any later click hides the guide layout and button.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.ScreenUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballGuideClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballGuideClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// First click shows the second guide page, the next one hides the guide
		if (activity.guideStep == 0) {
			// Clearing first leaves only the second image in the layout.
			activity.guideLayout.removeAllViews();
			int screen_width = ScreenUtils.getScreenWidth();
			ImageView imageView = new ImageView(activity);
			// The height keeps a 40:71 width-to-height ratio: a 1080-pixel-wide screen gives 1080
			// / 40 * 71 = 1917 pixels.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screen_width,
					(int) ((double) screen_width / 40d * 71d));
			imageView.setLayoutParams(layoutParams);
			imageView.setBackgroundResource(R.drawable.guide_footbal_match_select_two);
			activity.guideLayout.addView(imageView);
			activity.guideButton.setBackgroundResource(R.drawable.guide_ok);
			// The flag is saved as soon as the second page appears, before OK is tapped.
			activity.editor.putBoolean("showFullGuide", false);
			activity.editor.apply();
			activity.guideStep = 1;
		} else {
			// Step 1 never changes back here, so every click from now on only hides.
			activity.guideLayout.setVisibility(View.GONE);
			activity.guideButton.setVisibility(View.GONE);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
