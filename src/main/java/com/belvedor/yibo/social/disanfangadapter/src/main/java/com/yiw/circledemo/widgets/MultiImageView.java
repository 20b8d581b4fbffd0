/*
 * Lays out a status's image URLs as rows of square ImageViews inside a vertical LinearLayout,
 * loading each through the app's shared image loader. setList rebuilds every child on each call,
 * and each image gets an ImageItemClickListener carrying its index, so clicks reach the listener
 * set here.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.app_base.AppApplication;

import java.util.List;

/**
 * 动态里的多图：一张图单独放大显示，四张图排成两行两列，其余每行三张。
 */
public class MultiImageView extends LinearLayout {

    /**
     * 图片点击回调，position 为图片在列表中的下标
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<String> imagesList;
    /**
     * Package-private so that ImageItemClickListener can read it when a click happens.
     */
    OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Rebuilds the rows for the given URLs. A null or empty list leaves the view empty.
     */
    public void setList(List<String> lists) {
        this.imagesList = lists;
        removeAllViews();
        if (imagesList == null || imagesList.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (4 * density);
        // The row is the screen width less the avatar column on the left of every post.
        int rowWidth = getResources().getDisplayMetrics().widthPixels - (int) (80 * density);
        int columns = imagesList.size() == 4 ? 2 : 3;
        // With density 3 and a screen 1080 pixels wide, gap is 12 and rowWidth is 840. One image
        // is 560 square; any other count gives (840 - 24) / 3 = 272, so three images and two gaps
        // fill 840 exactly, and four images reuse 272 in two columns.
        int size = imagesList.size() == 1 ? rowWidth * 2 / 3 : (rowWidth - gap * 2) / 3;

        LinearLayout row = null;
        for (int i = 0; i < imagesList.size(); i++) {
            // A new row starts at every multiple of columns, so i = 0 always creates one before
            // row is used; five images give rows of three and two.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = gap;
                }
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            if (i % columns != 0) {
                params.leftMargin = gap;
            }
            imageView.setOnClickListener(new ImageItemClickListener(this, i));
            row.addView(imageView, params);
            AppApplication.getInstance().getImageLoader().displayImage(imagesList.get(i), imageView);
        }
    }
}
