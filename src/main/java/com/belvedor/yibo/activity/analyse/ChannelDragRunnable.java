/*
 * Runnable that starts moving a channel icon between grids. It reads the window position of a cell
 * near the end of the activity's user grid and animates the image from its start location to that
 * point. It then records the item's position with the other adapter.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ImageView;

import com.belvedor.yibo.views.oddssort.bean.ChannelItem;

/**
 * 让选中的 ImageView 飞到另一个 GridView 的末尾
 */
class ChannelDragRunnable implements Runnable {
    final Football_Odds_CompanyName_Sort_Activity activity;
    final ImageView imageView;
    /**
     * Window x/y pair the image starts from.
     */
    final int[] location;
    final ChannelItem item;
    final int position;

    ChannelDragRunnable(Football_Odds_CompanyName_Sort_Activity football_Odds_CompanyName_Sort_Activity, ImageView imageView, int[] iArr, ChannelItem channelItem, int i) {
        this.activity = football_Odds_CompanyName_Sort_Activity;
        this.imageView = imageView;
        this.location = iArr;
        this.item = channelItem;
        this.position = i;
    }

    @Override
    public void run() {
        try {
            int[] iArr = new int[2];
            // The child index is the last visible position minus one, so position 7 gives child 6.
            // If no such child exists, getChildAt returns null and the catch below drops the whole
            // move.
            this.activity.userGridView.getChildAt((this.activity.userGridView.getLastVisiblePosition() - 1)).getLocationInWindow(iArr);
            this.activity.startMoveAnimation(this.imageView, this.location, iArr, this.item, this.activity.otherGridView);
            // The position is recorded on otherAdapter, whose remove() is the call made when the
            // animation ends for a non-DragGrid target.
            this.activity.otherAdapter.setRemove(this.position);
        } catch (Exception e) {
        }
    }
}
