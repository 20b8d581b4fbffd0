package com.belvedor.yibo.tools.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 球队图标加载：加载中、地址为空或失败时显示默认图标
 */
public class TeamIconHelper {

	private final DisplayImageOptions options;
	private final DisplayImageOptions circleOptions;

	public TeamIconHelper(Context context, Bitmap defaultIcon) {
		Drawable placeholder = new BitmapDrawable(context.getResources(), defaultIcon);
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholder)
				.showImageForEmptyUri(placeholder)
				.showImageOnFail(placeholder)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565);
		options = builder.build();
		circleOptions = builder.displayer(new CircleBitmapDisplayer()).build();
	}

	/**
	 * @param circle true 时裁成圆形显示
	 */
	public void displayIcon(String url, ImageView imageView, boolean circle) {
		ImageLoader.getInstance().displayImage(url, imageView, circle ? circleOptions : options);
	}

	public void displayImage(String url, ImageView imageView, boolean circle) {
		displayIcon(url, imageView, circle);
	}

	public void load(String url, ImageView imageView, boolean circle) {
		displayIcon(url, imageView, circle);
	}

	public void loadIcon(String url, ImageView imageView, boolean circle) {
		displayIcon(url, imageView, circle);
	}
}
