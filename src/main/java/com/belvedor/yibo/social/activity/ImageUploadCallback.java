/*
 * Handles the result of uploading one compressed image for a new post. Each success builds the
 * image's address from its key, then either sends the post or starts the next upload while
 * collecting addresses in imageUrls, separated by semicolons. A failure undoes the publishing
 * state set by PublishClickListener.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.belvedor.yibo.tools.qiniu.auth.JsonResponseHandler;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class ImageUploadCallback extends JsonResponseHandler {

    final Social_Post_Activity activity;
    final String key;

    ImageUploadCallback(Social_Post_Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(JSONObject response) {

        // The upload key becomes the last part of the stored image address.
        activity.imageUrl = "http://cdn.example/" + key;
        // A post with one image sends this single address without any joining.
        if (activity.imageCount == 1) {
            activity.sendPostRequest(68, activity.userId, activity.contentEdit.getText().toString().trim(), activity.groupName, activity.imageUrl);

        } else if (activity.compressedImageList.size() < 1) {
            activity.imageUrls = activity.imageUrls + ";" + activity.imageUrl;
            activity.sendPostRequest(68, activity.userId, activity.contentEdit.getText().toString().trim(), activity.groupName, activity.imageUrls);
        } else {
            // imageCount equal to queue size plus one marks the first success of a batch, which
            // starts imageUrls fresh. With imageCount 3, a success while 2 images wait starts the
            // string, one with 1 waiting appends, and one with 0 waiting appends and posts.
            if (activity.imageCount == (activity.compressedImageList.size() + 1)) {
                activity.imageUrls = activity.imageUrl;
                if (activity.compressedImageList.size() != 0) {
                    activity.uploadNextImage();
                }
            } else {
                activity.imageUrls = activity.imageUrls + ";" + activity.imageUrl;
                if (activity.compressedImageList.size() != 0) {
                    activity.uploadNextImage();
                }
            }
        }
    }

    @Override
    public void onFailure(Exception error) {
        Logger.log("imagePathListSize", "onFailure");
        // Restores the controls and the flag that PublishClickListener set, so the user can
        // publish again.
        activity.publishButton.setEnabled(true);
        activity.backButton.setEnabled(true);
        activity.progressLayout.setVisibility(View.GONE);
        activity.isPublishing = false;

    }

    @Override
    public void onProgress(int percent) {
        // Each reported percent is added to the running total rather than assigned to it.
        activity.uploadProgress = activity.uploadProgress + percent;
        activity.updateProgress(activity.uploadProgress, activity.progressTotal, 1);
    }

}
