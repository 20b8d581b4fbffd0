/*
 * Shows one user's full-size head image in a zoomable PhotoView. The image URL comes from the
 * "head_img_url" extra and is loaded through the app's shared image loader.
 * HeadImageLoadingListener gets the activity when the load starts. saveImage is the method it can
 * call with the loaded bitmap to open the save popup. In that popup, each of the three click
 * listeners gets the popup so it can close it, and the save listener also gets the bitmap.
 */
package com.belvedor.yibo.social.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看用户原头像：轻点关闭，长按保存到相册。
 */
public class Social_HeadImage_Activity extends BaseActivity {

    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_headimage);

        photoView = (PhotoView) findViewById(R.id.photo);
        // Tap and long-press handlers are attached by the listener once the bitmap has loaded.
        AppApplication.getInstance().getImageLoader().displayImage(
                getIntent().getStringExtra("head_img_url"), photoView, new HeadImageLoadingListener(this));
    }

    /**
     * 弹出保存图片的菜单
     */
    void saveImage(View parent, Bitmap bitmap) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_popup_save_image, null);
        // MATCH_PARENT in both directions makes the popup cover the whole screen, so taps outside
        // the buttons land on ll_background, which cancels the popup.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup with a background drawable takes touches and the back key, so back
        // closes the popup instead of the activity.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The anchor view only supplies a window token; with Gravity.BOTTOM and zero offsets, the
        // popup's own animation style decides how it appears.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.btn_save).setOnClickListener(new SaveImageClickListener(this, bitmap, popupWindow));
        view.findViewById(R.id.btn_dismiss).setOnClickListener(new DismissPopupClickListener(this, popupWindow));
        view.findViewById(R.id.ll_background).setOnClickListener(new CancelPopupClickListener(this, popupWindow));
    }
}
