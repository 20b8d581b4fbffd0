/*
 * Builds the rows of an odds history list: each PrizeBean gives three values with trend arrows and
 * colors, plus a time label beside a drawn timeline of a dot between two thin segments. getView
 * reuses rows through an OddsViewHolder kept as the view tag. On every bind it clears and rebuilds
 * the timeline and picks the styling from the row's position. The first row gets the red dot, the
 * divider and the eee background, the last row ends the line, and the other rows draw it straight
 * through. setItems swaps the backing list and triggers a redraw.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.PrizeBean;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:足球详情 --> 赔率
 */

public class OddsDetailAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list, so items is whatever list the caller passes, and
     * setItems can replace it later.
     */
    private List<PrizeBean> items = new ArrayList<>();
    private Context context;


    public OddsDetailAdapter(Context context, List<PrizeBean> items) {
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
        final OddsViewHolder holder;
        if (convertView == null) {
            holder = new OddsViewHolder();
            convertView = inflater.inflate(R.layout.footballoddsdetailadapter_item, null);
            holder.homeOdds = (TextView) convertView.findViewById(R.id.tv_curr_home);
            holder.middleOdds = (TextView) convertView.findViewById(R.id.tv_curr_middle);
            holder.awayOdds = (TextView) convertView.findViewById(R.id.tv_curr_away);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.homeArrow = (ImageView) convertView.findViewById(R.id.iv_curr_home);
            holder.middleArrow = (ImageView) convertView.findViewById(R.id.iv_curr_middle);
            holder.awayArrow = (ImageView) convertView.findViewById(R.id.iv_curr_away);
            holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.ll_time);
            holder.oddsLayout = (LinearLayout) convertView.findViewById(R.id.ll_oddsinner);
            holder.redTimeText = (TextView) convertView.findViewById(R.id.tv_redtime);
            holder.divider = convertView.findViewById(R.id.v_block);
            convertView.setTag(holder);
        } else {
            holder = (OddsViewHolder) convertView.getTag();
        }
        // The timeline children are recreated on each bind, so this clear keeps a recycled row
        // from stacking a second set of segments and dots.
        holder.timeLayout.removeAllViews();

        PrizeBean oddsItem = items.get(position);

        // The home, middle and away text come from getHandicapDraw, getHandicapLose and
        // getTotalGoals; their trends come from getMatchNo, getStage and getRank in the same
        // order.
        holder.homeOdds.setText(oddsItem.getHandicapDraw());
        holder.middleOdds.setText(oddsItem.getHandicapLose());
        holder.awayOdds.setText(oddsItem.getTotalGoals());

        // trend of each value: 1 up, -1 down, 0 unchanged
        switch (oddsItem.getMatchNo()) {
            // Unchanged values use INVISIBLE rather than GONE, so the arrow keeps its space in the
            // row.
            case 0:
                holder.homeOdds.setTextColor(context.getResources().getColor(R.color.text333));
                holder.homeArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.homeOdds.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.homeArrow.setBackgroundResource(R.drawable.odds_up);
                holder.homeArrow.setVisibility(View.VISIBLE);
                break;
            case -1:
                holder.homeOdds.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.homeArrow.setBackgroundResource(R.drawable.odds_down);
                holder.homeArrow.setVisibility(View.VISIBLE);
                break;
        }
        // A trend value other than 0, 1 or -1 matches no case, so that column keeps whatever color
        // and arrow the recycled row last had.
        switch (oddsItem.getStage()) {
            case 0:
                holder.middleOdds.setTextColor(context.getResources().getColor(R.color.text333));
                holder.middleArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.middleOdds.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.middleArrow.setBackgroundResource(R.drawable.odds_up);
                holder.middleArrow.setVisibility(View.VISIBLE);
                break;
            case -1:
                holder.middleOdds.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.middleArrow.setBackgroundResource(R.drawable.odds_down);
                holder.middleArrow.setVisibility(View.VISIBLE);
                break;
        }
        switch (oddsItem.getRank()) {
            case 0:
                holder.awayOdds.setTextColor(context.getResources().getColor(R.color.text333));
                holder.awayArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.awayOdds.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.awayArrow.setBackgroundResource(R.drawable.odds_up);
                holder.awayArrow.setVisibility(View.VISIBLE);
                break;
            case -1:
                holder.awayOdds.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.awayArrow.setBackgroundResource(R.drawable.odds_down);
                holder.awayArrow.setVisibility(View.VISIBLE);
                break;
        }

        // This runs after the trend switch so that, when the middle value is exactly this marker
        // string, its text999 color overrides the color the trend chose. Its arrow is left
        // unchanged.
        if (oddsItem.getHandicapLose().equals("未开")) {
            holder.middleOdds.setTextColor(context.getResources().getColor(R.color.text999));
        }

        // Only the first row shows the divider; the else branch is needed because a recycled first
        // row would otherwise keep it visible.
        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Segments are 0.5dp thick and the dot is 6dp square; both segments use weight 1, so they
        // split the leftover length equally on either side of the dot.
        int width = AppUtils.dpToPx((float) 0.5);
        int width1 = AppUtils.dpToPx((float) 6);
        int width2 = AppUtils.dpToPx((float) 6);
        // The first row starts the line: eee background, redTimeText shown and timeText hidden,
        // and a red dot with a transparent segment before it.
        if (position == 0) {
            holder.oddsLayout.setBackgroundResource(R.drawable.shape_footballodds_eee_background);
            holder.redTimeText.setVisibility(View.VISIBLE);
            holder.timeText.setVisibility(View.GONE);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.color.transparent);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width1, width2);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.shape_footballodds_reddot);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            // A single-row list has no row below to join, so the trailing segment stays
            // transparent and only the dot shows; with two or more rows it is drawn in f5 to reach
            // the next row.
            if (items.size() == 1) {
                imageView.setBackgroundResource(R.color.transparent);
            } else {
                imageView.setBackgroundResource(R.color.f5);
            }
            holder.timeLayout.addView(imageView);
        } else if (position == items.size() - 1) {
            holder.oddsLayout.setBackgroundResource(R.drawable.shape_footballodds_f5f5f5_background);
            // timeText is filled here and in the middle branch but not for the first row, which
            // shows redTimeText instead.
            holder.timeText.setText(oddsItem.getHalfFull());
            holder.redTimeText.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.VISIBLE);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.color.f5);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width1, width2);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.shape_footballodds_graydot);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.color.transparent);
            holder.timeLayout.addView(imageView);
        } else {
            holder.oddsLayout.setBackgroundResource(R.drawable.shape_footballodds_f5f5f5_background);
            holder.redTimeText.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(oddsItem.getHalfFull());
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.color.f5);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width1, width2);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.shape_footballodds_graydot);
            holder.timeLayout.addView(imageView);
            imageView = new ImageView(context);
            params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.color.f5);
            holder.timeLayout.addView(imageView);
        }
        return convertView;
    }

    /**
     * Caches the views found in getView; a row view and its holder are paired through setTag and
     * getTag.
     */
    class OddsViewHolder {
        TextView homeOdds;
        TextView middleOdds;
        TextView awayOdds;
        TextView timeText;
        TextView redTimeText;
        ImageView homeArrow;
        ImageView middleArrow;
        ImageView awayArrow;
        LinearLayout timeLayout;
        LinearLayout oddsLayout;
        View divider;
    }

    /**
     * Replaces the list reference rather than copying it, then notifies the ListView so every
     * visible row is rebound from the new data.
     */
    public void setItems(List<PrizeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
