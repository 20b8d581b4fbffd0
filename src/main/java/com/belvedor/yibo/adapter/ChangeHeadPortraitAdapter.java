/*
 * Shows a grid of head-portrait images under sticky headers and marks one chosen cell. Header
 * grouping and header text come from each ItemBean's getCount and getUrl values, while the cell
 * image is loaded from the getTitle value through the application's image loader. A caller picks
 * the chosen cell with setSelectedPosition, which redraws the grid so that only that position
 * shows the selected color filter, tick and border.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ItemBean;
import com.belvedor.yibo.tools.display.ImageHelper;
import com.belvedor.yibo.views.stickygridheaders.StickyGridHeaderAdapter;

import java.util.ArrayList;

public class ChangeHeadPortraitAdapter extends BaseAdapter implements StickyGridHeaderAdapter {
    private ArrayList<ItemBean> items = new ArrayList<ItemBean>();
    private LayoutInflater inflater;
    /**
     * -1 means nothing is selected, so no position matches it in getView until setSelectedPosition
     * is called.
     */
    private int selectedPosition = -1;

    public ChangeHeadPortraitAdapter(Context context, ArrayList<ItemBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    //更新选择的position
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all visible cells, so the previously chosen cell loses its marks and the new one
        // gains them in the same pass.
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Items that return the same value share one header id, so consecutive values 3, 3, 5 form
        // two header groups.
        return items.get(position).getCount();
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = inflater.inflate(R.layout.gridview_header_change_head_portrait, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }

        ItemBean item = items.get(position);
        // The header label shows the getUrl value of the item at this position.
        holder.title.setText(item.getUrl());
        return convertView;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.gridview_item_change_head_portrait, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
            holder.selectedIv = (ImageView) convertView.findViewById(R.id.selected_iv);
            holder.borderIv = (ImageView) convertView.findViewById(R.id.border_iv);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // The load starts only when the view's tag differs from this item's getTitle value, so
        // rebinding a recycled cell to the same item does not load again; the tag is set to that
        // value right after the request.
        if (holder.image.getTag() == null || !holder.image.getTag().equals(items.get(position).getTitle())) {
            AppApplication.getInstance().getImageLoader().displayImage(items.get(position).getTitle(), holder.image, ImageHelper.getHeadPortraitOptions());
            holder.image.setTag(items.get(position).getTitle());
        }

        // Both branches set the filter and both marks, because a recycled cell still carries the
        // state of the position it showed before.
        if (selectedPosition == position) {
            holder.image.setColorFilter(Color.parseColor("#0d000000"));
            holder.selectedIv.setVisibility(View.VISIBLE);
            holder.borderIv.setVisibility(View.VISIBLE);
        } else {
            holder.image.setColorFilter(null);
            holder.selectedIv.setVisibility(View.GONE);
            holder.borderIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class HeaderHolder {
        public TextView title;
    }

    public static class ItemHolder {
        public ImageView image;
        public ImageView selectedIv;
        public ImageView borderIv;
    }
}
