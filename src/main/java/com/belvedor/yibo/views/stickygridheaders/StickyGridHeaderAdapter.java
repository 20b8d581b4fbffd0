/*
 * Extends a ListAdapter with a header id per position and a header view factory that receives a
 * reusable convertView.
 */
package com.belvedor.yibo.views.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 带分组标题的网格适配器：相同 headerId 的连续项归为一组，每组上方显示 getHeaderView 的标题。
 */
public interface StickyGridHeaderAdapter extends ListAdapter {
    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
