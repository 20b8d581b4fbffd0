/*
 * Starts publishing a post. With images selected, it shows progress, locks the publish and back
 * buttons, records the image count for ImageUploadCallback and starts compression. Without images,
 * it locks the same controls and sends the post at once with an empty image field.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PublishClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;

    PublishClickListener(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        NBSEventTraceEngine.onClickEventEnter(arg0, this);
        if (activity.imagePathList.size() != 0) {
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.isPublishing = true;
            activity.publishButton.setEnabled(false);
            activity.backButton.setEnabled(false);
            // imageCount is fixed here so that the upload callback can tell the first, middle and
            // last image apart as the queue shrinks.
            activity.imageCount = activity.imagePathList.size();
            Logger.log("imagePathListSize", "" + activity.imageCount);
            Logger.log("compressImages", "1");

            // prepareUpload runs before compression in this branch, and it also runs first in the
            // text-only branch.
            activity.prepareUpload();
            activity.compressImages();

        } else {
            activity.prepareUpload();
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.isPublishing = true;
            activity.publishButton.setEnabled(false);
            activity.backButton.setEnabled(false);
            // post without images
            activity.sendPostRequest(68, activity.userId, activity.contentEdit.getText().toString().trim(), activity.groupName, "");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
