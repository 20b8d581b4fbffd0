/*
 * Builds Universal Image Loader display settings for the app's image views, with one factory for
 * each kind of picture. Each call returns a new DisplayImageOptions. All variants cache in memory
 * and on disk, decode to RGB_565 and apply EXIF orientation. They differ in the placeholder
 * drawable, the scale type, and the displayer that shapes the bitmap: rounded corners, a circle,
 * or plain.
 */
package com.belvedor.yibo.tools.display;

import android.graphics.Bitmap;

import com.belvedor.yibo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayOptions {

    /**
     * Team icons use default_team_icon while loading, for an empty URI, and on failure, and the
     * bitmap is drawn with a 100-pixel corner radius. RGB_565 stores two bytes per pixel instead
     * of four, which halves bitmap memory but drops the alpha channel.
     */
    public static DisplayImageOptions teamIconOptions() {
        return new DisplayImageOptions.Builder()
                              .showImageOnLoading(R.drawable.default_team_icon)
                              .showImageForEmptyUri(R.drawable.default_team_icon)
                              .showImageOnFail(R.drawable.default_team_icon)
                              .cacheInMemory(true)
                              .cacheOnDisk(true)
                              .considerExifParams(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .considerExifParams(true)
                              .resetViewBeforeLoading(true)
                              .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(100))
                              .build();
    }
    /**
     * Same settings as teamIconOptions, except that the caller's drawable resource stands in as
     * all three placeholders, so resourceId has to name a drawable.
     */
    public static DisplayImageOptions resourceOptions(int resourceId) {
        return new DisplayImageOptions.Builder()
                              .showImageOnLoading(resourceId)
                              .showImageForEmptyUri(resourceId)
                              .showImageOnFail(resourceId)
                              .cacheInMemory(true)
                              .cacheOnDisk(true)
                              .considerExifParams(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .considerExifParams(true)
                              .resetViewBeforeLoading(true)
                              .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(100))
                              .build();
    }
    /**
     * User avatars use default_head as the placeholder and a 20-pixel corner radius, which rounds
     * the corners less than the 100 used above.
     */
    public static DisplayImageOptions headOptions() {
        return new DisplayImageOptions.Builder()
                              .showImageOnLoading(R.drawable.default_head)
                              .showImageForEmptyUri(R.drawable.default_head)
                              .showImageOnFail(R.drawable.default_head)
                              .cacheInMemory(true)
                              .cacheOnDisk(true)
                              .considerExifParams(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .considerExifParams(true)
                              .resetViewBeforeLoading(true)
                              .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20))
                              .build();
    }
    /**
     * Avatars are cropped to a circle by CircleBitmapDisplayer, with default_head as the
     * placeholder. resetViewBeforeLoading clears a reused view first, so it does not briefly show
     * an earlier image.
     */
    public static DisplayImageOptions circleHeadOptions() {
        return new DisplayImageOptions.Builder()
                              .showImageOnLoading(R.drawable.default_head)
                              .showImageForEmptyUri(R.drawable.default_head)
                              .showImageOnFail(R.drawable.default_head)
                              .resetViewBeforeLoading(true)
                              .cacheOnDisk(true)
                              .cacheInMemory(true)
                              .cacheOnDisc(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .considerExifParams(true)
                              .displayer(new com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer())
                              .build();
    }
    /**
     * Circular images use social_default as the placeholder. EXACTLY_STRETCHED also scales small
     * images up to the target size, whereas EXACTLY only scales down. The view is not reset before
     * loading.
     */
    public static DisplayImageOptions socialOptions() {
        return new DisplayImageOptions.Builder()
                              .showImageOnLoading(R.drawable.social_default)
                              .showImageForEmptyUri(R.drawable.social_default)
                              .showImageOnFail(R.drawable.social_default)
                              .resetViewBeforeLoading(false)
                              .cacheOnDisk(true)
                              .cacheInMemory(true)
                              .cacheOnDisc(true)
                              .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .considerExifParams(true)
                              .displayer(new com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer())
                              .build();
    }

    // 无占位图，原样显示（大图预览、圈子头像）
    public static DisplayImageOptions defaultOptions() {
        // There is no displayer and no reset flag here, so the library defaults apply for both.
        return new DisplayImageOptions.Builder()
                              .cacheInMemory(true)
                              .cacheOnDisk(true)
                              .considerExifParams(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .build();
    }

}
