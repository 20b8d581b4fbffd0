/*
 * Builds a small popup with a like button and a comment button for a status row, shows it beside a
 * tapped view and reports which button was pressed. A caller sets the listener, sets the like
 * state with setFavored or setFavorEnabled, calls update to apply it, and then calls show with the
 * anchor view. Each click dismisses the popup before the listener runs, and the listener receives
 * the matching IconText from actions together with its index.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.IconText;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

/**
 * 动态条目的操作弹窗：赞（下标0）和评论（下标1），显示在按钮左侧。
 */
public class ActionPopup extends PopupWindow implements View.OnClickListener {

    /**
     * 操作回调，index 0 为赞，1 为评论
     */
    public interface ActionListener {
        void onMenuItemClick(IconText item, int index);
    }

    private TextView digButton;
    private TextView commentButton;
    /**
     * Filled at construction with two entries in button order, so the index chosen in onClick
     * always has an entry.
     */
    private ArrayList<IconText> actions = new ArrayList<IconText>();
    private ActionListener actionListener;
    /** false once the user has liked the post: the like action is then shown disabled */
    private boolean favorEnabled = true;

    public ActionPopup(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.social_sns_popupwindow, null);
        digButton = (TextView) view.findViewById(R.id.digBtn);
        commentButton = (TextView) view.findViewById(R.id.commentBtn);
        digButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        actions.add(new IconText("赞"));
        actions.add(new IconText("评论"));

        setContentView(view);
        // Measured once with unbounded specs, so the fixed popup width equals the content's
        // natural width.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(view.getMeasuredWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for a touch outside the popup to dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.social_pop_anim);
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Both setters write the same field and neither touches the button, so the change shows only
     * after update.
     */
    public void setFavored(boolean favorEnabled) {
        this.favorEnabled = favorEnabled;
    }

    public void setFavorEnabled(boolean favorEnabled) {
        this.favorEnabled = favorEnabled;
    }

    /**
     * Applies the like state set before it to the like button.
     */
    public void update() {
        // A disabled button also stops its clicks from reaching onClick.
        digButton.setText(favorEnabled ? "赞" : "已赞");
        digButton.setEnabled(favorEnabled);
        super.update();
    }

    /**
     * Shows the popup left of the anchor, vertically centred on it; a second tap closes it.
     */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = getContentView().getMeasuredHeight();
        // Puts the popup's right edge at the anchor's left edge. For an anchor at (600, 1000) with
        // height 60 and a popup 300 wide and 100 high, x is 300 and y is 1000 - (100 - 60) / 2 =
        // 980, so both centres sit at 1030.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getWidth(),
                location[1] - (height - anchor.getHeight()) / 2);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Dismissing first means the popup is already closed when the listener runs, for instance
        // if the listener opens another screen.
        dismiss();
        // Any view other than digButton counts as the comment button.
        int index = v == digButton ? 0 : 1;
        if (actionListener != null) {
            actionListener.onMenuItemClick(actions.get(index), index);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
