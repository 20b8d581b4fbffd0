/*
 * Runnable that DecodeTask posts to the loader's handler to pass an EXIF-rotated bitmap to the
 * task's callback.
 */
package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;

class RotatedBitmapNotifier implements Runnable {
    final DecodeTask task;
    final Bitmap            bitmap;

    RotatedBitmapNotifier(DecodeTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        task.callback.onBitmapLoaded(bitmap);
    }
}
