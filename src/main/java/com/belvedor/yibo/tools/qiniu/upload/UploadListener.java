/*
 * Receives progress as a percentage from 0 to 100, the final URL string, or a failure.
 */
package com.belvedor.yibo.tools.qiniu.upload;

public interface UploadListener {
	/**
	 * 
	 * @param progress 当前状态
	 */
	public void onProgress(int progress);

	public void onSuccess(String url);
	
	public void onError();
}
