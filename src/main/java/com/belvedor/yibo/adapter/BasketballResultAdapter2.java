/*
 * Binds a list of basketball match beans to rows of a pinned-section list, where beans whose
 * pinned type is 1 are section headers and all others are match rows. getView inflates or reuses a
 * row, then fills league, start time or live status, scores, team logos, odds and forecast markers
 * according to the match status code and the display mode given at construction. For each match
 * row it builds fresh listeners: two image-load listeners that copy loaded logos onto the bean,
 * one that toggles the collected state through the app's collection DAO, and one that opens the
 * detail screen. The bean's collect flag is reset from the DAO on every bind, so the click
 * listener starts from the stored state.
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
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class BasketballResultAdapter2 extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private final int viewType = 1;

    private LayoutInflater inflater;
    /**
     * Package-visible so the listener classes in this package can start activities, read resources
     * and send requests with it.
     */
    Context context;
    /**
     * Selects what the match-number cell shows and how the start time is formatted; see getView.
     */
    private int displayMode;

    /**
     * Held by reference, not copied, so clearBeans empties the caller's own list and outside
     * changes appear after notifyDataSetChanged.
     */
    private List<JC_Result_Basketball_Bean> beans;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public BasketballResultAdapter2(Context context, List<JC_Result_Basketball_Bean> beans, int displayMode) {
        this.context = context;
        this.beans = beans;
        this.displayMode = displayMode;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the held list object and redraws; the previous list is left as it was.
     */
    public void setBeans(List<JC_Result_Basketball_Bean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, so the list the caller passed in is emptied too.
     */
    public void clearBeans() {
        if (beans.size() > 0)
            beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to getCount()-1; getItem and
     * getItemViewType both go through here.
     */
    public JC_Result_Basketball_Bean getBean(int index) {
        return beans.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay tied to a match once the list changes.
        return position;
    }

    /**
     * Caches a row's child views so a recycled row skips findViewById; it is stored as the row's
     * tag.
     */
    private class ViewHolder {
        LinearLayout llPinnedBottom;// pinned的true的底部

        TextView tvBetMatchId;// 用来表示场次编号或者比赛编号，主要和开奖结过有关系
        TextView tvLeague;// 赛事
        ImageView ivVideo;// 视频直播等方面
        TextView tvMatchTime;// 比赛开始的时间点
        LinearLayout layoutMatchStatus;
        TextView tvMatchStatusDesc;// 比赛状况描述，如已完赛等
        TextView tvMatchStatusTime;// 比赛时间描述
        TextView tvShan;// 比赛闪亮描述，如暖赛等
        TextView tvLive;// 比赛直播描述
        TextView tvHostName;// 主场名字
        TextView tvAwayName;// 客场名字
        ImageView ivHostIcon;
        ImageView ivAwayIcon;// 球衣图片
        TextView tvHostScore;
        TextView tvAwayScore;// 比分
        LinearLayout llDonghua;// 动画图标、如果是动画的话
        ConfidenceView confidenceView;// 概率图形
        ConfidenceZhongView zhongView;// 把概率图形抽象出来
        ImageButton ibCollect;// 收藏

        LinearLayout llIntentSeason;// 开赛季的提示

        TextView tvBisaiyanqi, tvNoForecast;// 比赛延期、无推荐

        ImageButton ibtnSheng, ibtnFu;// 主胜，主负；
        TextView tvSheng, tvRangFen, tvFu;// 主胜，让分，主负
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (getCount() == 0) {
            return null;
        }
        // Only new rows are inflated; a recycled row already carries its ViewHolder as a tag,
        // which the else branch reads back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.basketball_listview_item, null);

            holder.llPinnedBottom = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);
            holder.llIntentSeason = (LinearLayout) convertView.findViewById(R.id.ll_intentSeason);
            holder.tvLeague = (TextView) convertView.findViewById(R.id.tv_league);
            holder.tvMatchTime = (TextView) convertView.findViewById(R.id.tv_match_time);
            holder.tvHostName = (TextView) convertView.findViewById(R.id.tv_host_name);
            holder.tvAwayName = (TextView) convertView.findViewById(R.id.tv_away_name);
            holder.ivHostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
            holder.ivAwayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);

            holder.zhongView = (ConfidenceZhongView) convertView.findViewById(R.id.zhongView);
            holder.ibCollect = (ImageButton) convertView.findViewById(R.id.ib_collect);
            holder.tvHostScore = (TextView) convertView.findViewById(R.id.tv_host_score);
            holder.tvAwayScore = (TextView) convertView.findViewById(R.id.tv_away_score);
            holder.tvMatchStatusDesc = (TextView) convertView.findViewById(R.id.tv_match_status_desc);
            holder.tvMatchStatusTime = (TextView) convertView.findViewById(R.id.tv_match_status_time);
            holder.layoutMatchStatus = (LinearLayout) convertView.findViewById(R.id.layout_match_status);
            holder.tvBetMatchId = (TextView) convertView.findViewById(R.id.tv_bet_match_id);
            holder.tvShan = (TextView) convertView.findViewById(R.id.tv_shan);
            holder.tvLive = (TextView) convertView.findViewById(R.id.tv_LIVE);
            holder.confidenceView = (ConfidenceView) convertView.findViewById(R.id.confidenceView);
            holder.ivVideo = (ImageView) convertView.findViewById(R.id.iv_video);
            holder.llDonghua = (LinearLayout) convertView.findViewById(R.id.ll_donghua);


            holder.ibtnSheng = (ImageButton) convertView.findViewById(R.id.ibtn_sheng);
            holder.ibtnFu = (ImageButton) convertView.findViewById(R.id.ibtn_fu);
            holder.tvSheng = (TextView) convertView.findViewById(R.id.tv_sheng);
            holder.tvRangFen = (TextView) convertView.findViewById(R.id.tv_rangFen);
            holder.tvFu = (TextView) convertView.findViewById(R.id.tv_fu);
            holder.tvBisaiyanqi = (TextView) convertView.findViewById(R.id.tv_bisaiyanqi);
            holder.tvNoForecast = (TextView) convertView.findViewById(R.id.tv_noForecast);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final JC_Result_Basketball_Bean bean = beans.get(position);

        // Header rows (pinned type 1) are returned as inflated without any binding;
        // getItemViewType keeps the two types in separate recycle pools, so a header never
        // receives a recycled match row.
        if (bean.getShowPinndeType() != 1) {

            // Mode 1 shows the bet match id, mode 2 the zucai index or blank, mode 3 a fixed label
            // only when a bet match id exists, mode 0 a blank; any other mode sets no text, so the
            // cell keeps what a recycled row last showed.
            if (displayMode == 1) {
                holder.tvBetMatchId.setText(bean.getBet_match_id());
            } else if (displayMode == 2) {
                if (!TextUtils.isEmpty(bean.getZucai_index()))
                    holder.tvBetMatchId.setText(bean.getZucai_index());
                else
                    holder.tvBetMatchId.setText("");
            } else if (displayMode == 3) {
                if (!TextUtils.isEmpty(bean.getBet_match_id()))
                    holder.tvBetMatchId.setText("竞彩");
                else
                    holder.tvBetMatchId.setText("");
            } else if (displayMode == 0) {
                // 自由方式下面的
                holder.tvBetMatchId.setText("");
            }

            // The league label is the season prefix followed directly by the group prefix, with no
            // separator.
            holder.tvLeague.setText(bean.getSeason_pre() + bean.getGroup_pre());
            holder.ivVideo.setVisibility(View.GONE);
            holder.llDonghua.setVisibility(View.GONE);
            // Status 2 to 10 or 13 shows the status block in place of the start time; status 1 or
            // 11, for example, hides the block and shows the time instead.
            if ((bean.getMatch_status() > 1 && bean.getMatch_status() < 11)
                    || bean.getMatch_status() == 13) {
                // 进行中显示比赛状态，否则显示开赛时间

                holder.layoutMatchStatus.setVisibility(View.VISIBLE);
                holder.tvMatchTime.setVisibility(View.GONE);
            } else {
                holder.layoutMatchStatus.setVisibility(View.GONE);
                holder.tvMatchTime.setVisibility(View.VISIBLE);
                // Mode 2 shows the date with the time; all other modes show hour and minute only.
                if (displayMode == 2
                        || displayMode == 2) {
                    holder.tvMatchTime.setText(DateUtils.toDateHourMinute(bean.getMatch_time()));
                } else {
                    holder.tvMatchTime.setText(DateUtils.extractHourMinute(bean.getMatch_time()));
                }
            }

            // Only statuses 2, 3 and 5 to 10 show the live clock derived from the live
            // description; statuses 4 and 13 fall to the else branch and show the status text,
            // although the status block is visible for them too.
            if (bean.getMatch_status() == 2 || bean.getMatch_status() == 3
                    || bean.getMatch_status() == 5 || bean.getMatch_status() == 6
                    || bean.getMatch_status() == 7 || bean.getMatch_status() == 8
                    || bean.getMatch_status() == 9 || bean.getMatch_status() == 10) {
                holder.tvMatchStatusTime.setText(DateUtils.toMinuteSecondQuote(bean.getMatch_live_desc()));
                holder.tvMatchStatusTime.setVisibility(View.VISIBLE);
                holder.tvMatchStatusDesc.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getMatch_live_desc())
                        && bean.getMatch_live_desc().split(" ").length > 1) {
                }
            } else {
                holder.tvMatchStatusTime.setVisibility(View.GONE);
                holder.tvMatchStatusDesc.setText(bean.getMatch_status_desc());
                holder.tvMatchStatusDesc.setVisibility(View.VISIBLE);
            }

            holder.tvShan.setVisibility(View.GONE);// 不显示暖赛和闪赛

            // The image URL stored as the view tag lets a recycled row skip reloading when it
            // already shows this logo, while a different URL starts a new load; getHost_team_image
            // must be non-null since equals is called on it.
            if (!bean.getHost_team_image().equals(holder.ivHostIcon.getTag())) {
                AppApplication.getInstance().getImageLoader()
                        .displayImage(bean.getHost_team_image(), holder.ivHostIcon, AppApplication.getInstance().getDefalutOption(),
                                new HostLogoLoadListener(this, bean));
                holder.ivHostIcon.setTag(bean.getHost_team_image());
            }

            // Same tag check as the host logo, with its own listener storing the away bitmap on
            // the bean.
            if (!bean.getAway_team_image().equals(holder.ivAwayIcon.getTag())) {

                AppApplication.getInstance().getImageLoader()
                        .displayImage(bean.getAway_team_image(), holder.ivAwayIcon, AppApplication.getInstance().getDefalutOption(),
                                new AwayLogoLoadListener(this, bean));
                holder.ivAwayIcon.setTag(bean.getAway_team_image());
            }

            holder.tvHostName.setText(bean.getHost_name());
            holder.tvAwayName.setText(bean.getAway_name());

            // The forecast is read with contains before the empty check further down, so it must
            // be non-null; "2" marks the home-win button recommended and "1" the home-loss button,
            // so "21" marks both.
            String forecast = bean.getForecast();

            if (forecast.contains("2")) {
                holder.ibtnSheng.setBackgroundResource(R.drawable.tuijian);
            } else {
                holder.ibtnSheng.setBackgroundResource(R.drawable.weituijian);
            }
            if (forecast.contains("1")) {
                holder.ibtnFu.setBackgroundResource(R.drawable.tuijian);
            } else {
                holder.ibtnFu.setBackgroundResource(R.drawable.weituijian);
            }

            // Odds are appended straight after the fixed home-win and home-loss labels.
            holder.tvSheng.setText("主胜" + bean.getOdds_SF_S() + "");
            holder.tvFu.setText("主负" + bean.getOdds_SF_F() + "");

            // Scores show for statuses 2 through 11 and for 13, which includes status 11 unlike
            // the status block above; status 11 colours them red, all others use the normal text
            // colour.
            if (bean.getMatch_status() > 1 && bean.getMatch_status() <= 11
                    || bean.getMatch_status() == 13) {// 比赛开始后显示比分
                holder.tvHostScore.setVisibility(View.VISIBLE);
                holder.tvAwayScore.setVisibility(View.VISIBLE);
                holder.tvHostScore.setText(bean.getHost_score());
                holder.tvAwayScore.setText(bean.getAway_score());
                if (11 == bean.getMatch_status()) {
                    holder.tvHostScore.setTextColor(context.getResources().getColor(
                            R.color.matchGoneRed));
                    holder.tvAwayScore.setTextColor(context.getResources().getColor(
                            R.color.matchGoneRed));
                } else {
                    holder.tvHostScore.setTextColor(context.getResources().getColor(
                            R.color.text333));
                    holder.tvAwayScore.setTextColor(context.getResources().getColor(
                            R.color.text333));
                }
            } else {
                holder.tvHostScore.setVisibility(View.GONE);
                holder.tvAwayScore.setVisibility(View.GONE);
            }

            // For status 11 with both scores present, the confidence bar is replaced by the result
            // view; if either score is empty, both views are hidden and the odds labels reset to
            // the normal colour.
            if (11 == bean.getMatch_status()) {
                holder.tvBisaiyanqi.setVisibility(View.GONE);
                if (!"".equals(bean.getHost_score())
                        && !"".equals(bean.getAway_score())) {
                    holder.confidenceView.setVisibility(View.GONE);
                    if (bean.getConfidenceIndex() > 0) {
                        holder.zhongView.setVisibility(View.VISIBLE);
                        holder.zhongView.setForecastNumber(bean.getConfidenceIndex());
                    } else {
                        holder.zhongView.setVisibility(View.GONE);
                    }

                    // currentForecast ends as "2" when the home side scored more, as "1" when it
                    // scored less, and stays "999" on a tie, so a tie matches no forecast.
                    // Example: 98 to 95 gives "2", and a forecast of "2" or "21" selects match
                    // style 0; 90 to 90 keeps "999" and selects style 1.
                    String currentForecast = "999";// 表示什么都没有推荐
                    // Both scores must parse as integers here; a non-numeric value throws
                    // NumberFormatException and the bind stops.
                    int host_score = Integer.parseInt(bean.getHost_score());
                    int away_score = Integer.parseInt(bean.getAway_score());
                    // The winning side's odds label turns red and the other turns grey; on a tie
                    // both are grey.
                    if (host_score > away_score) {
                        currentForecast = "2";
                        holder.tvSheng.setTextColor(context.getResources().getColor(
                                R.color.matchGoneRed));
                    } else {
                        holder.tvSheng.setTextColor(context.getResources().getColor(
                                R.color.text666));
                    }
                    if (host_score < away_score) {
                        currentForecast = "1";
                        holder.tvFu.setTextColor(context.getResources().getColor(
                                R.color.matchGoneRed));
                    } else {
                        holder.tvFu.setTextColor(context.getResources().getColor(
                                R.color.text666));
                    }

                    if (forecast.contains(currentForecast)) {
                        // 预测对了
                        holder.zhongView.setMatchStyle(0);
                    } else {
                        holder.zhongView.setMatchStyle(1);
                    }
                } else {
                    holder.zhongView.setVisibility(View.GONE);
                    holder.confidenceView.setVisibility(View.GONE);
                    holder.tvSheng.setTextColor(context.getResources().getColor(
                            R.color.text333));
                    holder.tvFu.setTextColor(context.getResources().getColor(
                            R.color.text333));
                }

            } else if (11 == bean.getMatch_status()) {
                holder.confidenceView.setVisibility(View.GONE);
                holder.zhongView.setVisibility(View.GONE);
                holder.tvBisaiyanqi.setVisibility(View.VISIBLE);
                holder.tvBisaiyanqi.setText(bean.getMatch_status_desc());
            } else {
                // Matches other than status 11 show the confidence bar only for a positive index,
                // and both odds labels are reset to the normal colour because a recycled row may
                // still carry red from a finished match.
                holder.tvBisaiyanqi.setVisibility(View.GONE);
                holder.zhongView.setVisibility(View.GONE);
                if (bean.getConfidenceIndex() > 0) {
                    holder.confidenceView.setVisibility(View.VISIBLE);
                    holder.confidenceView.setProbability(bean.getConfidenceIndex());
                } else {
                    holder.confidenceView.setVisibility(View.GONE);
                }
                holder.tvSheng.setTextColor(context.getResources().getColor(
                        R.color.text333));
                holder.tvFu.setTextColor(context.getResources().getColor(
                        R.color.text333));
            }

            // Runs after the status branches, so an empty forecast overrides whatever they made
            // visible: both confidence views are hidden and the no-forecast label is shown.
            if (TextUtils.isEmpty(forecast)) {
                holder.zhongView.setVisibility(View.GONE);
                holder.confidenceView.setVisibility(View.GONE);
                holder.tvNoForecast.setVisibility(View.VISIBLE);
            } else {
                holder.tvNoForecast.setVisibility(View.GONE);
            }

            if (bean.getMatch_status() == 11) {// 完赛则是不显示收藏的

                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift between finished and other matches.
                holder.ibCollect.setVisibility(View.INVISIBLE);
            } else {
                holder.ibCollect.setVisibility(View.VISIBLE);
            }

            // Queried on every bind so the bean's collect flag, which CollectClickListener reads
            // to choose add or remove, matches the stored state.
            if (AppApplication.getInstance().getCollectDao().isBasketballCollected(bean.getMatch_id())) {// 设置界面的状态，是否为收藏
                bean.setCollect(true);
                holder.ibCollect.setBackgroundResource(R.drawable.fav_collected);
            } else {
                bean.setCollect(false);
                holder.ibCollect.setBackgroundResource(R.drawable.fav_collect);
            }

            // New listeners are attached on each bind because a recycled row must act on its
            // current bean, not on the one it showed before.
            holder.ibCollect.setOnClickListener(new CollectClickListener(this, bean));

            // Tapping the row's bottom area opens the detail screen for this match.
            holder.llPinnedBottom.setOnClickListener(new AnalyseOpenListener(this, bean));
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // There are two view types, 0 and 1, so getShowPinndeType must return only those values;
        // the adapter contract needs types from 0 to getViewTypeCount()-1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getBean(position).getShowPinndeType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Reports type 1 as the pinned type, matching the header rows that getView leaves unbound.
        return viewType == 1;
    }

}
