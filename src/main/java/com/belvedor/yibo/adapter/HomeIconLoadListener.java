/*
 * Image-loading callback that football rows attach when loading the home-team icon; on completion
 * it only applies the library's default handling.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HomeIconLoadListener extends SimpleImageLoadingListener {
	final MatchListAdapter3 adapter;

	HomeIconLoadListener(MatchListAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
