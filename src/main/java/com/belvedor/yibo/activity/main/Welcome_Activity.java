/*
 * Shows the launch screen while a two-second fade runs on the root layout, then leaves the next
 * step to the animation listener. The saved welcome image URL decides which listener is used. When
 * a URL exists, the image load starts before the animation so it can finish during the fade.
 */
package com.belvedor.yibo.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseActivity;

/**
 * 欢迎页（启动页）
 *
 * 首页接口（mode -17）把启动图地址存在 appSaveFile/welcome_image：有启动图时动画开始即隐藏默认启动画面，
 * 显示启动图（WelcomeAnimListener）；没有时只显示默认启动画面（WelcomeAnimEndListener）。
 * 动画结束后进入 Main_Activity，本页随即关闭。
 */
public class Welcome_Activity extends BaseActivity {

    View splashView;                                  //默认启动画面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 欢迎页已显示，之后的页面不再跳回欢迎页
        AppApplication.getInstance().showWelcome = false;
        setContentView(R.layout.activity_welcome);
        splashView = findViewById(R.id.ll_shoufa);
        ImageView welcomeImage = (ImageView) findViewById(R.id.iv_welcome);

        String imageUrl = getSharedPreferences("appSaveFile", Context.MODE_PRIVATE).getString("welcome_image", "");
        // Fades from 30% to full opacity over 2000 ms. The listener is attached before
        // startAnimation so none of its callbacks are missed.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        // A missing key and an empty value both give "", so both take the default splash path.
        if (TextUtils.isEmpty(imageUrl)) {
            animation.setAnimationListener(new WelcomeAnimEndListener(this));
        } else {
            AppApplication.getInstance().getImageLoader().displayImage(imageUrl, welcomeImage,
                    AppApplication.getInstance().getImageLoaderOptions());
            animation.setAnimationListener(new WelcomeAnimListener(this));
        }
        findViewById(R.id.rl_welcome).startAnimation(animation);
    }
}
