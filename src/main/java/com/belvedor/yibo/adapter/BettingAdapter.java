/*
 * Lists the tickets of one bet order. Each row shows the match id, the home and away names, an
 * optional extra-prize note and a column of play lines taken from getRoles(). A holder on the view
 * tag caches the inflated views, but the play-line column is cleared and rebuilt with new
 * TextViews on every bind. A line containing '#' becomes a right-aligned pair, and the colour of
 * its first part depends on the sign of the ticket's handicap.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.BetTicket;

import java.util.List;

/**
 * 投注记录详情
 */

public class BettingAdapter extends BaseAdapter {
    private List<BetTicket> items;
    private LayoutInflater inflater;

    private Context context;

    public BettingAdapter(Context context, List<BetTicket> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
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

    class BettingViewHolder {
        TextView matchIdView;
        TextView homeNameView;
        TextView awayNameView;
        TextView prizeDesView;
        LinearLayout contentLayout;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // An empty list produces no view.
        if (getCount() == 0)
            return null;

        BettingViewHolder holder;
        if (null == view) {
            holder = new BettingViewHolder();

            view = inflater.inflate(R.layout.listview_betting_item, null);

            holder.matchIdView = (TextView) view.findViewById(R.id.tv_matchBetId);
            holder.homeNameView = (TextView) view.findViewById(R.id.tv_hostName);
            holder.awayNameView = (TextView) view.findViewById(R.id.tv_awayName);
            holder.contentLayout = (LinearLayout) view.findViewById(R.id.ll_betContent);
            holder.prizeDesView = (TextView) view.findViewById(R.id.tv_addPrizeDes);

            view.setTag(holder);
        } else {
            holder = (BettingViewHolder) view.getTag();
        }

        BetTicket betTicket = items.get(i);
        holder.matchIdView.setText(betTicket.getMatchBetId());
        holder.homeNameView.setText(betTicket.getHostName());
        holder.awayNameView.setText(betTicket.getAwayName());
        // The note is hidden and cleared when empty, so a recycled row does not keep an earlier
        // ticket's text.
        if (!TextUtils.isEmpty(betTicket.getAddPrizeDes())) {
            holder.prizeDesView.setVisibility(View.VISIBLE);
            holder.prizeDesView.setText(betTicket.getAddPrizeDes());
        } else {
            holder.prizeDesView.setVisibility(View.GONE);
            holder.prizeDesView.setText("");
        }

        List<String> contents = betTicket.getRoles();

        // Clearing first is required; otherwise a recycled row would append this ticket's lines
        // after the old ones.
        holder.contentLayout.removeAllViews();

        for (int index = 0; index < contents.size(); index++) {
            String content = contents.get(index);
            // A line such as "a#b" is split at the separator. Only texts[0] and texts[1] are
            // shown, so anything after a second '#' is dropped.
            if (content.contains("#")) {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.RIGHT);

                String[] texts = content.split("#");

                TextView firstView = new TextView(context);
                firstView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                firstView.setText(texts[0]);
                firstView.setTextSize(14f);
                // A non-empty handicap must parse as an integer. For example, "1" picks the
                // positive colour, while "0", "-1" or an empty handicap pick the negative colour.
                if (!TextUtils.isEmpty(betTicket.getHandicap()) && Integer.parseInt(betTicket.getHandicap()) > 0) {
                    firstView.setTextColor(context.getResources().getColor(R.color.rq_positive));
                } else {
                    firstView.setTextColor(context.getResources().getColor(R.color.rq_negative));
                }
                layout.addView(firstView);

                TextView secondView = new TextView(context);
                secondView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                secondView.setText(texts[1]);
                secondView.setTextSize(14f);
                secondView.setTextColor(context.getResources().getColor(R.color.text333));
                layout.addView(secondView);

                holder.contentLayout.addView(layout);
            } else {
                // A line without the separator is shown as a single plain text view.
                TextView bottomView = new TextView(context);
                bottomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                bottomView.setText(content);
                bottomView.setTextSize(14f);
                bottomView.setTextColor(context.getResources().getColor(R.color.text333));
                holder.contentLayout.addView(bottomView);
            }
        }

        return view;
    }
}
