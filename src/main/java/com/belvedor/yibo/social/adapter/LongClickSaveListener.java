/*
 * Opens the save popup for the bitmap loaded into its page, anchored to that page's PhotoView;
 * returning false leaves the long press unconsumed.
 */
package com.belvedor.yibo.social.adapter;

import android.graphics.Bitmap;
import android.view.View;

class LongClickSaveListener implements View.OnLongClickListener {

    final Bitmap bitmap;
    final PhotoLoadListener parent;

    LongClickSaveListener(PhotoLoadListener parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;

    }

    @Override
    public boolean onLongClick(View view) {
        parent.adapter.showSavePopup(parent.photoView, bitmap);
        return false;
    }
}
