/*
 * Renders one row per odds company for a match: the company name, three opening odds and three
 * current odds, with arrows and colours showing how each current value moved. Bean getters are
 * reused for other meanings. getOddsWin is the company name, getOddsDraw through getHandicapWin
 * are the opening values, and getHandicapDraw through getTotalGoals are the current values.
 * getMatchNo, getStage and getRank give each current value's movement. updateData swaps the list
 * and records oddsType, which OddsItemClickListener reads through the package-private fields when
 * a row is tapped.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 赔率Adapter
 */

public class OddsAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private List<PrizeBean> items = new ArrayList<>();

    private LayoutInflater inflater;
    Context context;
    /**
     * Only updateData sets this field, so it stays 0 until then and the click listener reports
     * type 0.
     */
    int oddsType;

    public OddsAdapter(Context context, List<PrizeBean> items) {
        inflater = LayoutInflater.from(context);
        this.items=items;
        this.context=context;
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

    class OddsViewHolder {
        TextView companyNameView;
        TextView initHomeView;
        TextView initMiddleView;
        TextView initAwayView;
        TextView currHomeView;
        TextView currMiddleView;
        TextView currAwayView;
        ImageView currHomeArrow;
        ImageView currMiddleArrow;
        ImageView currAwayArrow;
        LinearLayout oddsLayout ;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        OddsViewHolder holder;
        if (null == view) {

            holder = new OddsViewHolder();

            view = inflater.inflate(R.layout.footballoddsadapter_item, null);

            holder.oddsLayout = (LinearLayout) view.findViewById(R.id.ll_odds);
            holder.companyNameView = (TextView) view.findViewById(R.id.tv_company_name);
            holder.initHomeView = (TextView) view.findViewById(R.id.tv_init_home);
            holder.initMiddleView = (TextView) view.findViewById(R.id.tv_init_middle);
            holder.initAwayView = (TextView) view.findViewById(R.id.tv_init_away);
            holder.currHomeView = (TextView) view.findViewById(R.id.tv_curr_home);
            holder.currMiddleView = (TextView) view.findViewById(R.id.tv_curr_middle);
            holder.currAwayView = (TextView) view.findViewById(R.id.tv_curr_away);
            holder.currHomeArrow = (ImageView) view.findViewById(R.id.iv_curr_home);
            holder.currMiddleArrow = (ImageView) view.findViewById(R.id.iv_curr_middle);
            holder.currAwayArrow = (ImageView) view.findViewById(R.id.iv_curr_away);

            view.setTag(holder);
        } else {
            holder = (OddsViewHolder) view.getTag();
        }

        PrizeBean odds = items.get(i);

        holder.companyNameView.setText(odds.getOddsWin());

        holder.initHomeView.setText(odds.getOddsDraw());
        holder.initMiddleView.setText(odds.getOddsLose());
        holder.initAwayView.setText(odds.getHandicapWin());

        holder.currHomeView.setText(odds.getHandicapDraw());
        holder.currMiddleView.setText(odds.getHandicapLose());
        holder.currAwayView.setText(odds.getTotalGoals());

        // Movement codes: -1 shows the down arrow and down colour, 0 hides the arrow and uses the
        // neutral colour, and 1 shows the up arrow in red. Any other value changes nothing, so the
        // row keeps whatever a recycled view last had.
        switch (odds.getMatchNo()) {
            case -1:
                holder.currHomeView.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.currHomeArrow.setBackgroundResource(R.drawable.odds_down);
                holder.currHomeArrow.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.currHomeView.setTextColor(context.getResources().getColor(R.color.text333));
                // INVISIBLE hides the arrow but still reserves its space in the layout.
                holder.currHomeArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.currHomeView.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.currHomeArrow.setBackgroundResource(R.drawable.odds_up);
                holder.currHomeArrow.setVisibility(View.VISIBLE);
                break;
        }

        // The middle current value uses the same three movement codes, taken from getStage().
        switch (odds.getStage()) {
            case -1:
                holder.currMiddleView.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.currMiddleArrow.setBackgroundResource(R.drawable.odds_down);
                holder.currMiddleArrow.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.currMiddleView.setTextColor(context.getResources().getColor(R.color.text333));
                holder.currMiddleArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.currMiddleView.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.currMiddleArrow.setBackgroundResource(R.drawable.odds_up);
                holder.currMiddleArrow.setVisibility(View.VISIBLE);
                break;
        }

        // The away current value uses the same codes, taken from getRank().
        switch (odds.getRank()) {
            case -1:
                holder.currAwayView.setTextColor(context.getResources().getColor(R.color.footballoddsdown));
                holder.currAwayArrow.setBackgroundResource(R.drawable.odds_down);
                holder.currAwayArrow.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.currAwayView.setTextColor(context.getResources().getColor(R.color.text333));
                holder.currAwayArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.currAwayView.setTextColor(context.getResources().getColor(R.color.betRed));
                holder.currAwayArrow.setBackgroundResource(R.drawable.odds_up);
                holder.currAwayArrow.setVisibility(View.VISIBLE);
                break;
        }

        // This runs after the movement switches, so on a non-hot row it overrides the middle
        // current colour with the muted grey. The arrow keeps the state the switch gave it.
        if (odds.isHot()) {
            holder.initMiddleView.setTextColor(context.getResources().getColor(R.color.text333));
        } else {
            holder.initMiddleView.setTextColor(context.getResources().getColor(R.color.text999));
            holder.currMiddleView.setTextColor(context.getResources().getColor(R.color.text999));
        }

        // A new listener per bind captures the current bean, so a recycled row opens the right
        // company.
        holder.oddsLayout.setOnClickListener(new OddsItemClickListener(this,odds));

        return view;
    }

    /**
     * Stores the given list reference and type, then notifyDataSetChanged makes the list redraw
     * every row.
     */
    public void updateData(List<PrizeBean> items,int oddsType){
        this.oddsType = oddsType;
        this.items=items;
        notifyDataSetChanged();
    }
}
