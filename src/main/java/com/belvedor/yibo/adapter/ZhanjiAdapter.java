/*
 * Lists DetailBean2 items as rows with a date, two team-name cells and a score, all on a white
 * background. The team name given to the constructor decides the emphasis. When it equals the
 * row's host value, the host cell gets text333 and the away cell gets text999; otherwise the
 * colors are swapped.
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
import com.belvedor.yibo.beans.DetailBean2;

import java.util.List;

public class ZhanjiAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private List<DetailBean2> items;
    Context context;
    /**
     * Compared with each item's getDetail value and must be non-null, since equals is called on
     * it.
     */
    private String currentTeam;

    public ZhanjiAdapter(Context context,List<DetailBean2> items,String currentTeam) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.currentTeam = currentTeam;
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
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_zhanji_item, null);
                holder.date = (TextView) convertView.findViewById(R.id.tv_date);
                holder.score = (TextView) convertView.findViewById(R.id.tv_score);
                holder.host = (TextView) convertView.findViewById(R.id.tv_host);
                holder.away = (TextView) convertView.findViewById(R.id.tv_away);
                holder.hostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
                holder.awayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DetailBean2 data = items.get(position);

            // getCode must be non-null. Only the text before the first space is shown; for example
            // "abc def" shows "abc", and a code without a space is shown whole.
            String[] codes = data.getCode().split(" ");
            holder.date.setText(codes[0]);
            holder.host.setText(data.getDetail());
            holder.away.setText(data.getLabel());
            holder.score.setText(data.getExtra());

            String host = data.getDetail();

            // Only the host side is compared. Any row whose host differs from currentTeam
            // emphasizes the away cell, even when neither name matches.
            if(currentTeam.equals(host)){
                holder.host.setTextColor(context.getResources().getColor(R.color.text333));
                holder.away.setTextColor(context.getResources().getColor(R.color.text999));
            }else {
                holder.host.setTextColor(context.getResources().getColor(R.color.text999));
                holder.away.setTextColor(context.getResources().getColor(R.color.text333));
            }

            // The background is reset on every bind, so recycled views are always white.
            convertView.setBackgroundColor(Color.WHITE);

        }
        return convertView;
    }

    class ViewHolder {
        TextView date;
        TextView score;
        TextView host;
        TextView away;
        ImageView hostIcon;
        ImageView awayIcon;
    }
}
