/*
 * List adapter that binds each JC_Result_Basketball_Bean to a recycled row. A row shows team
 * logos, the league text, the match time, names, status text, scores, a live clock and a follow
 * button. Scores and the clock appear only for certain match_status codes. The follow icon comes
 * from the app's attention manager, and that answer is written back to the bean. Logo loads report
 * their bitmaps to the bean through HostBitmapListener and AwayBitmapListener, and clicks go to
 * MatchAttentionListener and LiveDetailClickListener. Throughout, the away team's data fills the
 * views named host, and the host team's data fills those named away.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.ArrayList;

/**
 * 篮球
 */
public class JcBasketballAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<JC_Result_Basketball_Bean> items;
    Context context;

    public JcBasketballAdapter(Context context, ArrayList<JC_Result_Basketball_Bean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object instead of copying it. Later changes to that list therefore
     * show after the next notifyDataSetChanged.
     */
    public void setItems(ArrayList<JC_Result_Basketball_Bean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place, which also empties the caller's list if it is the same
     * object. The size check only skips clear on an empty list; the views refresh either way.
     */
    public void clearItems() {
        if (items.size() > 0) {
            items.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Typed form of getItem. A position outside the list throws IndexOutOfBoundsException.
     */
    public JC_Result_Basketball_Bean getBean(int position) {
        return items.get(position);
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

        MatchHolder adapterHolder;
        if (convertView == null) {
            adapterHolder = new MatchHolder();
            convertView = inflater.inflate(R.layout.listview_adapter_item, null);
            adapterHolder.llPinnedBottom = (RelativeLayout) convertView.findViewById(R.id.ll_pinned_bottom);

            adapterHolder.tvLeague = (TextView) convertView.findViewById(R.id.tv_league);
            adapterHolder.tvMatchTime = (TextView) convertView.findViewById(R.id.tv_match_time);
            adapterHolder.tvHostName = (TextView) convertView.findViewById(R.id.tv_host_name);
            adapterHolder.tvAwayName = (TextView) convertView.findViewById(R.id.tv_away_name);
            adapterHolder.tvShan = (TextView) convertView.findViewById(R.id.tv_shan);
            adapterHolder.tvHostScore = (TextView) convertView.findViewById(R.id.tv_host_score);
            adapterHolder.tvAwayScore = (TextView) convertView.findViewById(R.id.tv_away_score);
            adapterHolder.tvMatchStatusDesc = (TextView) convertView.findViewById(R.id.tv_match_status_desc);
            adapterHolder.ivHostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
            adapterHolder.ivAwayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
            adapterHolder.ibAttent = (ImageButton) convertView.findViewById(R.id.ib_isAttent);
            adapterHolder.tvExtraInfo = (TextView) convertView.findViewById(R.id.tv_extra_info);
            adapterHolder.llDonghua = (LinearLayout) convertView.findViewById(R.id.ll_donghua);
            adapterHolder.ivDonghua = (ImageView) convertView.findViewById(R.id.iv_donghua);
            adapterHolder.tvDonghua = (TextView) convertView.findViewById(R.id.tv_donghua);
            adapterHolder.tvMatchStatusTime = (TextView) convertView.findViewById(R.id.tv_match_status_time);
            convertView.setTag(adapterHolder);
        } else {
            adapterHolder = (MatchHolder) convertView.getTag();
        }
        // Reset on every bind because rows are recycled. tvShan is always removed with GONE, while
        // the llDonghua block is hidden with INVISIBLE and keeps its space.
        adapterHolder.tvShan.setVisibility(View.GONE);
        adapterHolder.llDonghua.setVisibility(View.INVISIBLE);

        final JC_Result_Basketball_Bean bean = items.get(position);

        // New listeners per bind mean a finished load stores its bitmap on this bind's bean.
        HostBitmapListener hostListener = new HostBitmapListener(this, bean);
        AwayBitmapListener awayListener = new AwayBitmapListener(this, bean);

        // The away team image goes into ivHostIcon, and its bitmap reaches the bean's host bitmap
        // through HostBitmapListener. The host team image below goes into ivAwayIcon and the
        // bean's away bitmap.
        String localImageName = bean.getAway_team_image();

        // The view's tag holds the URL last requested for it, so an unchanged URL is not requested
        // again on each scroll. In that case the listener does not run for this bind. The image
        // name must not be null, because equals is called on it.
        if (!localImageName.equals(adapterHolder.ivHostIcon.getTag())) {
            AppApplication.getInstance().getImageLoader().displayImage(localImageName, adapterHolder.ivHostIcon, AppApplication.getInstance().getDisplayOptions(), hostListener);
            adapterHolder.ivHostIcon.setTag(localImageName);
        }

        /**
         * 加载主队logo
         */
        localImageName = bean.getHost_team_image();

        // Same tag check as above, applied to the second logo view.
        if (!localImageName.equals(adapterHolder.ivAwayIcon.getTag())) {
            AppApplication.getInstance().getImageLoader().displayImage(localImageName, adapterHolder.ivAwayIcon, AppApplication.getInstance().getDisplayOptions(), awayListener);
            adapterHolder.ivAwayIcon.setTag(localImageName);
        }

        /**
         * 时间
         */
        adapterHolder.tvLeague.setText(bean.getSeason_pre() + bean.getGroup_pre());
        adapterHolder.tvMatchTime.setText(DateUtils.extractHourMinute(bean.getMatch_time()));

        // Names are swapped the same way as the logos: the away name goes in tvHostName and the
        // host name in tvAwayName.
        adapterHolder.tvHostName.setText(bean.getAway_name());

        adapterHolder.tvAwayName.setText(bean.getHost_name());

        adapterHolder.tvMatchStatusDesc.setText(bean.getMatch_status_desc());

        /**
         * 额外信息
         */
        adapterHolder.tvExtraInfo.setText(bean.getExtra_info());


        // Scores show for status 2 through 11 and for 13. For example, 1, 12 and anything above 13
        // hide them. Hidden scores use INVISIBLE, so they keep their space in the row.
        if ((bean.getMatch_status() > 1 && bean.getMatch_status() <= 11) || bean.getMatch_status() == 13) {
            adapterHolder.tvHostScore.setVisibility(View.VISIBLE);
            adapterHolder.tvAwayScore.setVisibility(View.VISIBLE);
            // Scores follow the swapped names: the away score goes on the host side.
            adapterHolder.tvHostScore.setText(bean.getAway_score());
            adapterHolder.tvAwayScore.setText(bean.getHost_score());
            /**
             * 比分的颜色
             */
            if (11 == (bean.getMatch_status())) {
                // Only status 11 turns the scores matchGoneRed. Every other status that shows
                // scores sets text333 again, so a recycled row never keeps the red.
                adapterHolder.tvHostScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                adapterHolder.tvAwayScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
            } else {
                adapterHolder.tvHostScore.setTextColor(context.getResources().getColor(R.color.text333));
                adapterHolder.tvAwayScore.setTextColor(context.getResources().getColor(R.color.text333));
            }

        } else {
            adapterHolder.tvHostScore.setVisibility(View.INVISIBLE);
            adapterHolder.tvAwayScore.setVisibility(View.INVISIBLE);
        }


        /**
         * 如果是已完场则不显示关注按钮
         */
        if (11 == (bean.getMatch_status())) {
            // Status 11 is the only one that removes the follow button. Any other status makes it
            // visible again, which a reused row needs.
            adapterHolder.ibAttent.setVisibility(View.GONE);
        } else {
            adapterHolder.ibAttent.setVisibility(View.VISIBLE);
        }


        // The clock appears only for statuses 2, 3 and 5 through 10; statuses 4, 11 and 13 show
        // scores without it. Everything else hides it.
        if (bean.getMatch_status() == 2 || bean.getMatch_status() == 3 || bean.getMatch_status() == 5 || bean.getMatch_status() == 6 || bean.getMatch_status() == 7 || bean.getMatch_status() == 8 || bean.getMatch_status() == 9 || bean.getMatch_status() == 10) {
            // The live description needs at least two space-separated parts, and the second part
            // is formatted. For example, "Q3 05:12" passes "05:12". An empty value or one with a
            // single part hides the clock.
            if (!TextUtils.isEmpty(bean.getMatch_live_desc()) && bean.getMatch_live_desc().split(" ").length > 1) {
                adapterHolder.tvMatchStatusTime.setText(DateUtils.toMinuteSecondQuote(bean.getMatch_live_desc().split(" ")[1]));
                adapterHolder.tvMatchStatusTime.setVisibility(View.VISIBLE);
            } else {
                adapterHolder.tvMatchStatusTime.setVisibility(View.GONE);
            }
        } else {
            adapterHolder.tvMatchStatusTime.setVisibility(View.GONE);
        }

        // The attention manager's answer overwrites the bean's attent flag on every bind. The icon
        // is chosen from the same answer, so the flag and the icon agree.
        if (AppApplication.getInstance().getAttentManager().isAttent(bean.getMatch_id())) {
            bean.setAttent(true);
            adapterHolder.ibAttent.setBackgroundResource(R.drawable.attent_yes);
        } else {
            bean.setAttent(false);
            adapterHolder.ibAttent.setBackgroundResource(R.drawable.attent_no);
        }

        /**
         *
         * 关注
         */
        adapterHolder.ibAttent.setOnClickListener(new MatchAttentionListener(this, bean));

        // Clicks on the bottom area go to LiveDetailClickListener with this row's bean. Like the
        // follow listener, it is replaced on each bind.
        adapterHolder.llPinnedBottom.setOnClickListener(new LiveDetailClickListener(this, bean));
        return convertView;
    }

    /**
     * View holder kept in the row's tag, so the view lookups run only when a row is first
     * inflated.
     */
    class MatchHolder {
        TextView tvLeague;
        TextView tvMatchTime;
        TextView tvHostName;
        TextView tvAwayName;
        TextView tvHostScore;
        TextView tvAwayScore;
        TextView tvMatchStatusDesc;

        ImageView ivHostIcon;
        ImageView ivAwayIcon;

        ImageButton ibAttent;

        TextView tvExtraInfo;

        TextView tvShan;
        TextView tvMatchStatusTime;

        RelativeLayout llPinnedBottom;
        LinearLayout llDonghua;
        ImageView ivDonghua;
        TextView tvDonghua;

    }

}
