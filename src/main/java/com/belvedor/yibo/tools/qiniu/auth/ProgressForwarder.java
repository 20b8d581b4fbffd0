/*
 * Adapter that passes long progress values from an upload helper straight to a ProgressTask's
 * publishProgress.
 */
package com.belvedor.yibo.tools.qiniu.auth;

import com.belvedor.yibo.tools.qiniu.task.UploadTaskHelper;

class ProgressForwarder implements  UploadTaskHelper.ProgressCallback {
    final BaseAuthClient.ProgressTask task;
    ProgressForwarder(BaseAuthClient.ProgressTask task) {
        this.task = task;
    }


    @Override
    public void onProgress(long progress) {
        this.task.publishProgress(progress);
    }
}
