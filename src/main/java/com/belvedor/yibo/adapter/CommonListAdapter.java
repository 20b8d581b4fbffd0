/*
 * Generic list adapter over an untyped List: it reports the size and returns items by position,
 * but renders each row as a blank View.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class CommonListAdapter extends BaseAdapter {
    private List items;
    private LayoutInflater inflater;
    private Context context;

    public CommonListAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no items it returns null; otherwise it creates a plain View tagged with an empty
        // ViewHolder on first use, and returns a recycled view unchanged.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = new View(context);
                convertView.setTag(new ViewHolder());

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

        }

        return convertView;
    }

    class ViewHolder {

    }
}
