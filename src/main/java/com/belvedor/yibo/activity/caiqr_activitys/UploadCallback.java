/*
 * Completion callback for one image upload on the picture-upload screen, chaining uploads through
 * the activity's pending path list. Each success clears the uploading flag and builds the image
 * URL from the stored name. It then either starts the next pending upload or, when none remain,
 * calls requestData with tag, title, content and the URL string. A failure re-enables the submit
 * button and hides the progress view.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.view.View;

import com.belvedor.yibo.tools.qiniu.auth.JsonResponseHandler;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class UploadCallback extends JsonResponseHandler {

    final Upload_Picture_Activity activity;
    final String imageName;

    UploadCallback(Upload_Picture_Activity activity, String imageName) {
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void onSuccess(JSONObject response) {
        activity.uploading = false;
        activity.imageUrl = "http://cdn.example/" + imageName;
        Logger.log("temporaryImageAddressSize", "5");
        Logger.log("temporaryImageAddressSize", activity.imageUrl);
        // A single image is submitted directly with its own URL, leaving uploadedUrls untouched.
        if (activity.totalCount == 1) {
            Logger.log("temporaryImageAddressSize", "1");
            activity.requestData(53, activity.tag, activity.imageUrl, activity.title, activity.content);
        } else {
            Logger.log("imagePathListSize", "2");
            // If pendingPaths shrinks by one per upload, three images go: first success (2
            // pending, 3 == 2+1) sets uploadedUrls to "a", second gives "a;b", third (0 pending)
            // gives "a;b;c" and submits.
            if (activity.pendingPaths.size() < 1) {
                Logger.log("temporaryImageAddressSize", "545");
                activity.uploadedUrls = activity.uploadedUrls + ";" + activity.imageUrl;
                Logger.log("imagePathListSize", activity.uploadedUrls);
                activity.requestData(53, activity.tag, activity.uploadedUrls, activity.title, activity.content);
            } else if (activity.totalCount == activity.pendingPaths.size() + 1) {
                Logger.log("temporaryImageAddressSize", "3");
                activity.uploadedUrls = activity.imageUrl;
                if (activity.pendingPaths.size() != 0) {
                    activity.uploadNext();
                }
            } else {
                Logger.log("imagePathListSize", "4");
                activity.uploadedUrls = activity.uploadedUrls + ";" + activity.imageUrl;
                if (activity.pendingPaths.size() != 0) {
                    activity.uploadNext();
                }
            }
        }
    }

    @Override
    public void onFailure(Exception ex) {
        Logger.log("imagePathListSize", "onFailure");
        activity.uploading = false;
        activity.submitButton.setEnabled(true);
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress) {
    }
}
