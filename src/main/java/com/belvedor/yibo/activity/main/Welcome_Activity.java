package com.belvedor.yibo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseActivity;

/**
 * 欢迎页（启动页）
 *
 * 启动动画结束后进入 Main_Activity（WelcomeAnimEndListener），本页随即关闭。
 */
public class Welcome_Activity extends BaseActivity {

    View splashView;                                  //启动图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 欢迎页已显示，之后的页面不再跳回欢迎页
        AppApplication.getInstance().showWelcome = false;
        setContentView(R.layout.activity_welcome);
        splashView = findViewById(R.id.iv_welcome);

        View welcomeLayout = findViewById(R.id.rl_welcome);
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        animation.setAnimationListener(new WelcomeAnimEndListener(this));
        if (welcomeLayout != null) {
            welcomeLayout.startAnimation(animation);
        } else {
            new WelcomeAnimEndListener(this).onAnimationEnd(animation);
        }
    }
}
