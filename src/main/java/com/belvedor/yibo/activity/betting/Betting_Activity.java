package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.caiqr_view.BetMultipleView;

/**
 * 投注确认（extra isFootballBet：true 足球 false 篮球）
 */
public class Betting_Activity extends BaseBackActivity {

    boolean isFootballBet;            // 足球 / 篮球
    BetMultipleView betInputView;     // 倍数输入
    View keyboardView;                // 软键盘弹出时显示的遮罩
    boolean isKeyboardShown;          // 软键盘是否弹出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_betting);
        isFootballBet = getIntent().getBooleanExtra("isFootballBet", true);
        // 根据根布局高度的变化判断软键盘是否弹出
        View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, rootView));
    }
}
