/*
 * Binds TeamStatisBean items into three-cell rows on a white background and caches child views in
 * a ViewHolder. The name cell gets getName, while the host and away cells get getPhone and
 * getEmail.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.TeamStatisBean;

import java.util.List;

public class TeamStatisAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    /**
     * The list is held by reference and must be non-null, since getCount calls size on it.
     */
    private List<TeamStatisBean> items;
    private Context context;

    public TeamStatisAdapter(Context context,List<TeamStatisBean> items) {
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
        // With no items, no row is built and null is returned.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            // 显示数据
            if (convertView == null) {
                // The layout is inflated only for a new view. Recycled views bring back their
                // holder through the tag.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.team_statis_item, null);
                holder.name = (TextView) convertView.findViewById(R.id.tvStatis_name);
                holder.host = (TextView) convertView.findViewById(R.id.tvStatis_host);
                holder.away = (TextView) convertView.findViewById(R.id.tvStatis_away);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TeamStatisBean lData = items.get(position);

            holder.name.setText(lData.getName());
            holder.host.setText(lData.getPhone());
            holder.away.setText(lData.getEmail());

            // The background is set on every bind, so each row is white whatever the layout or a
            // previous use left on the view.
            convertView.setBackgroundColor(Color.WHITE);

        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView host;
        TextView away;
    }
}
