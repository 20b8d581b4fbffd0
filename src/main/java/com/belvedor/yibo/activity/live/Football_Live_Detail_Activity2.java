package com.belvedor.yibo.activity.live;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 足球比赛直播详情（事件、动画直播、直播源）
 */
public class Football_Live_Detail_Activity2 extends BaseFragmentActivity {

    boolean keepRefreshing = true;                    //比赛进行中，继续刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_live_detail);
    }

    /**
     * 刷新比赛直播数据
     */
    void refreshLiveData() {
        // 直播数据的请求与解析随 C4 任务实现
    }
}
