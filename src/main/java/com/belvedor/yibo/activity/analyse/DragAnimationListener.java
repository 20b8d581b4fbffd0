/*
 * Animation callback for a moving grid item. It sets the activity's isMoving flag while the
 * animation runs. When the animation ends it removes the floating view and decides which adapter
 * shows its item and which drops one.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.belvedor.yibo.views.oddssort.view.DragGrid;

class DragAnimationListener implements Animation.AnimationListener {
    final Football_Odds_CompanyName_Sort_Activity activity;
    final GridView gridView;
    final ViewGroup parent;
    final View view;

    DragAnimationListener(Football_Odds_CompanyName_Sort_Activity football_Odds_CompanyName_Sort_Activity, ViewGroup viewGroup, View view, GridView gridView) {
        this.activity = football_Odds_CompanyName_Sort_Activity;
        this.parent = viewGroup;
        this.view = view;
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.activity.isMoving = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The floating copy leaves its parent before the adapters redraw, so the item is not drawn
        // twice.
        this.parent.removeView(this.view);
        // When the target is a DragGrid, the other adapter is made visible and the user adapter
        // removes its entry. For any other grid the two roles are reversed.
        if (this.gridView instanceof DragGrid) {
            this.activity.otherAdapter.setVisible(true);
            this.activity.otherAdapter.notifyDataSetChanged();
            this.activity.userAdapter.remove();
        } else {
            this.activity.userAdapter.setVisible(true);
            this.activity.userAdapter.notifyDataSetChanged();
            this.activity.otherAdapter.remove();
        }
        this.activity.isMoving = false;
    }
}
