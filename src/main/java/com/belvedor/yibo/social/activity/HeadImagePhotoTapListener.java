/*
 * Tap handler on the photo that closes the head-image screen with no exit animation.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class HeadImagePhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    final HeadImageLoadingListener owner;

    HeadImagePhotoTapListener(HeadImageLoadingListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        owner.activity.finish();
        // Passing 0 for both animations turns the transition off, so the screen disappears at
        // once.
        owner.activity.overridePendingTransition(0, 0);
    }
}
