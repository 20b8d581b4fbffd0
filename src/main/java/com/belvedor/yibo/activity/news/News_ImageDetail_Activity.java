/*
 * Shows a news image full screen, growing it from the spot it occupied in the list. The
 * SmoothImageView is the whole content, and its transform listener is wired to end the activity
 * after the exit animation.
 */
package com.belvedor.yibo.activity.news;

import android.content.Intent;
import android.os.Bundle;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseActivity;
import com.belvedor.yibo.views.caiqr_view.SmoothImageView;

/**
 * 资讯图片大图：从列表中图片的位置放大显示（Intent 参数 ImageUrl, locationX, locationY, width, height），
 * 缩小动画结束后关闭（ImageDetailTransformListener）。
 */
public class News_ImageDetail_Activity extends BaseActivity {

    SmoothImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        imageView = new SmoothImageView(this);
        // Missing extras default to 0.
        imageView.setOriginalInfo(intent.getIntExtra("width", 0), intent.getIntExtra("height", 0),
                intent.getIntExtra("locationX", 0), intent.getIntExtra("locationY", 0));
        imageView.setOnTransformListener(new ImageDetailTransformListener(this));
        setContentView(imageView);
        // The entry animation is started before the image load is requested.
        imageView.transformIn();
        AppApplication.getInstance().getImageLoader().displayImage(intent.getStringExtra("ImageUrl"), imageView);
    }

    @Override
    public void onBackPressed() {
        // 缩小回原位置后关闭
        imageView.transformOut();
    }
}
