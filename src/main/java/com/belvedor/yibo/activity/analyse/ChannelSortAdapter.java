/*
 * Backs both grids of the odds-company sort screen with a ChannelItem list that the caller
 * supplies and that this adapter changes in place. A moving item stays in the list but is drawn
 * INVISIBLE while it flies: either it is the last entry while isVisible is false, or it sits at
 * removePosition. That keeps its cell in the layout until remove() deletes it and clears the mark.
 * exchange() reorders the list in place for drag sorting.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.oddssort.bean.ChannelItem;
import com.belvedor.yibo.views.oddssort.view.DragGrid;

import java.util.List;

/**
 * 赔率公司排序的两个格子（已选 / 未选）共用的适配器。
 * 移动中的那一项先隐藏（setVisible(false)），动画结束后再显示或移除。
 */
class ChannelSortAdapter extends BaseAdapter implements DragGrid.DragAdapter {

    final Context context;
    final List<ChannelItem> channels;
    boolean isVisible = true;     // 最后一项（刚移入的）是否显示
    int removePosition = -1;      // 待移除的位置

    ChannelSortAdapter(Context context, List<ChannelItem> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view only if it is a TextView; rows built here keep their style, so
        // only text and visibility are reset below.
        TextView view = convertView instanceof TextView ? (TextView) convertView : null;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(15);
            view.setTextColor(Color.parseColor("#333333"));
            view.setBackgroundColor(Color.WHITE);
            view.setHeight(AppUtils.dpToPx(40));
        }
        view.setText(channels.get(position).getName());
        // 正在移入的最后一项先不显示，移出的那一项同样隐藏
        boolean hidden = (!isVisible && position == channels.size() - 1) || position == removePosition;
        // INVISIBLE rather than GONE, so the hidden item still holds its grid cell.
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    void setVisible(boolean visible) {
        // Does not refresh the grid itself; the flag takes effect at the next
        // notifyDataSetChanged.
        isVisible = visible;
    }

    /**
     * 记下要移出的位置，动画结束后由 remove() 真正移除
     */
    void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    /**
     * 项已飞到另一个格子：同 setRemove
     */
    void handleItemMoved(int position) {
        setRemove(position);
    }

    /**
     * 拖动排序：把 dragPosition 处的公司移到 dropPosition
     */
    @Override
    public void exchange(int dragPosition, int dropPosition) {
        // Remove then insert at the drop index: for [A, B, C, D], dragging 0 to 2 gives [B, C, A,
        // D].
        channels.add(dropPosition, channels.remove(dragPosition));
        notifyDataSetChanged();
    }

    void remove() {
        // The range check turns a repeated call or a stale mark into a no-op instead of an
        // IndexOutOfBoundsException; resetting to -1 stops getView from hiding any row.
        if (removePosition >= 0 && removePosition < channels.size()) {
            channels.remove(removePosition);
        }
        removePosition = -1;
        notifyDataSetChanged();
    }
}
