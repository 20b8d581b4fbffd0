/*
 * Long-press handler that asks the head-image activity to save the bitmap captured when loading
 * finished.
 */
package com.belvedor.yibo.social.activity;

import android.graphics.Bitmap;
import android.view.View;

class HeadImageLongClickListener implements View.OnLongClickListener {

    final HeadImageLoadingListener owner;
    final Bitmap bitmap;

    HeadImageLongClickListener(HeadImageLoadingListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onLongClick(View arg0) {
        owner.activity.saveImage(owner.activity.photoView, bitmap);
        // Returning false leaves the long press unconsumed, so other handlers for the event may
        // still run.
        return false;
    }
}
