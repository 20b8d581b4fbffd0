/*
 * Read-only pager over the image paths from the intent. It opens at currentView and hands page
 * changes to ImageZoomPageChangeListener, which can reach pageIndicator because the field is
 * package-visible; unlike the delete screen, it sets no result.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseActivity;
import com.belvedor.yibo.social.adapter.ImagePreviewAdapter;

import java.util.ArrayList;

/**
 * 查看动态里的图片（不可删除，长按可保存）
 */
public class ImageZoomOut_NoDelete_Activity extends BaseActivity {

    ArrayList<String> imageList;
    TextView pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagezoomoutnodelete);

        imageList = getIntent().getStringArrayListExtra("imagePathList");
        // A null extra becomes an empty list, so the adapter and the size() call in the indicator
        // always have a list to work with.
        if (imageList == null) {
            imageList = new ArrayList<String>();
        }
        int current = getIntent().getIntExtra("currentView", 0);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        pageIndicator = (TextView) findViewById(R.id.tv_title);
        viewPager.setAdapter(new ImagePreviewAdapter(imageList, this));
        viewPager.setCurrentItem(current);
        viewPager.addOnPageChangeListener(new ImageZoomPageChangeListener(this));
        pageIndicator.setText((current + 1) + "/" + imageList.size());
    }
}
