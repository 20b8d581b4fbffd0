/*
 * Renders AccountInfo entries as list rows: an id, a flag, two names, two scores, an optional
 * note, and a right-aligned column built from the entry's tag strings. getView reuses an inflated
 * row through an OrderViewHolder stored in the view's tag. It then rebinds every field and
 * rebuilds the tag column from scratch. Each tag is parsed by the marker it contains, either into
 * a name plus a bracketed value or into a plain name. Colors are chosen from the value's sign and
 * from a "*" marker.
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
import com.belvedor.yibo.beans.AccountInfo;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<AccountInfo> orders;
    private Context context;

    public OrderAdapter(Context context, List<AccountInfo> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderViewHolder holder;
        // An empty list returns null without inflating a row.
        if (getCount() == 0) {
            convertView = null;
        } else {
            if (convertView == null) {
                holder = new OrderViewHolder();
                convertView = inflater.inflate(R.layout.listview_order_item, null);
                holder.betId = (TextView) convertView.findViewById(R.id.tv_matchBetId);
                holder.danFlag = (TextView) convertView.findViewById(R.id.tv_Dan);
                holder.hostName = (TextView) convertView.findViewById(R.id.tv_hostName);
                holder.awayName = (TextView) convertView.findViewById(R.id.tv_awayName);
                holder.betContent = (LinearLayout) convertView.findViewById(R.id.ll_betContent);
                holder.hostScore = (TextView) convertView.findViewById(R.id.tv_hostScore);
                holder.awayScore = (TextView) convertView.findViewById(R.id.tv_awayScore);
                holder.addPrizeText = (TextView) convertView.findViewById(R.id.tv_addPrizeDes);
                convertView.setTag(holder);
            } else {
                holder = (OrderViewHolder) convertView.getTag();
            }
            AccountInfo contentItem = orders.get(position);
            // Each view shows the value of the getter called for it: betId from getBankName, the
            // two names from getRealName and getIdCard, the two scores from getGender and
            // getAddress, and the note from getBirthday.
            holder.betId.setText(contentItem.getBankName());
            int age = contentItem.getAge();
            // Only age 1 shows danFlag; INVISIBLE in every other case keeps its space, so the rest
            // of the row does not shift.
            if (age == 1) {
                holder.danFlag.setVisibility(View.VISIBLE);
            } else {
                holder.danFlag.setVisibility(View.INVISIBLE);
            }
            holder.hostName.setText(contentItem.getRealName());
            holder.awayName.setText(contentItem.getIdCard());
            holder.hostScore.setText(contentItem.getGender());
            holder.awayScore.setText(contentItem.getAddress());
            // An empty or null note hides the view with GONE and clears its text, so a recycled
            // row does not show the previous entry's note.
            if (!TextUtils.isEmpty(contentItem.getBirthday())) {
                holder.addPrizeText.setVisibility(View.VISIBLE);
                holder.addPrizeText.setText(contentItem.getBirthday());
            } else {
                holder.addPrizeText.setVisibility(View.GONE);
                holder.addPrizeText.setText("");
            }
            List<String> tags = contentItem.getTags();
            // The column's children are created on each bind, so it is emptied first; otherwise a
            // recycled row would add its tags after the old ones.
            holder.betContent.removeAllViews();
            // a "*" in a tag marks it to be shown in red, with the "*" removed
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                // The "#" check comes first, so a tag holding both "#" and "$" is split on "#".
                // Both marker forms read index 1, so they expect text after the marker.
                if (tag.contains("#")) {
                    LinearLayout tagLayout = new LinearLayout(context);
                    tagLayout.setOrientation(LinearLayout.HORIZONTAL);
                    tagLayout.setGravity(Gravity.RIGHT);
                    // Example: "Lyon*#-1" splits into "Lyon*" and "-1", so the value view shows
                    // "(-1)" in rq_negative and the name view shows "Lyon" in result_red. "Lyon#1"
                    // gives "(+1)" in rq_positive and "Lyon" in text333.
                    String[] splitString = tag.split("#");
                    TextView oddsView = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    oddsView.setLayoutParams(params);
                    if (splitString[1].contains("-")) {
                        oddsView.setText("(" + splitString[1] + ")");
                    } else {
                        oddsView.setText("(+" + splitString[1] + ")");
                    }
                    oddsView.setTextSize(14);
                    if (splitString[1].contains("-")) {
                        oddsView.setTextColor(context.getResources().getColor(R.color.rq_negative));
                    } else {
                        oddsView.setTextColor(context.getResources().getColor(R.color.rq_positive));
                    }
                    // The value view is added before the name view, so in this right-gravity row
                    // the bracketed value sits to the left of the name.
                    tagLayout.addView(oddsView);
                    TextView nameView = new TextView(context);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    nameView.setLayoutParams(params1);
                    if (splitString[0].contains("*")) {
                        nameView.setText(splitString[0].replaceAll("\\*", ""));
                        nameView.setTextColor(context.getResources().getColor(R.color.result_red));
                    } else {
                        nameView.setText(splitString[0]);
                        nameView.setTextColor(context.getResources().getColor(R.color.text333));
                    }
                    nameView.setTextSize(14);
                    tagLayout.addView(nameView);
                    holder.betContent.addView(tagLayout);
                } else if (tag.contains("$")) {
                    LinearLayout tagLayout = new LinearLayout(context);
                    tagLayout.setOrientation(LinearLayout.HORIZONTAL);
                    tagLayout.setGravity(Gravity.RIGHT);
                    // The "$" is escaped because split takes a regular expression, where a bare
                    // "$" matches the end of input rather than the character. This bracketed value
                    // gets no sign prefix and is always text333.
                    String[] splitString = tag.split("\\$");
                    TextView oddsView = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    oddsView.setLayoutParams(params);
                    oddsView.setText("(" + splitString[1] + ")");
                    oddsView.setTextSize(14);
                    oddsView.setTextColor(context.getResources().getColor(R.color.text333));
                    tagLayout.addView(oddsView);
                    TextView nameView = new TextView(context);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    nameView.setLayoutParams(params1);
                    if (splitString[0].contains("*")) {
                        nameView.setText(splitString[0].replaceAll("\\*", ""));
                        nameView.setTextColor(context.getResources().getColor(R.color.result_red));
                    } else {
                        nameView.setText(splitString[0]);
                        nameView.setTextColor(context.getResources().getColor(R.color.text333));
                    }
                    nameView.setTextSize(14);
                    tagLayout.addView(nameView);
                    holder.betContent.addView(tagLayout);
                } else {
                    // Tags with neither marker become a single TextView added straight to the
                    // column, without a horizontal wrapper.
                    TextView nameView = new TextView(context);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    nameView.setLayoutParams(params1);
                    nameView.setText(tag);
                    nameView.setTextSize(14);
                    if (tag.contains("*")) {
                        nameView.setText(tag.replaceAll("\\*", ""));
                        nameView.setTextColor(context.getResources().getColor(R.color.result_red));
                    } else {
                        nameView.setText(tag);
                        nameView.setTextColor(context.getResources().getColor(R.color.text333));
                    }
                    holder.betContent.addView(nameView);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the views looked up once per inflated row, reached again through getTag on reuse.
     */
    class OrderViewHolder {
        TextView betId;
        TextView danFlag;
        TextView hostName;
        TextView awayName;
        TextView hostScore;
        TextView awayScore;
        TextView addPrizeText;
        LinearLayout betContent;
    }
}
