/*
 * Schedule list adapter that mixes two kinds of row in one layout. A level 1 bean is a heading
 * that shows only its title. Any other level is a match row with a date, an optional competition
 * name, two side names and a colour highlight. The highlight makes the side whose text equals the
 * bean's remark dark (text333) and the other side light (text999). Both kinds use the same
 * inflated view and switch visibility, so one holder serves either.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.FutureMatchBean;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.List;

/**
 * 赛程
 */
public class MatchListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<FutureMatchBean> matches;
    /**
     * Fixed at construction; when false, every match row hides the competition name.
     */
    private boolean showMatchName;
    Context context;

    public MatchListAdapter(Context context, List<FutureMatchBean> matches, boolean showMatchName) {
        inflater = LayoutInflater.from(context);
        this.matches = matches;
        this.showMatchName = showMatchName;
        this.context = context;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }

        ListItemHolder holder;
        if (convertView == null) {
            holder = new ListItemHolder();
            convertView = inflater.inflate(R.layout.listview_future_match_item, null);
            holder.tvTeamName = (TextView) convertView.findViewById(R.id.tv_teamName);
            holder.llChild = (LinearLayout) convertView.findViewById(R.id.ll_child);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tvMatchName = (TextView) convertView.findViewById(R.id.tv_matchName);
            holder.tvHost = (TextView) convertView.findViewById(R.id.tv_host);
            holder.tvAway = (TextView) convertView.findViewById(R.id.tv_away);
            holder.ivHostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
            holder.ivAwayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        FutureMatchBean detail = matches.get(position);
        // Visibility is set in both branches because a recycled view may come from the other kind
        // of row.
        if (detail.getLevel() == 1) {
            holder.llChild.setVisibility(View.GONE);
            holder.tvTeamName.setVisibility(View.VISIBLE);
            holder.tvTeamName.setText(detail.getTitle());

        } else {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.tvTeamName.setVisibility(View.GONE);
            // The bean's code field carries the date string for DateUtils.toMonthDay. Message,
            // detail, label and remark hold the competition name, the two sides and the highlight
            // key.
            holder.tvDate.setText(DateUtils.toMonthDay(detail.getCode()));
            if (showMatchName) {
                holder.tvMatchName.setVisibility(View.VISIBLE);
                holder.tvMatchName.setText(detail.getMessage());
            } else {
                holder.tvMatchName.setVisibility(View.GONE);
            }
            // detail fills the host side and label fills the away side.
            holder.tvHost.setText(detail.getDetail());
            holder.tvAway.setText(detail.getLabel());


            // The remark is compared with the host text. A match gives the host text333 and the
            // away side text999; otherwise the colours swap, so exactly one side is dark. For
            // example, remark "A" with detail "A" darkens the host. The remark must not be null,
            // because equals is called on it.
            if (detail.getRemark().equals(detail.getDetail())) {
                holder.tvHost.setTextColor(context.getResources().getColor(R.color.text333));
                holder.tvAway.setTextColor(context.getResources().getColor(R.color.text999));
            } else {
                holder.tvHost.setTextColor(context.getResources().getColor(R.color.text999));
                holder.tvAway.setTextColor(context.getResources().getColor(R.color.text333));
            }

        }
        // Every row, heading or match, is reset to white, which overrides whatever background a
        // recycled view had.
        convertView.setBackgroundColor(Color.WHITE);
        return convertView;
    }

    class ListItemHolder {
        TextView tvTeamName, tvDate, tvMatchName, tvHost, tvAway;
        ImageView ivHostIcon, ivAwayIcon;
        LinearLayout llChild;
    }

}
