/*
 * Lists bet slips, one row per slip, with the match id, host and away names, an optional add-prize
 * note and a vertical list of the slip's bet entries built in code. An entry containing "#"
 * becomes a right-aligned horizontal pair whose first part is coloured by its sign, and any other
 * entry becomes a single text. Rows are recycled through a ViewHolder kept in the view's tag, and
 * the entry views are rebuilt on every bind.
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
import com.belvedor.yibo.beans.BetSlip;

import java.util.List;

public class BettingListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The owner's list is held by reference, so edits the owner makes appear after
     * notifyDataSetChanged.
     */
    private List<BetSlip> bettingItems;

    public BettingListAdapter(Context context, List<BetSlip> bettingItems) {

        this.inflater = LayoutInflater.from(context);
        this.bettingItems = bettingItems;
        this.context = context;
    }

    public int getCount() {
        return this.bettingItems.size();
    }

    public Object getItem(int position) {
        return this.bettingItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null for an empty list. Otherwise it reuses or inflates the row, fills its fixed
     * texts and regenerates all of its bet-entry views.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getCount() == 0) {
            convertView = null;
            return convertView;
        } else {

            ViewHolder holder = null;
            if (convertView == null) {

                holder = new ViewHolder();

                // Inflated with a null parent, so layout parameters on the layout's root are not
                // applied here.
                convertView = inflater.inflate(R.layout.listview_betting_item, null);

                holder.matchIdText = (TextView) convertView.findViewById(R.id.tv_matchBetId);
                holder.hostNameText = (TextView) convertView.findViewById(R.id.tv_hostName);
                holder.awayNameText = (TextView) convertView.findViewById(R.id.tv_awayName);
                holder.betContentLayout = (LinearLayout) convertView.findViewById(R.id.ll_betContent);
                holder.addPrizeText = (TextView) convertView.findViewById(R.id.tv_addPrizeDes);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            BetSlip bettItem = this.bettingItems.get(position);
            holder.matchIdText.setText(bettItem.getMatchId());
            // The host name gets a fixed "[主]" prefix; the away name is shown as it is.
            holder.hostNameText.setText("[主]" + bettItem.getHostName());
            holder.awayNameText.setText(bettItem.getAwayName());
            // TextUtils.isEmpty is also true for null. The note is then hidden with GONE and
            // cleared, so a recycled row never shows the previous slip's note.
            if (!TextUtils.isEmpty(bettItem.getAddPrize())) {
                holder.addPrizeText.setVisibility(View.VISIBLE);
                holder.addPrizeText.setText(bettItem.getAddPrize());
            } else {
                holder.addPrizeText.setVisibility(View.GONE);
                holder.addPrizeText.setText("");
            }
            List<String> betContent = bettItem.getRoles();
            // Entry views are added in code, so the container must be emptied first; otherwise a
            // recycled row would keep the previous slip's entries and add new ones below them.
            holder.betContentLayout.removeAllViews();

            // Entries keep the order returned by getRoles, and each one adds exactly one child to
            // the container.
            for (int i = 0; i < betContent.size(); i++) {

                String contentStr = betContent.get(i);
                // "type#combination" entries are shown as two texts in one row
                if (contentStr.contains("#")) {

                    LinearLayout layout1 = new LinearLayout(this.context);
                    layout1.setOrientation(LinearLayout.HORIZONTAL);
                    layout1.setGravity(Gravity.RIGHT);

                    // Only the first two parts are shown: "a#b#c" displays "a" and "b".
                    String[] betStr = contentStr.split("#");

                    TextView type = new TextView(this.context);
                    type.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    type.setText(betStr[0]);
                    // A plain number passed to setTextSize is in scaled pixels, so 14 follows the
                    // user's font scale.
                    type.setTextSize(14);
                    // "-" is tested before "+": "-1" gets rq_negative, "+1" gets rq_positive and a
                    // part with neither gets text333. A part with both signs, such as "+1-2", gets
                    // rq_negative.
                    if (betStr[0].contains("-")) {
                        type.setTextColor(this.context.getResources().getColor(R.color.rq_negative));
                    } else if (betStr[0].contains("+")) {
                        type.setTextColor(this.context.getResources().getColor(R.color.rq_positive));
                    } else {
                        type.setTextColor(this.context.getResources().getColor(R.color.text333));
                    }
                    layout1.addView(type);

                    TextView combination = new TextView(this.context);
                    combination.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    combination.setText(betStr[1]);
                    combination.setTextSize(14);
                    // The second part always uses the neutral colour, whatever the sign of the
                    // first.
                    combination.setTextColor(this.context.getResources().getColor(R.color.text333));

                    layout1.addView(combination);
                    holder.betContentLayout.addView(layout1);

                } else {

                    // Entries without "#" are shown whole in the neutral colour as a direct child
                    // of the container.
                    TextView type = new TextView(this.context);
                    type.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    type.setText(contentStr);
                    type.setTextSize(14);
                    type.setTextColor(this.context.getResources().getColor(R.color.text333));
                    holder.betContentLayout.addView(type);
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views, found once at inflation and reused on every later bind.
     */
    class ViewHolder {

        TextView matchIdText;
        TextView hostNameText;
        TextView awayNameText;
        TextView addPrizeText;
        LinearLayout betContentLayout;
    }

}
