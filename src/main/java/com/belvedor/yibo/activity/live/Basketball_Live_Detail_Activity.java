package com.belvedor.yibo.activity.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 篮球比赛直播详情（Intent 参数 Match_id）
 *
 * LiveTickerTask 每 5 秒刷新一次比分；标题栏背景随滚动渐显（ScrollAlphaListener）。
 */
public class Basketball_Live_Detail_Activity extends BaseFragmentActivity {

    Handler handler = new Handler();                  //定时刷新（LiveTickerTask）
    int refreshCount = 0;                             //已刷新次数
    boolean keepRefreshing = true;                    //比赛进行中，继续刷新

    View headerView;                                  //头部比分区
    View titleBar;                                    //标题栏
    View collapsedTitleView;                          //收起后标题栏显示的比分
    Drawable titleBackground;                         //标题栏背景（alpha 0-255）

    String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_live_detail);
        matchId = getIntent().getStringExtra("Match_id");
        titleBar = findViewById(R.id.titleLayout);
        if (titleBar != null && titleBar.getBackground() != null) {
            titleBackground = titleBar.getBackground().mutate();
        }
    }

    /**
     * 刷新比赛直播数据
     */
    void refreshLiveData() {
        // 直播数据的请求与解析随 C5 任务实现
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
