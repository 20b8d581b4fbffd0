package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 足球更多玩法
 */
public class More_Play_Football_Activity extends BaseBackActivity {

    View selectedPlayView;    // 选中的玩法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_play_football);
    }

    /**
     * 点击某个玩法：只保留它为选中状态
     */
    void onPlayTypeClick(View view) {
        if (selectedPlayView != null) {
            selectedPlayView.setSelected(false);
        }
        view.setSelected(true);
        selectedPlayView = view;
    }
}
