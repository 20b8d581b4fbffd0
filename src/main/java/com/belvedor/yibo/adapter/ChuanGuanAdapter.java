/*
 * Grid adapter that turns each "label#id" string into a ChuanGuanBtn that shows the label. The
 * button is selected when its id is in the shared SlipStore.selectedIds collection.
 * ChuanGuanClickListener handles each click: it updates that collection and signals the handler
 * passed in here. The collection is the state shared between the buttons and whoever reads it
 * after the signal.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;

import java.util.List;

public class ChuanGuanAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items;
    /**
     * Package-visible so ChuanGuanClickListener can send message 0 on it after each toggle.
     */
    Handler handler;
    private Context context;

    public ChuanGuanAdapter(Context context, List<String> items, Handler handler) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.handler = handler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ChuanGuanHolder adapterHolder;
        if (convertView == null) {
            adapterHolder = new ChuanGuanHolder();
            convertView = inflater.inflate(R.layout.gridview_chuanguan_item, null);
            adapterHolder.button = (ChuanGuanBtn) convertView.findViewById(R.id.chuanGuanBtn);
            convertView.setTag(adapterHolder);
        } else {
            adapterHolder = (ChuanGuanHolder) convertView.getTag();
        }

        // Each item needs at least one '#'. For example, "2x1#21" gives label "2x1" and id "21".
        // An item without '#' has no s[1], and the next lines throw
        // ArrayIndexOutOfBoundsException.
        final String[] s = items.get(position).split("#");
        adapterHolder.button.setText(s[0]);
        // Set on every bind because buttons are recycled, so a reused button never keeps the
        // previous item's selection.
        adapterHolder.button.setIsSelect(SlipStore.selectedIds.contains(s[1]));
        // A new listener per bind replaces the old one, so a click always acts on this item's id.
        adapterHolder.button.setOnClickListener(new ChuanGuanClickListener(this, s));
        return convertView;
    }

    class ChuanGuanHolder {
        ChuanGuanBtn button;
    }

}
