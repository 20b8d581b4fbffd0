/*
 * Draws a match event timeline in which each ChoiceBean becomes one row. The row holds a
 * description and its minute on either the host side or the away side, and in the center a 30dp
 * circular icon between two thin segments. getView reuses the inflated row through a
 * TimeLineViewHolder tag, clears all three layouts, then rebuilds their children on every bind.
 * The event's hint string drives both the description style and the icon, which getEventIcon looks
 * up. The row's position decides which segments are drawn, so the line begins at the first row and
 * ends at the last.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ChoiceBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.List;

public class TimeLineAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ChoiceBean> events;
    private Context context;

    public TimeLineAdapter(Context context, List<ChoiceBean> events) {
        this.inflater = LayoutInflater.from(context);
        this.events = events;
        this.context = context;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TimeLineViewHolder holder;
        // With no events, getView returns null and builds nothing.
        if (getCount() == 0) {
            convertView = null;
        } else {
            if (convertView == null) {
                holder = new TimeLineViewHolder();
                convertView = inflater.inflate(R.layout.football_time_line_item, null);
                holder.hostLayout = (LinearLayout) convertView.findViewById(R.id.hostLayout);
                holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.shijianLayout);
                holder.awayLayout = (LinearLayout) convertView.findViewById(R.id.awayLayout);
                convertView.setTag(holder);
            } else {
                holder = (TimeLineViewHolder) convertView.getTag();
            }

            ChoiceBean eventItem = events.get(position);
            // All three containers are cleared before adding, because every child is recreated on
            // each bind; a recycled row would otherwise keep the previous event's views.
            holder.hostLayout.removeAllViews();
            holder.awayLayout.removeAllViews();
            holder.timeLayout.removeAllViews();
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(params);
            // For ordinary events the description is taken from getIconUrl; for "player-change" it
            // is replaced by the two-line text below.
            String text = eventItem.getIconUrl();
            if ("player-change".equals(eventItem.getHint())) {
                // Value and extra are joined on a newline and colored separately. For "A\nB" the
                // newline is at index 1, so span 0–1 gets text666 and span 2–3 gets text999; spans
                // are used because a single TextView color cannot give two colors.
                String sBold = eventItem.getValue() + "\n" + eventItem.getExtra();
                SpannableStringBuilder style = new SpannableStringBuilder(sBold);
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text666)), 0, sBold.indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text999)), sBold.indexOf("\n") + 1, sBold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(style);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text666));
                textView.setText(text);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);

            TextView shijian = new TextView(context);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            shijian.setLayoutParams(params2);
            // The title is parsed as a float and truncated, so "45.8" shows as "  45'  "; a
            // non-numeric or null title makes parseFloat throw.
            int time = (int) Float.parseFloat(eventItem.getTitle());
            shijian.setText("  " + time + "\'  ");
            shijian.setTextColor(context.getResources().getColor(R.color.text666));
            shijian.setGravity(Gravity.CENTER);
            shijian.setTextSize(12);

            // host events go into the host side, others into the away side
            if (eventItem.isSelected()) {
                // The two sides mirror each other: host rows put the text before the minute with
                // right gravity, and away rows put the minute before the text with left gravity.
                textView.setGravity(Gravity.RIGHT);
                holder.hostLayout.addView(textView);
                holder.hostLayout.addView(shijian);
            } else {
                textView.setGravity(Gravity.LEFT);
                holder.awayLayout.addView(shijian);
                holder.awayLayout.addView(textView);
            }

            // Segments are 0.5dp thick and weighted 1, so they share the leftover length equally
            // around the 30dp icon.
            int width = AppUtils.dpToPx((float) 0.5);
            int width1 = AppUtils.dpToPx((float) 30);
            int width2 = AppUtils.dpToPx((float) 30);
            // The icon is resolved once from the hint and used by whichever position branch runs.
            int res = getEventIcon(eventItem.getHint());
            // The first row leaves the segment before the icon transparent, so the line starts at
            // the icon.
            if (position == 0) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                imageView.setBackgroundResource(R.color.transparent);
                holder.timeLayout.addView(imageView);
                CircleImageView ciImageView = new CircleImageView(context);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(width1, width2);
                ciImageView.setLayoutParams(params3);
                ciImageView.setImageResource(res);
                ciImageView.setBorderColor(context.getResources().getColor(R.color.dc));
                ciImageView.setBorderWidth(AppUtils.dpToPx((float) 0.5));
                holder.timeLayout.addView(ciImageView);
                imageView = new ImageView(context);
                params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                // With a single event there is no next row, so the trailing segment is transparent
                // too and only the icon shows; otherwise it is drawn in de to reach the next row.
                if (events.size() == 1) {
                    imageView.setBackgroundResource(R.color.transparent);
                } else {
                    imageView.setBackgroundResource(R.color.de);
                }
                holder.timeLayout.addView(imageView);
            } else if (position == events.size() - 1) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                imageView.setBackgroundResource(R.color.de);
                holder.timeLayout.addView(imageView);
                CircleImageView ciImageView = new CircleImageView(context);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(width1, width2);
                ciImageView.setLayoutParams(params3);
                ciImageView.setImageResource(res);
                ciImageView.setBorderColor(context.getResources().getColor(R.color.dc));
                ciImageView.setBorderWidth(AppUtils.dpToPx((float) 0.5));
                holder.timeLayout.addView(ciImageView);
                imageView = new ImageView(context);
                params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                imageView.setBackgroundResource(R.color.transparent);
                holder.timeLayout.addView(imageView);
            } else {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                imageView.setBackgroundResource(R.color.de);
                holder.timeLayout.addView(imageView);
                CircleImageView ciImageView = new CircleImageView(context);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(width1, width2);
                ciImageView.setLayoutParams(params3);
                ciImageView.setImageResource(res);
                ciImageView.setBorderColor(context.getResources().getColor(R.color.dc));
                ciImageView.setBorderWidth(AppUtils.dpToPx((float) 0.5));
                holder.timeLayout.addView(ciImageView);
                imageView = new ImageView(context);
                params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageView.setLayoutParams(params1);
                imageView.setBackgroundResource(R.color.de);
                holder.timeLayout.addView(imageView);
            }
            // The white background is set on every bind, reused rows included.
            convertView.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    /**
     * Maps each known hint string to its icon. Because each equals call is made on the literal, a
     * null hint falls through, so null and any unknown hint get the transparent drawable.
     */
    private int getEventIcon(String hint) {
        if ("red-card".equals(hint)) {
            return R.drawable.red_card;
        } else if ("yellow-card".equals(hint)) {
            return R.drawable.yellow_card;
        } else if ("yellow-card2".equals(hint)) {
            return R.drawable.yellow_card2;
        } else if ("player-change".equals(hint)) {
            return R.drawable.player_change;
        } else if ("goal".equals(hint)) {
            return R.drawable.goal;
        } else if ("goal-kick".equals(hint)) {
            return R.drawable.goal_kick;
        } else if ("goal-own".equals(hint)) {
            return R.drawable.goal_own;
        }
        return R.drawable.transparent;
    }

    /**
     * Holds the host, center and away containers that getView empties and refills.
     */
    class TimeLineViewHolder {
        LinearLayout hostLayout;
        LinearLayout timeLayout;
        LinearLayout awayLayout;
    }
}
