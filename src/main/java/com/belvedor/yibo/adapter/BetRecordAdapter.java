/*
 * Adapts bet record beans to a pinned-section list in which some rows are section headers and the
 * rest are order rows. A bean whose getCount() is 1 shows the header layout with getHomeTeam() as
 * its title. Because getItemViewType returns that same value and isItemViewTypePinned accepts 1,
 * those rows stay pinned while the list scrolls. Every other row shows three odds getters, reused
 * as time, pass type and amount, with the amount followed by the currency unit chosen in the
 * constructor. Its result text is coloured by status code. Views are inflated once and rebound
 * through a holder stored on the view tag.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Betting_Record_Real_Activity;
import com.belvedor.yibo.beans.MatchDetailBean;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

/**
 * 投注记录适配器
 */
public class BetRecordAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * These are status codes compared with getStatus(). The cancelled, refunded and unsettled
     * codes grey out a whole row. The won, lost and special codes choose the result colour in
     * getView.
     */
    public static final int TYPE_HEADER = 1;
    public static final int STATUS_WON = 2;
    public static final int STATUS_LOST = 3;
    public static final int STATUS_OTHER = 4;
    public static final int STATUS_CANCELLED = -1;
    public static final int STATUS_REFUNDED = -2;
    public static final int STATUS_UNSETTLED = -3;
    public static final int STATUS_SPECIAL = 100;
    public static final int STATUS_FEATURED = 101;

    private final int headerViewType = 1;
    private List<MatchDetailBean> records;

    private LayoutInflater inflater;

    private Context context;

    private String currencyUnit= "元";

    public BetRecordAdapter(Context context, List<MatchDetailBean> items) {
        inflater = LayoutInflater.from(context);
        this.records = items;
        this.context = context;
        // Chooses the unit by comparing the context's simple class name with the real-money record
        // screen; every other screen gets the other unit.
        if(context.getClass().getSimpleName().equals(Betting_Record_Real_Activity.class.getSimpleName())){
            this.currencyUnit = "元";
        }else{
            this.currencyUnit = "彩豆";
        }
    }

    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return getRecord(i);
    }

    public MatchDetailBean getRecord(int index) {
        return records.get(index);
    }

    public long getItemId(int position) {
        return position;
    }

    class BetRecordViewHolder{

        LinearLayout headerLayout;
        LinearLayout footerLayout;
        TextView titleView;
        TextView timeView;
        TextView guoGuanView;
        TextView amountView;
        TextView resultView;
        TextView prizeView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // An empty list produces no view at all.
        if (getCount() == 0)
            return null;

        BetRecordViewHolder holder;
        if (null == convertView) {

            holder = new BetRecordViewHolder();
            convertView = inflater.inflate(R.layout.listview_football_bet_record_item, null);

            holder.headerLayout = (LinearLayout) convertView.findViewById(R.id.rl_pinned_top);
            holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_orderTime);
            holder.guoGuanView = (TextView) convertView.findViewById(R.id.tv_guoGuan);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_orderMoney);
            holder.resultView = (TextView) convertView.findViewById(R.id.tv_orderResult);
            holder.prizeView = (TextView) convertView.findViewById(R.id.tv_addPrize);

            convertView.setTag(holder);
        } else {
            holder = (BetRecordViewHolder) convertView.getTag();
        }

        MatchDetailBean record = records.get(position);

        // Each branch sets both layouts' visibility because a recycled view may come from either
        // kind of row.
        if(record.getCount() == 1) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.footerLayout.setVisibility(View.GONE);
            holder.titleView.setText(record.getHomeTeam());
        }else{
            holder.headerLayout.setVisibility(View.GONE);
            holder.footerLayout.setVisibility(View.VISIBLE);
            // The extra-prize view is hidden on every order row.
            holder.prizeView.setVisibility(View.GONE);
            holder.timeView.setText(record.getOddsHome());

            holder.guoGuanView.setText(record.getOddsDraw());

            holder.amountView.setText(record.getOddsAway()+currencyUnit);
            // For the three void-like statuses every field is greyed, including the result, which
            // shows the score text.
            if(STATUS_CANCELLED == record.getStatus() || STATUS_REFUNDED == record.getStatus() || STATUS_UNSETTLED == record.getStatus()){
                holder.timeView.setTextColor(context.getResources().getColor(R.color.bbb));
                holder.guoGuanView.setTextColor(context.getResources().getColor(R.color.bbb));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.bbb));
                holder.resultView.setTextColor(context.getResources().getColor(R.color.bbb));
                holder.resultView.setText(record.getScore());
            }else{
                // Colours are reset on every bind, so a recycled row that was greyed returns to
                // the normal colour.
                holder.timeView.setTextColor(context.getResources().getColor(R.color.text333));
                holder.guoGuanView.setTextColor(context.getResources().getColor(R.color.text333));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.text333));
                // The literals 2, 3 and 100 equal STATUS_WON, STATUS_LOST and STATUS_SPECIAL. For
                // a win, the handicap field becomes the winnings. For example, a handicap of 50 in
                // real-money mode shows the prefix, then 50, then the unit, in the red result
                // colour.
                if(2 == record.getStatus()){
                    holder.resultView.setText("中"+ record.getHandicap()+currencyUnit);
                    holder.resultView.setTextColor(context.getResources().getColor(R.color.result_red));
                }else if(3 == record.getStatus()){
                    holder.resultView.setText(record.getScore());
                    holder.resultView.setTextColor(context.getResources().getColor(R.color.bbb));
                }else if(100 == record.getStatus()){
                    holder.resultView.setText(record.getScore());
                    holder.resultView.setTextColor(context.getResources().getColor(R.color.rank_color));
                }else{
                    holder.resultView.setText(record.getScore());
                    holder.resultView.setTextColor(context.getResources().getColor(R.color.text333));
                }
            }
        }

        return convertView;

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag doubles as the view type, so header rows are recycled only into header
        // rows. Android expects the type to lie between 0 and getViewTypeCount()-1.
        return getRecord(position).getCount();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Type 1, the header rows, is what the pinned list keeps stuck at the top.
        return viewType == 1;
    }
}
