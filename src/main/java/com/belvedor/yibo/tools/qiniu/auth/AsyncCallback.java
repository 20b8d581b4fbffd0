/*
 * Base callbacks for an asynchronous request: response bytes, failure, progress, and an optional
 * start hook.
 */
package com.belvedor.yibo.tools.qiniu.auth;

public abstract class AsyncCallback {

    public abstract void onResponse(byte[] data);

    public abstract void onFailure(Exception error);

    public abstract void onProgress(int progress);

    public void onStart() {
    }

}
