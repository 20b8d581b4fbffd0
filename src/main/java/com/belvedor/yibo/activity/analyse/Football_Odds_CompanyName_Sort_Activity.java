package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.oddssort.bean.ChannelItem;

/**
 * 赔率公司排序：点击一项，让它飞到另一个格子的末尾
 */
public class Football_Odds_CompanyName_Sort_Activity extends BaseBackActivity {

    GridView userGridView;              // 已选公司
    GridView otherGridView;             // 未选公司
    GridView targetGridView;            // 本次移入的格子
    GridView clickedGridView;           // 本次点击的格子
    ChannelSortAdapter userAdapter;
    ChannelSortAdapter otherAdapter;
    ChannelSortAdapter targetAdapter;
    View companyGuideView;              // 首次进入的引导
    boolean isMoving = false;           // 动画进行中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_odds_details);
    }

    /**
     * 在窗口最上层放一份 view 的拷贝，从 startLocation 平移到 endLocation，结束后由
     * DragAnimationListener 收尾
     */
    void startMoveAnimation(ImageView moveView, int[] startLocation, int[] endLocation, ChannelItem item, GridView clickGridView) {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLayout = new LinearLayout(this);
        moveLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(moveLayout);
        moveLayout.addView(moveView);
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(moveAnimation);
        animationSet.setAnimationListener(new DragAnimationListener(this, rootView, moveLayout, clickGridView));
        moveView.startAnimation(animationSet);
    }
}
