/*
 * Finishes the image-detail activity when its SmoothImageView transform completes in mode 2;
 * completions in any other mode leave the activity open.
 */
package com.belvedor.yibo.activity.news;

import com.belvedor.yibo.views.caiqr_view.SmoothImageView;

class ImageDetailTransformListener implements SmoothImageView.TransformListener {

    final News_ImageDetail_Activity activity;

    ImageDetailTransformListener(News_ImageDetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransformComplete(int mode) {
        if (mode == 2) {
            activity.finish();
        }
    }
}
