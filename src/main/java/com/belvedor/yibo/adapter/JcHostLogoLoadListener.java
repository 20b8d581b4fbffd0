package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Bean;

/**
 * Hands the bitmap passed to onLoadingComplete to the match as its host logo, after the superclass handling.
 */
class JcHostLogoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final JcResultAdapter adapter;
	final JC_Result_Bean match;

	JcHostLogoLoadListener(JcResultAdapter adapter, JC_Result_Bean match) {
		this.adapter = adapter;
		this.match = match;
	}

	@Override
	public void onLoadingComplete(String imageUri,
			View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		match.setBitmap_host(loadedImage);
	}
}
