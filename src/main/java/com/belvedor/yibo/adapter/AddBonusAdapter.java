/*
 * Lists ShareInfoBean rows, each showing a date, a name and a status, in a ListView through the
 * BaseAdapter contract. getView inflates a row only when no recycled view is given and caches its
 * three text views in a holder stored as the view's tag. It then rebinds the text, the status
 * color and a click listener from the item at that position.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ShareInfoBean;

import java.util.List;

public class AddBonusAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShareInfoBean> bonuses;
    /**
     * Package-visible because OrderClickListener reads it to start the detail activity and to call
     * overridePendingTransition, so it has to be an Activity.
     */
    Context context;

    public AddBonusAdapter(Context context, List<ShareInfoBean> bonuses) {
        this.inflater = LayoutInflater.from(context);
        this.bonuses = bonuses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bonuses.size();
    }

    @Override
    public Object getItem(int position) {
        return bonuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusViewHolder holder;
        // An empty list makes getView return null without inflating anything.
        if (getCount() == 0) {
            convertView = null;
        } else {
            if (convertView == null) {
                holder = new BonusViewHolder();
                convertView = inflater.inflate(R.layout.listview_add_bonus_item, null);
                holder.dateText = (TextView) convertView.findViewById(R.id.tv_data);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                convertView.setTag(holder);
            } else {
                holder = (BonusViewHolder) convertView.getTag();
            }
            ShareInfoBean item = bonuses.get(position);
            holder.dateText.setText(item.getDate());
            holder.nameText.setText(item.getName());
            holder.statusText.setText(item.getStatus());
            // Both branches set a color so a recycled row never keeps the previous item's status
            // color; types 5 and 6 get betRed, and every other type gets text666.
            if (item.getType() == 5 || item.getType() == 6) {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.betRed));
            } else {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.text666));
            }
            // A new listener is attached on every bind, so a recycled row opens the order of the
            // item it now shows.
            convertView.setOnClickListener(new OrderClickListener(this, item));
        }
        return convertView;
    }

    class BonusViewHolder {
        TextView dateText;
        TextView nameText;
        TextView statusText;
    }
}
