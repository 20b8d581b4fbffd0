/*
 * Handles the result of one upload and chains the next. Each success builds the file's URL from
 * its key. With several images, the first success starts uploadedUrls, later ones append to it,
 * and the ';'-joined list is reported once pendingPaths is empty. Example: three images upload
 * with keys 3, 2, 1, so the list holds their URLs in that order.
 */
package com.belvedor.yibo.tools.qiniu.upload;

import com.belvedor.yibo.tools.qiniu.auth.JsonResponseHandler;

import org.json.JSONObject;

class UploadCallback extends JsonResponseHandler {
    final MultiImageUploader owner;
    final String fileKey;

    UploadCallback(MultiImageUploader uploader, String fileKey) {
        owner = uploader;
        this.fileKey = fileKey;
    }

    @Override
    public void onSuccess(JSONObject result) {
        owner.currentUrl = "http://uploads.example/" + fileKey;

        if(owner.totalCount==1) {
            owner.listener.onSuccess(owner.currentUrl);
        }else {  //如果上传多张图片
            if (owner.pendingPaths.size() < 1) {
                owner.uploadedUrls += ";" + owner.currentUrl;
                owner.listener.onSuccess(owner.uploadedUrls);
            } else if (owner.totalCount == owner.pendingPaths.size() + 1) {
                owner.uploadedUrls = "" + owner.currentUrl;
                if (owner.pendingPaths.size() != 0) {
                    owner.uploadNext();
                }
            } else {
                owner.uploadedUrls += ";" + owner.currentUrl;
                if (owner.pendingPaths.size() != 0)
                    owner.uploadNext();
            }
        }
    }

    @Override
    public void onFailure(Exception error) {
        owner.listener.onError();
    }

    @Override
    public void onProgress(int progress) {
        // Values are summed, so each call counts as an increment, and the total is measured
        // against compressedBytes.
        owner.progressDone += progress;
        owner.updateProgress(owner.progressDone, owner.compressedBytes, 1);
    }
}
