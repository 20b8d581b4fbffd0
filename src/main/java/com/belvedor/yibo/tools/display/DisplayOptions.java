package com.belvedor.yibo.tools.display;

import android.graphics.Bitmap;

import com.belvedor.yibo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayOptions {

    public static DisplayImageOptions teamIconOptions() {
        return new DisplayImageOptions.Builder()
                              .b(R.drawable.default_team_icon)
                              .c(R.drawable.default_team_icon)
                              .d(R.drawable.default_team_icon)
                              .b(true)
                              .d(true)
                              .e(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .e(true)
                              .a(true)
                              .a(new com.nostra13.universalimageloader.core.b.b_2(100))
                              .d();
    }
    public static DisplayImageOptions resourceOptions(int resourceId) {
        return new DisplayImageOptions.Builder()
                              .b(resourceId)
                              .c(resourceId)
                              .d(resourceId)
                              .b(true)
                              .d(true)
                              .e(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .e(true)
                              .a(true)
                              .a(new com.nostra13.universalimageloader.core.b.b_2(100))
                              .d();
    }
    public static DisplayImageOptions headOptions() {
        return new DisplayImageOptions.Builder()
                              .b(R.drawable.default_head)
                              .c(R.drawable.default_head)
                              .d(R.drawable.default_head)
                              .b(true)
                              .d(true)
                              .e(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .e(true)
                              .a(true)
                              .a(new com.nostra13.universalimageloader.core.b.b_2(20))
                              .d();
    }
    public static DisplayImageOptions circleHeadOptions() {
        return new DisplayImageOptions.Builder()
                              .b(R.drawable.default_head)
                              .c(R.drawable.default_head)
                              .d(R.drawable.default_head)
                              .a(true)
                              .d(true)
                              .b(true)
                              .c(true)
                              .imageScaleType(ImageScaleType.EXACTLY)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .e(true)
                              .a(new com.nostra13.universalimageloader.core.b.e())
                              .d();
    }
    public static DisplayImageOptions socialOptions() {
        return new DisplayImageOptions.Builder()
                              .b(R.drawable.social_default)
                              .c(R.drawable.social_default)
                              .d(R.drawable.social_default)
                              .a(false)
                              .d(true)
                              .b(true)
                              .c(true)
                              .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                              .bitmapConfig(Bitmap.Config.RGB_565)
                              .e(true)
                              .a(new com.nostra13.universalimageloader.core.b.e())
                              .d();
    }

}
