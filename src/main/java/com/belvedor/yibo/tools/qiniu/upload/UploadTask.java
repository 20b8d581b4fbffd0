/*
 * Runs on a worker thread and compresses every image in order. Successful copies are queued in
 * pendingPaths, and a progress message is posted for every image, failed ones included, so
 * compression progress still reaches 50.
 */
package com.belvedor.yibo.tools.qiniu.upload;

import android.os.Message;

import com.belvedor.yibo.tools.util.Logger;

class UploadTask implements Runnable {
    final MultiImageUploader owner;

    UploadTask(MultiImageUploader uploader) {
        this.owner = uploader;
    }

    @Override
    public void run() {
        for (int i = 0; i < owner.imagePaths.size(); i++) {
            Message msg = new Message();
            Logger.log("imagePathListcompressedffff", "" + owner.imagePaths.get(i));
            String cached = owner.copyToCache(owner.imagePaths.get(i));
            if (cached != null) {
                owner.pendingPaths.add(cached);
            }
            msg.what = 2;
            msg.arg1 = i + 1;
            owner.handler.sendMessage(msg);
        }
        // Sent last, so the handler receives it after every progress message and only then starts
        // uploading.
        Message complete = new Message();
        complete.what = 1;
        owner.handler.sendMessage(complete);
    }
}
