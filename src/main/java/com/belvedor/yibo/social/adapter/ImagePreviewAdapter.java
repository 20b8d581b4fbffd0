/*
 * Pages through image URLs, loading each into a new PhotoView through the app-wide image loader. A
 * PhotoLoadListener on each page attaches a long-click only after that page's bitmap finishes
 * loading. The long-click calls showSavePopup, whose buttons and background are wired to
 * SaveClickListener, DismissClickListener and BackgroundClickListener. Those listeners reach the
 * context through the reference to this adapter that each of them keeps.
 */
package com.belvedor.yibo.social.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.view.HackyViewPager;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewAdapter extends PagerAdapter {

    ArrayList<String> urls = new ArrayList<>();
    Context context;

    public ImagePreviewAdapter(ArrayList<String> urls, Context context) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
    @Override
    public int getItemPosition(Object object) {
        // Every page is reported stale, so notifyDataSetChanged rebuilds all pages.
        return PagerAdapter.POSITION_NONE;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((HackyViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // A page whose image fails to load never gets the long-press save.
        AppApplication.getInstance().getImageLoader().displayImage(urls.get(position), photoView, DisplayOptions.defaultOptions(), new PhotoLoadListener(this, photoView));
        ((HackyViewPager) container).addView(photoView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        return photoView;
    }

    /**
     * 显示下载图片的弹窗
     */
    final void showSavePopup(View parent, Bitmap bitmap) {

        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_popup_save_image, null);

        // The popup is full-screen so its background layout covers the page; being focusable with
        // a background drawable lets outside touches and the back key dismiss it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        // 设置弹出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup is anchored to the bottom of the parent's window; the bitmap passed in is the
        // one the save button writes out.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Button savePic = (Button) view.findViewById(R.id.btn_save);
        savePic.setOnClickListener(new SaveClickListener(this, bitmap, popupWindow));
        Button dismiss = (Button) view.findViewById(R.id.btn_dismiss);
        dismiss.setOnClickListener(new DismissClickListener(this, popupWindow));
        // Tapping the dimmed area around the buttons closes the popup.
        LinearLayout ll_background = (LinearLayout) view.findViewById(R.id.ll_background);
        ll_background.setOnClickListener(new BackgroundClickListener(this, popupWindow));
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
