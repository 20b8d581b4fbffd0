/*
 * Binds a list of match beans to the rows of a pinned-section list. Every row inflates one layout
 * that holds both a date header and a match body, and getView shows one or the other by the bean's
 * pinned type. That pinned type is also the row's view type, so header rows of type 1 are the ones
 * the list pins. Match rows take kickoff or status text, live icons, scores, forecast highlights,
 * confidence views and favourite state from the bean and the app's data cache. Clicks go to small
 * listener objects, built on each bind, that hold this adapter and the bean and read its context
 * and handler.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.belvedor.yibo.activity.analyse.Collect_Match_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class MatchListAdapter2 extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * View type that marks a pinned row; it equals the bean pinned type that shows the date
     * header.
     */
    private final int rowType = 1;

    private List<JC_Result_Bean> matches;
    private LayoutInflater inflater;
    /**
     * Package-visible so the row listeners can start screens, read resources and show toasts with
     * it; those listeners cast it to Activity when opening a screen.
     */
    Context context;
    /**
     * Gets an empty message 0 from CollectClickListener3 after a match is removed from favourites;
     * it may be null, and the listener checks for that before sending.
     */
    Handler handler;

    /**
     * Fixed at construction; for example, with type 2 a zucai index of "0" is shown as 第1场.
     */
    private int playType;// 场次显示类型：0-不显示，1-场次编号，2-足彩场次，3-竞彩标记
    /**
     * Fixed at construction, so every match row either gets the ">>" suffix and the league click
     * listener, or gets neither.
     */
    private boolean showSeasonLink; // 是否显示联赛链接

    @Override
    public Object getItem(int position) {
        return getMatch(position);
    }

    public MatchListAdapter2(Context context, List<JC_Result_Bean> matches, Handler handler, boolean showSeasonLink, int playType) {
        this.context = context;
        this.matches = matches;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
        this.playType = playType;
        this.showSeasonLink = showSeasonLink;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, because the constructor keeps the reference it was
        // given; changes the caller makes to it show up once the list redraws.
        return matches.size();
    }

    public JC_Result_Bean getMatch(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever items move within the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (getCount() == 0) {
            vi = null;
        } else {

            // A new row is inflated once, its child views are looked up and cached in a ViewHolder
            // stored as the tag, and a recycled convertView brings that holder back. Every field
            // below must therefore be set on each bind, or the previous row's state would remain.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent, so the root's layout params from the XML are not
                // applied.
                vi = inflater.inflate(R.layout.football_listview_date_item, null);
                holder.pinnedTop = (LinearLayout) vi.findViewById(R.id.rl_pinned_top);
                holder.pinnedBottom = (LinearLayout) vi.findViewById(R.id.ll_pinned_bottom);
                holder.liveAnimLayout = (LinearLayout) vi.findViewById(R.id.ll_donghua);
                holder.dateText = (TextView) vi.findViewById(R.id.tv_Date);
                holder.leagueText = (TextView) vi.findViewById(R.id.tv_league);
                holder.matchTimeText = (TextView) vi.findViewById(R.id.tv_match_time);
                holder.hostNameText = (TextView) vi.findViewById(R.id.tv_host_name);
                holder.awayNameText = (TextView) vi.findViewById(R.id.tv_away_name);
                holder.hostIcon = (ImageView) vi.findViewById(R.id.iv_host_icon);
                holder.awayIcon = (ImageView) vi.findViewById(R.id.iv_away_icon);
                holder.zhongView = (ConfidenceZhongView) vi.findViewById(R.id.zhongView);
                holder.collectButton = (ImageButton) vi.findViewById(R.id.ib_collect);

                holder.winOddsText = (TextView) vi.findViewById(R.id.tv_sheng);
                holder.drawOddsText = (TextView) vi.findViewById(R.id.tv_ping);
                holder.loseOddsText = (TextView) vi.findViewById(R.id.tv_fu);

                holder.hostScoreText = (TextView) vi.findViewById(R.id.tv_host_score);
                holder.awayScoreText = (TextView) vi.findViewById(R.id.tv_away_score);
                holder.statusDescText = (TextView) vi.findViewById(R.id.tv_match_status_desc);
                holder.statusTimeText = (TextView) vi.findViewById(R.id.tv_match_status_time);
                holder.statusLayout = (LinearLayout) vi.findViewById(R.id.layout_match_status);
                holder.betMatchIdText = (TextView) vi.findViewById(R.id.tv_bet_match_id);
                holder.shanText = (TextView) vi.findViewById(R.id.tv_shan);

                holder.winButton = (ImageButton) vi.findViewById(R.id.ibtn_sheng);
                holder.drawButton = (ImageButton) vi.findViewById(R.id.ibtn_ping);
                holder.loseButton = (ImageButton) vi.findViewById(R.id.ibtn_fu);
                holder.rqNumberText = (TextView) vi.findViewById(R.id.tv_RqNumber);

                holder.seasonLayout = (LinearLayout) vi.findViewById(R.id.ll_intentSeason);

                holder.confidenceView = (ConfidenceView) vi.findViewById(R.id.confidenceView);// 未完场比赛信心指数

                holder.videoIcon = (ImageView) vi.findViewById(R.id.iv_video);
                holder.noForecastText = (TextView) vi.findViewById(R.id.tv_noForecast);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            // Type 1 rows show only the date header with the group title; the match body is hidden
            // and none of its views are updated here.
            JC_Result_Bean bean = matches.get(position);

            // 日期区分项
            if (bean.getShowPinndeType() == 1) {
                holder.pinnedTop.setVisibility(View.VISIBLE);
                holder.pinnedBottom.setVisibility(View.GONE);

                holder.dateText.setText(bean.getGroupTitle());
            } else {
                holder.pinnedTop.setVisibility(View.GONE);
                holder.pinnedBottom.setVisibility(View.VISIBLE);

                // With playType 2 the zucai index counts from zero, so "0" becomes 第1场 and "13"
                // becomes 第14场; a non-numeric index makes parseInt throw out of getView. Type 3
                // only checks that a bet match id exists.
                if (playType == 1) {
                    holder.betMatchIdText.setText(bean.getBet_match_id());
                } else if (playType == 2) {
                    if (!TextUtils.isEmpty(bean.getZucai_index())) {
                        holder.betMatchIdText.setText("第" + (Integer.parseInt(bean.getZucai_index()) + 1) + "场");
                    } else {
                        holder.betMatchIdText.setText("");
                    }
                } else if (playType == 3) {
                    if (!TextUtils.isEmpty(bean.getBet_match_id())) {
                        holder.betMatchIdText.setText("竞彩");
                    } else {
                        holder.betMatchIdText.setText("");
                    }
                } else if (playType == 0) {
                    holder.betMatchIdText.setText("");
                }

                if (showSeasonLink) {
                    holder.leagueText.setText(bean.getSeason_pre() + bean.getGroup_pre() + ">>");
                    // A new listener on each bind ties the click to the bean this recycled row now
                    // shows.
                    holder.seasonLayout.setOnClickListener(new ForecastClickListener2(this, bean));
                } else {
                    holder.leagueText.setText(bean.getSeason_pre() + bean.getGroup_pre());
                }

                // The live and replay icons need an http link in okooo_live, so that value must be
                // non-null. Statuses 1 to 4 show the video icon, grey for 4 and red for 1 to 3.
                // Any other status, such as 0, shows the animation layout instead, and without a
                // link both are hidden.
                if (bean.getOkooo_live().contains("http")) {
                    if (bean.getMatch_status() > 0 && bean.getMatch_status() <= 4) {
                        holder.videoIcon.setVisibility(View.VISIBLE);
                        holder.liveAnimLayout.setVisibility(View.GONE);
                        if (4 == bean.getMatch_status()) {
                            holder.videoIcon.setBackgroundResource(R.drawable.live_dong_grey);
                        } else {
                            holder.videoIcon.setBackgroundResource(R.drawable.live_dong_red);
                        }
                    } else {
                        holder.videoIcon.setVisibility(View.GONE);
                        holder.liveAnimLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                    holder.liveAnimLayout.setVisibility(View.GONE);
                }

                // Statuses 1 to 3 show the status layout; shanText appears only for status 1 or 3
                // with a non-empty live description. Every other status shows matchTimeText:
                // status 0 gives the kickoff hour and minute, otherwise it reads 全场回放 when a link
                // exists and 已完场 when none does. A finished match (4) with a link therefore reads
                // 全场回放.
                if (bean.getMatch_status() > 0 && bean.getMatch_status() < 4) {
                    holder.statusLayout.setVisibility(View.VISIBLE);
                    holder.matchTimeText.setVisibility(View.GONE);

                    holder.statusDescText.setText(bean.getMatch_status_desc());
                    holder.statusTimeText.setText(bean.getLive_desc());
                    if (1 == bean.getMatch_status() || 3 == bean.getMatch_status()) {
                        if (!TextUtils.isEmpty(bean.getLive_desc())) {
                            holder.shanText.setVisibility(View.VISIBLE);
                        } else {
                            holder.shanText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.shanText.setVisibility(View.GONE);
                    }
                } else {
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.matchTimeText.setVisibility(View.VISIBLE);
                    if (bean.getMatch_status() == 0) {
                        holder.matchTimeText.setText(DateUtils.extractHourMinute(bean.getMatch_time()));
                    } else if (bean.getOkooo_live().contains("http")) {
                        holder.matchTimeText.setText("全场回放");
                    } else {
                        holder.matchTimeText.setText("已完场");
                    }
                }

                // 队标是否加载
                if (!bean.getHost_team_image().equals(holder.hostIcon.getTag())) {
                    // The ImageView's tag holds the URL it last requested, so a recycled row
                    // showing the same team skips the reload; the listener also stores the bitmap
                    // on the bean.
                    AppApplication.getInstance().getImageLoader().displayImage(bean.getHost_team_image(), holder.hostIcon, AppApplication.getInstance().getButtonDisplayImageOptions(), new HostImageLoadListener2(this, bean));
                    // Set as soon as the request starts, so a later bind with the same URL skips
                    // it even while the first load is still running.
                    holder.hostIcon.setTag(bean.getHost_team_image());
                }

                // 队标
                if (!bean.getAway_team_image().equals(holder.awayIcon.getTag())) {
                    // Same tag check for the away logo, with its own listener.
                    AppApplication.getInstance().getImageLoader().displayImage(bean.getAway_team_image(), holder.awayIcon, AppApplication.getInstance().getButtonDisplayImageOptions(), new AwayImageLoadListener2(this, bean));
                    holder.awayIcon.setTag(bean.getAway_team_image());
                }

                holder.hostNameText.setText(bean.getHost_name());
                holder.awayNameText.setText(bean.getAway_name());

                // Read with contains below, so it must be non-null; "3", "1" and "0" mark a
                // recommended home win, draw and home loss, so "31" highlights the win and draw
                // buttons.
                String forecastString = bean.getForecast();
                int confidenceIndex = bean.getConfidenceIndex();
                // Always hidden, but INVISIBLE keeps its space in the row.
                holder.rqNumberText.setVisibility(View.INVISIBLE);

                // 预测选项按钮初始化选择状态
                if (forecastString.contains("3")) {
                    holder.winButton.setBackgroundResource(R.drawable.tuijian);
                } else {
                    holder.winButton.setBackgroundResource(R.drawable.weituijian);
                }
                if (forecastString.contains("1")) {
                    holder.drawButton.setBackgroundResource(R.drawable.tuijian);
                } else {
                    holder.drawButton.setBackgroundResource(R.drawable.weituijian);
                }
                if (forecastString.contains("0")) {
                    holder.loseButton.setBackgroundResource(R.drawable.tuijian);
                } else {
                    holder.loseButton.setBackgroundResource(R.drawable.weituijian);
                }

                holder.winOddsText.setText("主胜" + bean.getOdds_SPF_S());
                holder.drawOddsText.setText("平局" + bean.getOdds_SPF_P());
                holder.loseOddsText.setText("主负" + bean.getOdds_SPF_F());

                // Scores show for statuses 1 to 4, in red once the match has finished (4) and dark
                // while it is in progress.
                if (bean.getMatch_status() > 0 && bean.getMatch_status() <= 4) {
                    holder.hostScoreText.setVisibility(View.VISIBLE);
                    holder.awayScoreText.setVisibility(View.VISIBLE);

                    holder.hostScoreText.setText(bean.getHost_score());
                    holder.awayScoreText.setText(bean.getAway_score());

                    if (4 == bean.getMatch_status()) {
                        holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                        holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                    } else {
                        holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.text333));
                        holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.text333));
                    }
                } else {
                    holder.hostScoreText.setVisibility(View.GONE);
                    holder.awayScoreText.setVisibility(View.GONE);
                }

                if (4 == bean.getMatch_status()) {
                    // 已完场
                    if (!"".equals(bean.getHost_score()) && !"".equals(bean.getAway_score())) {
                        // With both scores present the hit-or-miss view replaces the confidence
                        // view, and it shows only when the confidence index is positive.
                        holder.confidenceView.setVisibility(View.GONE);
                        if (confidenceIndex > 0) {
                            holder.zhongView.setVisibility(View.VISIBLE);
                            holder.zhongView.setForecastNumber(confidenceIndex);
                        } else {
                            holder.zhongView.setVisibility(View.GONE);
                        }

                        // Both scores must parse as integers here; a non-numeric score makes
                        // parseInt throw.
                        int hostScore = Integer.parseInt(bean.getHost_score());
                        int awayScore = Integer.parseInt(bean.getAway_score());
                        // Placeholder value: the three comparisons below cover every case, so
                        // exactly one of them replaces it with "3", "1" or "0" and colours that
                        // odds text red. For example, a 2-1 score gives "3", and a forecast of
                        // "31" then counts as a hit (style 0).
                        String matchResult = "999";
                        if (hostScore > awayScore) {// 主胜
                            matchResult = "3";
                            holder.winOddsText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                        } else {
                            holder.winOddsText.setTextColor(context.getResources().getColor(R.color.text666));
                        }

                        if (hostScore == awayScore) {// 平局
                            matchResult = "1";
                            holder.drawOddsText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                        } else {
                            holder.drawOddsText.setTextColor(context.getResources().getColor(R.color.text666));
                        }

                        if (hostScore < awayScore) {// 主负
                            matchResult = "0";
                            holder.loseOddsText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                        } else {
                            holder.loseOddsText.setTextColor(context.getResources().getColor(R.color.text666));
                        }

                        if (forecastString.contains(matchResult)) {
                            holder.zhongView.setMatchStyle(0);// 预测命中
                        } else {
                            holder.zhongView.setMatchStyle(1);// 预测未中
                        }
                    } else {
                        // A finished match with a missing score shows neither view, and its odds
                        // texts go back to the default colour.
                        holder.zhongView.setVisibility(View.GONE);
                        holder.confidenceView.setVisibility(View.GONE);
                        holder.winOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                        holder.drawOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                        holder.loseOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                    }
                } else {
                    // 未完场
                    holder.zhongView.setVisibility(View.GONE);
                    // Unfinished matches show the confidence bar only for a positive index; zero
                    // or below hides it.
                    if (confidenceIndex > 0) {
                        holder.confidenceView.setVisibility(View.VISIBLE);
                        holder.confidenceView.setProbability(confidenceIndex);
                    } else {
                        holder.confidenceView.setVisibility(View.GONE);
                    }

                    // Reset on every bind because a recycled row may still carry a finished
                    // match's red highlight.
                    holder.winOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                    holder.drawOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                    holder.loseOddsText.setTextColor(context.getResources().getColor(R.color.text333));
                }

                // 暂无预测数据
                if (TextUtils.isEmpty(forecastString)) {
                    // Runs after the status branches and overrides their visibility choices
                    // whenever the forecast is empty.
                    holder.zhongView.setVisibility(View.GONE);
                    holder.confidenceView.setVisibility(View.GONE);
                    holder.noForecastText.setVisibility(View.VISIBLE);
                } else {
                    holder.noForecastText.setVisibility(View.GONE);
                }

                // 是否显示收藏按钮
                if (bean.getMatch_status() == 4 && !context.getClass().getSimpleName().equals(Collect_Match_Activity.class.getSimpleName())) {
                    // Finished matches hide the favourite button, except on the favourites screen,
                    // which is recognised by comparing the context class's simple name; INVISIBLE
                    // keeps the button's space in the row.
                    holder.collectButton.setVisibility(View.INVISIBLE);
                } else {
                    holder.collectButton.setVisibility(View.VISIBLE);
                }

                // 收藏图标
                if (AppApplication.getInstance().getDataCache().isCollected(bean.getMatch_id())) {
                    // The data cache decides the state: the bean's flag is rewritten on every
                    // bind, and CollectClickListener3 branches on that flag.
                    bean.setCollect(true);
                    holder.collectButton.setBackgroundResource(R.drawable.fav_collected);
                } else {
                    bean.setCollect(false);
                    holder.collectButton.setBackgroundResource(R.drawable.fav_collect);
                }

                // 点击收藏按钮
                holder.collectButton.setOnClickListener(new CollectClickListener3(this, bean));

                // 点击条目
                holder.pinnedBottom.setOnClickListener(new DetailClickListener2(this, bean));

            }
        }

        return vi;
    }

    @Override
    public int getViewTypeCount() {
        // Two types: 0 for match rows and 1 for date headers. ListView expects each
        // getItemViewType result to fall in 0 to 1, so the pinned type must be one of those
        // values.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getMatch(position).getShowPinndeType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // The pinned-section list asks this for each type; only header rows (type 1) stick to the
        // top.
        return viewType == rowType;
    }

    /**
     * Holds every child view that getView touches, looked up once when the row is inflated.
     */
    private class ViewHolder {
        LinearLayout pinnedTop;
        LinearLayout pinnedBottom;
        LinearLayout liveAnimLayout;
        TextView dateText;
        TextView leagueText;
        TextView matchTimeText;
        TextView hostNameText;
        TextView awayNameText;
        TextView hostScoreText;
        TextView awayScoreText;
        TextView rqNumberText;
        TextView betMatchIdText;

        TextView winOddsText;
        TextView drawOddsText;
        TextView loseOddsText;
        TextView statusDescText;
        TextView statusTimeText;
        TextView shanText;
        LinearLayout statusLayout;
        LinearLayout seasonLayout;
        ImageButton winButton;
        ImageButton drawButton;
        ImageButton loseButton;
        ConfidenceZhongView zhongView;
        ImageButton collectButton;
        ImageView hostIcon;
        ImageView awayIcon;
        ConfidenceView confidenceView;

        ImageView videoIcon;// 视频图标
        TextView noForecastText;
    }
}
