/*
 * Compresses every selected image path in order and appends each result to compressedImageList.
 * After each image it posts a what=2 message whose arg1 counts the images done, and after the loop
 * a what=1 message signals that all are compressed.
 */
package com.belvedor.yibo.social.activity;

import android.os.Message;

class ImageUploadRunnable implements Runnable {

    final Social_Post_Activity activity;

    ImageUploadRunnable(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.imagePathList.size(); i++) {
            Message message2 = new Message();
            activity.compressedImageList.add(activity.compressImage(activity.imagePathList.get(i)));
            message2.what = 2;
            // arg1 is one-based: with 3 images it reads 1 after the first and 3 after the last.
            message2.arg1 = i + 1;
            activity.handler.sendMessage(message2);
        }

        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
