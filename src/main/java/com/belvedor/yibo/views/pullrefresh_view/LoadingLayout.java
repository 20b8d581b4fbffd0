/*
 * Builds, entirely in code, the indicator used as the pull-to-refresh header or footer: a small
 * spinner beside a column of hint text and, for the header only, a last-updated line. Callers
 * drive it through setState with one of the four STATE_ constants. setState derives the spinner's
 * visibility and the hint from the state, the header flag and hasMoreData. That is why
 * setHasMoreData re-applies the stored state.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvedor.yibo.R;

/**
 * 下拉刷新的头部 / 滚动加载的底部：一个小进度圈、一行提示文字，头部另有"最后更新"时间一行。
 */
public class LoadingLayout extends LinearLayout {
    /**
     * The header goes through all four states. PullToRefreshBase moves the footer only between
     * RESET and REFRESHING.
     */
    static final int STATE_RESET = 0;
    static final int STATE_PULL_TO_REFRESH = 1;
    static final int STATE_RELEASE_TO_REFRESH = 2;
    static final int STATE_REFRESHING = 3;

    private final boolean header;
    private final ProgressBar progressBar;
    private final TextView hintText;
    private TextView timeText;
    private int state = STATE_RESET;
    private boolean hasMoreData = true;

    LoadingLayout(Context context, boolean header) {
        super(context);
        this.header = header;
        setGravity(Gravity.CENTER);
        int padding = dp(header ? 12 : 10);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(dp(20), dp(20)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        addView(texts, textParams);
        hintText = newText(context, 14);
        texts.addView(hintText);
        if (!header) {
            // 页面按这个 id 找底部提示（例如"足球最新预测加载完毕"）
            hintText.setId(R.id.pull_to_load_footer_hint_textview);
        }
        if (header) {
            // 时间行一直占位，头部高度才固定
            timeText = newText(context, 12);
            texts.addView(timeText);
        }
        // Fills in the hint text and hides the spinner before the view is first shown.
        setState(STATE_RESET);
    }

    private TextView newText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor("#999999"));
        return text;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest. For example, 12 dp at density 1.5 gives 12 ×
        // 1.5 + 0.5 = 18.5, which is cast to 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    void setState(int state) {
        this.state = state;
        // The spinner shows only while refreshing, and on the footer only while more data is
        // expected. After setHasMoreData(false), a REFRESHING footer hides it.
        progressBar.setVisibility(state == STATE_REFRESHING && (header || hasMoreData) ? VISIBLE : GONE);
        if (header) {
            switch (state) {
                case STATE_RELEASE_TO_REFRESH: hintText.setText("松开立即刷新"); break;
                case STATE_REFRESHING: hintText.setText("正在刷新..."); break;
                default: hintText.setText("下拉刷新"); break;
            }
        } else if (!hasMoreData) {
            hintText.setText("没有更多数据了");
        } else {
            hintText.setText(state == STATE_REFRESHING ? "正在加载..." : "上拉加载更多");
        }
    }

    int getState() {
        return state;
    }

    void setLastUpdatedLabel(CharSequence label) {
        if (timeText != null) {
            // A null or empty label clears the line instead of showing the prefix alone. The
            // footer has no time line, so the call does nothing there.
            timeText.setText(TextUtils.isEmpty(label) ? "" : "最后更新：" + label);
        }
    }

    /** 底部：false 时显示"没有更多数据了"，滚动到底也不再加载。 */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        // Re-runs setState with the current state so the text and spinner change at once.
        setState(state);
    }

    boolean hasMoreData() {
        return hasMoreData;
    }
}
