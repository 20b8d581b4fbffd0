/*
 * Runs one step of moving a channel item into the target grid. It takes the window coordinates of
 * the grid's last visible cell as the animation end point, starts the move animation from the
 * given start positions, then tells the target adapter which index moved. Any failure skips both
 * the animation and the adapter update.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;
import android.widget.ImageView;

import com.belvedor.yibo.views.oddssort.bean.ChannelItem;

class OddsSortScrollTask implements Runnable {

    final ImageView imageView;
    final int[] positions;
    final ChannelItem item;
    final int index;
    final Football_Odds_CompanyName_Sort_Activity activity;

    OddsSortScrollTask(Football_Odds_CompanyName_Sort_Activity activity, ImageView imageView, int[] positions, ChannelItem item, int index) {
        this.activity = activity;
        this.imageView = imageView;
        this.positions = positions;
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            int[] endLocation = new int[2];
            // Children are indexed from the first visible position, so last minus first gives the
            // last on-screen child; visible positions 3 to 8 give child 5.
            View last = activity.targetGridView.getChildAt(activity.targetGridView.getLastVisiblePosition() - activity.targetGridView.getFirstVisiblePosition());
            last.getLocationInWindow(endLocation);  // 获取在当前窗口内的绝对坐标
            activity.startMoveAnimation(imageView, positions, endLocation, item, activity.clickedGridView);
            activity.targetAdapter.handleItemMoved(index);
        } catch (Exception e) {
            //获取最后一个可视view失败时忽略
        }
    }
}
