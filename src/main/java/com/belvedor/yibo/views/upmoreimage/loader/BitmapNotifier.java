/*
 * Runnable that DecodeTask posts to the loader's handler to hand an unrotated decoded bitmap to
 * the task's callback.
 */
package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;

class BitmapNotifier implements Runnable {
    final DecodeTask task;
    final Bitmap            bitmap;

    BitmapNotifier(DecodeTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        task.callback.onBitmapLoaded(bitmap);
    }
}
