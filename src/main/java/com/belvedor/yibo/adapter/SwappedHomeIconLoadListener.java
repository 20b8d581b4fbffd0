/*
 * Image-loading callback that basketball rows attach for the host slot, which holds the team that
 * football shows as away; completion falls through to the library's default handling.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class SwappedHomeIconLoadListener extends SimpleImageLoadingListener {
	final MatchListAdapter3 adapter;

	SwappedHomeIconLoadListener(MatchListAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
