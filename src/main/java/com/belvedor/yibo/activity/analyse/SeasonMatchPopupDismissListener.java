/*
 * When the season popup closes, rotates the arrow view from -180 to 0 degrees about its own centre
 * over 300 ms.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

/**
 * 消除popupwindow时箭头转回
 */
class SeasonMatchPopupDismissListener implements PopupWindow.OnDismissListener {

    final SeasonMatch_Forecast_Activity activity;

    SeasonMatchPopupDismissListener(SeasonMatch_Forecast_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        // setFillAfter keeps the arrow at the final angle once the animation ends, instead of
        // returning it to its earlier drawing.
        rotateAnimation.setFillAfter(true);
        activity.arrowView.startAnimation(rotateAnimation);
    }
}
