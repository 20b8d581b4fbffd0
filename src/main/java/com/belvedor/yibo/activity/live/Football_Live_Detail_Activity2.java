/*
 * Football detail screen that keeps the inherited score display, tabs and refresh but swaps two
 * hooks: the end-of-spin listener and the live popup. Its popup has no per-link buttons. It shows
 * a hint line plus open and close buttons, and each one hands the popup to its own listener.
 */
package com.belvedor.yibo.activity.live;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 足球比赛直播详情（电视直播版）：与 Football_Live_Detail_Activity 相同，直播源弹窗改为打开 CBox 客户端看
 * CCTV5 直播（OpenAppStoreClickListener），刷新按钮转完后由 Football2AnimEndListener 刷新。
 */
public class Football_Live_Detail_Activity2 extends Football_Live_Detail_Activity {

    @Override
    Animation.AnimationListener refreshEndListener() {
        // Replaces FootballAnimEndListener; the inherited onClick picks this up through the
        // overridden hook.
        return new Football2AnimEndListener(this);
    }

    @Override
    void showLivePopup(View anchor) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView hint = new TextView(this);
        hint.setText("用 CBox 客户端观看 CCTV5 直播");
        hint.setTextSize(16);
        hint.setPadding(24, 24, 24, 24);
        // The hint line itself is tappable and goes to its own dismiss listener.
        hint.setOnClickListener(new Football2DismissClickListener(this, popup));
        content.addView(hint);
        Button open = new Button(this);
        open.setText("打开");
        open.setOnClickListener(new OpenAppStoreClickListener(this, popup));
        content.addView(open);
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(new Football2CloseClickListener(this, popup));
        content.addView(close);
        popup.showAsDropDown(anchor);
    }
}
