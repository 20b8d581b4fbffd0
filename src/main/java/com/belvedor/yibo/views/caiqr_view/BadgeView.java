/*
 * Builds a small rounded count badge and grafts it onto an existing view. The constructor styles
 * the badge, then attachTo puts a FrameLayout in the target's place in its parent, at the same
 * index and with the target's old layout params, and moves the target and the badge into it.
 * applyPosition sets the badge's corner through FrameLayout gravity, so a position only takes
 * effect once the badge sits in such a container. The badge starts GONE, and show and hide toggle
 * it with an optional 200 ms fade.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 数字角标：红底白字的小圆标，贴在目标控件的一角。
 * 目标控件在其父布局中被换成一个 FrameLayout，里面放目标控件和角标。
 */
public class BadgeView extends TextView {
    /**
     * Position codes read by applyPosition; any value outside 1 to 5 falls back to top right, the
     * same as POSITION_TOP_RIGHT.
     */
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private int badgePosition = POSITION_TOP_RIGHT;

    public BadgeView(Context context, View target) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#e23c3c"));
        // Sizes scale with density so the badge looks the same across screens; at density 2 the
        // radius is 16px, side padding 10px and minimum width 32px.
        background.setCornerRadius(8 * density);
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        int padH = (int) (5 * density);
        setPadding(padH, 0, padH, 0);
        setMinWidth((int) (16 * density));
        // Hidden until show is called.
        setVisibility(GONE);
        // Must run after styling; with a null target, or one not yet in a parent, nothing is
        // attached and the badge stays detached.
        attachTo(target);
    }

    private void attachTo(View target) {
        ViewGroup parent = target == null ? null : (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        // 用 FrameLayout 替换目标控件原来的位置，角标叠在目标之上
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        // The target is re-added with MATCH_PARENT, so it gets the container's size, which comes
        // from its own old params; the badge is added last and so is drawn above it.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only from here on are the badge's params FrameLayout.LayoutParams, so this is the first
        // applyPosition call that takes effect.
        applyPosition();
    }

    /**
     * Stores the code and reapplies gravity; if the badge was never attached, only the stored
     * value changes.
     */
    public void setBadgePosition(int badgePosition) {
        this.badgePosition = badgePosition;
        applyPosition();
    }

    private void applyPosition() {
        // Without a FrameLayout parent there is no gravity to set.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        switch (badgePosition) {
            case POSITION_TOP_LEFT: params.gravity = Gravity.LEFT | Gravity.TOP; break;
            case POSITION_BOTTOM_LEFT: params.gravity = Gravity.LEFT | Gravity.BOTTOM; break;
            case POSITION_BOTTOM_RIGHT: params.gravity = Gravity.RIGHT | Gravity.BOTTOM; break;
            case POSITION_CENTER: params.gravity = Gravity.CENTER; break;
            default: params.gravity = Gravity.RIGHT | Gravity.TOP; break;
        }
        // Reassigning the params requests a new layout so the new gravity is used.
        setLayoutParams(params);
    }


    /**
     * Makes the badge visible; with animate it fades from alpha 0 to 1 over 200 ms, and calling it
     * while already visible restarts the fade.
     */
    public void show(boolean animate) {
        setVisibility(VISIBLE);
        if (animate) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            startAnimation(fadeIn);
        }
    }

    public void hide() {
        hide(false);
    }

    /**
     * The fade-out only starts when the badge is visible; visibility is set to GONE in every case.
     */
    public void hide(boolean animate) {
        if (animate && getVisibility() == VISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(200);
            startAnimation(fadeOut);
        }
        setVisibility(GONE);
    }
}
