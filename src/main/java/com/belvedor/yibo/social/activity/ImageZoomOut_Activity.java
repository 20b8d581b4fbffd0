/*
 * Shows the image paths passed in the intent in a pager, with the page listener and the delete
 * listener both working through this activity's package-visible fields. imageList is handed to
 * ImageBrowserAdapter as the same object and finish always returns it, so the result carries the
 * list as it stands when the screen closes.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseActivity;
import com.belvedor.yibo.social.adapter.ImageBrowserAdapter;

import java.util.ArrayList;

/**
 * 发帖时预览已选图片，可逐张删除；删除后的列表作为结果返回发帖页面。
 */
public class ImageZoomOut_Activity extends BaseActivity {

    ViewPager viewPager;
    ArrayList<String> imageList;
    ImageBrowserAdapter imageAdapter;
    TextView indicatorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagezoomout);

        imageList = getIntent().getStringArrayListExtra("imagePathList");
        // A missing extra becomes an empty list, so the adapter, the indicator and the result
        // never receive null.
        if (imageList == null) {
            imageList = new ArrayList<String>();
        }
        int current = getIntent().getIntExtra("currentView", 0);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicatorText = (TextView) findViewById(R.id.tv_title);
        imageAdapter = new ImageBrowserAdapter(imageList, this);
        viewPager.setAdapter(imageAdapter);
        viewPager.setCurrentItem(current);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The indicator is one-based: opening at currentView 2 with 5 paths shows "3/5".
        indicatorText.setText((current + 1) + "/" + imageList.size());
        findViewById(R.id.btn_delete).setOnClickListener(new ImageDeleteListener(this));
    }

    @Override
    public void finish() {
        // The remaining paths go back to the post page, whichever way this screen closes.
        Intent data = new Intent();
        data.putStringArrayListExtra("imagePathList", imageList);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * 图片已全部删除：返回发帖页面
     */
    void onImagesEmpty() {
        finish();
    }
}
