/*
 * Binds basketball match results to a pinned-section list, where each bean is either a date header
 * (show type 1) or a match row. getView inflates one layout for both kinds and shows only its top
 * or its bottom half. Match rows get an id label, league, status or kick-off time, team icons,
 * odds, scores and a forecast confidence view, with the parts chosen by the match status code.
 * Icons load through the application's image loader, whose listener classes copy bitmaps back onto
 * the bean. The collect button and the row body get click listeners that read this adapter's
 * context and handler.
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
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

/**
 * 基本结果Adapter
 *
 */
public class BasketballResultAdapter3 extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private boolean showConfidence;
    /**
     * Used for colours and strings and for the Collect_Match_Activity name check.
     * DetailClickListener3 casts it to Activity, so it must be an Activity whenever a row is
     * tapped.
     */
    Context context;//上下文
    private List<JC_Result_Basketball_Bean> items;//基本结果数据类
    private LayoutInflater inflater;//加载器
    /**
     * May be null. CollectClickListener5 sends it an empty message 0, and only after a successful
     * uncollect.
     */
    Handler handler;
    /**
     * Chooses the id label: 0 is blank, 1 is the bet match id, 2 is the zucai index and 3 is a
     * fixed label. Mode 2 also selects the zucai time format. Any other value leaves the label as
     * it was.
     */
    private int betMode;
    private final int viewTypeDefault = 1;

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public BasketballResultAdapter3(Context context, List<JC_Result_Basketball_Bean> items, Handler handler, boolean showConfidence, int betMode) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
        this.betMode = betMode;
        this.showConfidence = showConfidence;
    }

    /**
     * 获取数量
     *
     * @return int
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 获取当前项
     *
     * @param i 项编码
     */
    public JC_Result_Basketball_Bean getItemAt(int i) {
        // Position is not range-checked here, so what happens out of range is up to the list's
        // get.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they stay stable only while the list order doesn't change.
        return i;
    }

    /**
     * 获取图
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.getCount() == 0) {
            return null;
        }
        ViewHolder vh;
        // Only a freshly inflated view gets its holder filled. Recycled views bring the holder
        // back through their tag, so every field set below must be set again on each bind rather
        // than assumed to hold a default.
        if (view == null) {
            vh = new ViewHolder();
            // 构造view，载入item布局
            view = inflater.inflate(R.layout.basketball_listview_date_item, null);
            vh.pinnedTopLayout = (LinearLayout) view.findViewById(R.id.rl_pinned_top);
            vh.pinnedBottomLayout = (LinearLayout) view.findViewById(R.id.ll_pinned_bottom);
            vh.donghuaLayout = (LinearLayout) view.findViewById(R.id.ll_donghua);

            vh.dateText = (TextView) view.findViewById(R.id.tv_Date);
            vh.leagueText = (TextView) view.findViewById(R.id.tv_league);
            vh.matchTimeText = (TextView) view.findViewById(R.id.tv_match_time);
            vh.hostNameText = (TextView) view.findViewById(R.id.tv_host_name);
            vh.awayNameText = (TextView) view.findViewById(R.id.tv_away_name);
            vh.hostIcon = (ImageView) view.findViewById(R.id.iv_host_icon);
            vh.awayIcon = (ImageView) view.findViewById(R.id.iv_away_icon);
            vh.zhongConfidenceView = (ConfidenceZhongView) view.findViewById(R.id.zhongView);
            vh.collectButton = (ImageButton) view.findViewById(R.id.ib_collect);
            vh.shengText = (TextView) view.findViewById(R.id.tv_sheng);
            vh.fuText = (TextView) view.findViewById(R.id.tv_fu);
            vh.hostScoreText = (TextView) view.findViewById(R.id.tv_host_score);
            vh.awayScoreText = (TextView) view.findViewById(R.id.tv_away_score);
            vh.matchStatusDescText = (TextView) view.findViewById(R.id.tv_match_status_desc);
            vh.matchStatusTimeText = (TextView) view.findViewById(R.id.tv_match_status_time);

            vh.matchStatusLayout = (LinearLayout) view.findViewById(R.id.layout_match_status);
            vh.betMatchIdText = (TextView) view.findViewById(R.id.tv_bet_match_id);
            vh.shanText = (TextView) view.findViewById(R.id.tv_shan);
            vh.liveText = (TextView) view.findViewById(R.id.tv_LIVE);
            vh.shengButton = (ImageButton) view.findViewById(R.id.ibtn_sheng);
            vh.fuButton = (ImageButton) view.findViewById(R.id.ibtn_fu);
            vh.seasonLayout = (LinearLayout) view.findViewById(R.id.ll_intentSeason);
            vh.confidenceView = (ConfidenceView) view.findViewById(R.id.confidenceView);
            vh.videoIcon = (ImageView) view.findViewById(R.id.iv_video);

            vh.rangFenText = (TextView) view.findViewById(R.id.tv_rangFen);
            vh.noForecastText = (TextView) view.findViewById(R.id.tv_noForecast);

            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();

        }
        JC_Result_Basketball_Bean re = items.get(i);//获取对象
        // Type 1 rows are date headers. Only the top strip and the group title are set, and
        // nothing in the bottom half is touched.
        if (re.getShowPinndeType() == 1) {
            vh.pinnedTopLayout.setVisibility(View.VISIBLE);
            vh.pinnedBottomLayout.setVisibility(View.GONE);
            vh.dateText.setText(re.getGroupTitle());

        } else {
            vh.pinnedTopLayout.setVisibility(View.GONE);
            vh.pinnedBottomLayout.setVisibility(View.VISIBLE);
            // Mode 2 sets the text only when the zucai index is non-empty, and otherwise leaves
            // the text unchanged. Mode 3 only tests whether a bet match id exists.
            if (betMode == 1) {
                vh.betMatchIdText.setText(re.getBet_match_id());
            } else if (betMode == 2) {
                if (!TextUtils.isEmpty(re.getZucai_index())) {
                    vh.betMatchIdText.setText(re.getZucai_index());
                }
            } else if (betMode == 3) {
                if (!TextUtils.isEmpty(re.getBet_match_id())) {
                    vh.betMatchIdText.setText("竞彩");
                } else {
                    vh.betMatchIdText.setText("");
                }
            } else if (betMode == 0) {
                vh.betMatchIdText.setText("");
            }
            // The league label is the season prefix followed directly by the group prefix, with no
            // separator.
            vh.leagueText.setText(re.getSeason_pre() + re.getGroup_pre());
            vh.videoIcon.setVisibility(View.GONE);
            vh.donghuaLayout.setVisibility(View.GONE);

            // Statuses 2 through 10, and 13, show the status block instead of the kick-off time.
            // For example, status 4 shows the block, while status 1 or 11 shows the formatted
            // match time.
            if ((re.getMatch_status() > 1 && re.getMatch_status() < 11) || re.getMatch_status() == 13) {
                vh.matchStatusLayout.setVisibility(View.VISIBLE);
                vh.matchTimeText.setVisibility(View.GONE);
                vh.matchStatusDescText.setText(re.getMatch_status_desc());
                vh.matchStatusTimeText.setText("--");

            } else {
                vh.matchStatusLayout.setVisibility(View.GONE);
                vh.matchTimeText.setVisibility(View.VISIBLE);
                // Mode 2 uses the zucai time format, and every other mode uses the standard one.
                if (betMode == 2 || betMode == 2) {
                    vh.matchTimeText.setText(DateUtils.formatZucaiMatchTime(re.getMatch_time()));
                } else {
                    vh.matchTimeText.setText(DateUtils.formatMatchTime(re.getMatch_time()));
                }
            }
            // For statuses 2, 3 and 5 to 10, the formatted live description replaces the status
            // text. Statuses 4 and 13 still show the status block, but the branch below hides its
            // "--" time and shows the status description instead.
            if (re.getMatch_status() == 2 || re.getMatch_status() == 3 || re.getMatch_status() == 5 || re.getMatch_status() == 6 || re.getMatch_status() == 7 || re.getMatch_status() == 8 || re.getMatch_status() == 9 || re.getMatch_status() == 10) {
                vh.matchStatusTimeText.setText(DateUtils.formatLiveDesc(re.getMatch_live_desc()));
                vh.matchStatusTimeText.setVisibility(View.VISIBLE);
                vh.matchStatusDescText.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(re.getMatch_live_desc()) && re.getMatch_live_desc().split(" ").length > 1) {
                }
            } else {
                vh.matchStatusTimeText.setVisibility(View.GONE);
                vh.matchStatusDescText.setText(re.getMatch_status_desc());
                vh.matchStatusDescText.setVisibility(View.VISIBLE);
            }

            vh.shanText.setVisibility(View.GONE);

            // The image URL is kept as the ImageView tag, so a recycled view already showing this
            // URL skips the reload. The URL must be non-null because equals is called on it.
            if (!re.getHost_team_image().equals(vh.hostIcon.getTag())) {
                AppApplication
                        .getInstance()
                        .getImageLoader()
                        .displayImage(re.getHost_team_image(), vh.hostIcon, AppApplication.getInstance().getImageLoaderOptions(), new HostIconLoadListener(this, re));
                vh.hostIcon.setTag(re.getHost_team_image());
            }

            // Same tag check for the away icon. Its listener stores the bitmap as the bean's away
            // bitmap.
            if (!re.getAway_team_image().equals(vh.awayIcon.getTag())) {
                AppApplication
                        .getInstance()
                        .getImageLoader()
                        .displayImage(re.getAway_team_image(), vh.awayIcon, AppApplication.getInstance().getImageLoaderOptions(), new AwayIconLoadListener2(this, re));
                vh.awayIcon.setTag(re.getAway_team_image());
            }

            vh.hostNameText.setText(re.getHost_name());
            vh.awayNameText.setText(re.getAway_name());
            // Forecast must be non-null, since contains is called on it. A value containing "2"
            // highlights the home-win button and one containing "1" highlights the home-loss
            // button, so "21" highlights both.
            String forecast = re.getForecast();
            if (forecast.contains("2")) {
                vh.shengButton.setBackgroundResource(R.drawable.tuijian);
            } else {
                vh.shengButton.setBackgroundResource(R.drawable.weituijian);
            }
            if (forecast.contains("1")) {
                vh.fuButton.setBackgroundResource(R.drawable.tuijian);
            } else {
                vh.fuButton.setBackgroundResource(R.drawable.weituijian);
            }
            vh.shengText.setText("主胜" + re.getOdds_SF_S());
            vh.fuText.setText("主负" + re.getOdds_SF_F());
            // Scores appear for statuses 2 through 11 and for 13, a range one wider than the
            // status block above. Status 11 therefore shows scores beside the match time, and only
            // status 11 colours them matchGoneRed.
            if ((re.getMatch_status() > 1 && re.getMatch_status() <= 11) || re.getMatch_status() == 13) {
                vh.hostScoreText.setVisibility(View.VISIBLE);
                vh.awayScoreText.setVisibility(View.VISIBLE);

                vh.hostScoreText.setText(re.getHost_score());
                vh.awayScoreText.setText(re.getAway_score());

                if (11 == re.getMatch_status()) {
                    vh.hostScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                    vh.awayScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));

                } else {
                    vh.hostScoreText.setTextColor(context.getResources().getColor(R.color.text333));
                    vh.awayScoreText.setTextColor(context.getResources().getColor(R.color.text333));
                }
            } else {
                vh.hostScoreText.setVisibility(View.GONE);
                vh.awayScoreText.setVisibility(View.GONE);
            }
            // Status 11 uses zhongConfidenceView in place of confidenceView. If either score is
            // empty, both views are hidden and the odds texts go back to the default colour.
            if (11 == re.getMatch_status()) {
                if ("".equals(re.getHost_score()) || "".equals(re.getAway_score())) {
                    vh.zhongConfidenceView.setVisibility(View.GONE);
                    vh.confidenceView.setVisibility(View.GONE);
                    vh.shengText.setTextColor(context.getResources().getColor(R.color.text333));
                    vh.fuText.setTextColor(context.getResources().getColor(R.color.text333));
                } else {
                    vh.confidenceView.setVisibility(View.GONE);
                    if (re.getConfidenceIndex() > 0) {
                        vh.zhongConfidenceView.setVisibility(View.VISIBLE);
                        vh.zhongConfidenceView.setForecastNumber(re.getConfidenceIndex());
                    } else {
                        vh.zhongConfidenceView.setVisibility(View.GONE);
                    }
                    // Scores are parsed as integers only after the empty check above. Example: 102
                    // to 98 gives haoma "2" and turns the home-win odds red. 95 to 101 gives "1"
                    // and turns the home-loss odds red. A tie keeps "999" and leaves both odds
                    // texts grey.
                    int ii = Integer.parseInt(re.getHost_score());
                    int kk = Integer.parseInt(re.getAway_score());
                    String haoma = "999";
                    if (ii > kk) {
                        haoma = "2";
                        vh.shengText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                    } else {
                        vh.shengText.setTextColor(context.getResources().getColor(R.color.text666));
                    }
                    if (ii < kk) {
                        haoma = "1";
                        vh.fuText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
                    } else {
                        vh.fuText.setTextColor(context.getResources().getColor(R.color.text666));
                    }

                    // Style 0 is used when the forecast contains the computed outcome code, and
                    // style 1 otherwise. For example, forecast "2" with a 102 to 98 result picks
                    // style 0, while forecast "1" picks style 1.
                    if (forecast.contains(haoma)) {
                        vh.zhongConfidenceView.setMatchStyle(0);
                    } else {
                        vh.zhongConfidenceView.setMatchStyle(1);
                    }
                }
            } else {
                // Any status other than 11 shows the probability view only when the confidence
                // index is positive. It also resets both odds colours, so a recycled row loses any
                // earlier red highlight.
                vh.zhongConfidenceView.setVisibility(View.GONE);
                if (re.getConfidenceIndex() > 0) {
                    vh.confidenceView.setVisibility(View.VISIBLE);
                    vh.confidenceView.setProbability(re.getConfidenceIndex());
                } else {
                    vh.confidenceView.setVisibility(View.GONE);
                }
                vh.shengText.setTextColor(context.getResources().getColor(R.color.text333));
                vh.fuText.setTextColor(context.getResources().getColor(R.color.text333));
            }
            // Runs after the branches above, so an empty forecast overrides whichever confidence
            // view they made visible and shows the no-forecast text instead.
            if (TextUtils.isEmpty(forecast)) {
                vh.zhongConfidenceView.setVisibility(View.GONE);
                vh.confidenceView.setVisibility(View.GONE);
                vh.noForecastText.setVisibility(View.VISIBLE);
            } else {
                vh.noForecastText.setVisibility(View.GONE);
            }

            // Status 11 rows make the collect button invisible while keeping its space. The
            // exception is when the adapter's context has the same simple class name as
            // Collect_Match_Activity, so on that screen these rows can still be toggled.
            if (re.getMatch_status() == 11 && !context.getClass().getSimpleName().equals(Collect_Match_Activity.class.getSimpleName())) {
                vh.collectButton.setVisibility(View.INVISIBLE);
            } else {
                vh.collectButton.setVisibility(View.VISIBLE);
            }
            // The collected flag is re-read from the data cache on every bind and written to the
            // bean. CollectClickListener5 reads it to decide whether a click adds or removes the
            // match.
            if (AppApplication.getInstance().getDataCache().isBasketballCollected(re.getMatch_id())) {
                re.setCollect(true);
                vh.collectButton.setBackgroundResource(R.drawable.fav_collected);
            } else {
                re.setCollect(false);
                vh.collectButton.setBackgroundResource(R.drawable.fav_collect);
            }
            // New listeners are created on each bind, so a recycled button or row always acts on
            // the bean at its current position.
            vh.collectButton.setOnClickListener(new CollectClickListener5(this, re));

            vh.pinnedBottomLayout.setOnClickListener(new DetailClickListener3(this, re));
        }
        return view;
    }

    /**
     * Caches the views found once per inflated layout. It is stored as the row view's tag and
     * reused when the row is recycled.
     */
    private class ViewHolder {
        LinearLayout pinnedTopLayout;
        LinearLayout pinnedBottomLayout;

        TextView dateText, leagueText, matchTimeText, hostNameText, awayNameText;
        ImageView hostIcon, awayIcon;
        ConfidenceZhongView zhongConfidenceView;
        ImageButton collectButton;
        TextView shengText, fuText;
        TextView hostScoreText, awayScoreText, matchStatusDescText, matchStatusTimeText;
        TextView betMatchIdText;
        TextView shanText, liveText;
        ImageButton shengButton, fuButton;
        LinearLayout seasonLayout;
        LinearLayout matchStatusLayout;
        ImageView videoIcon;
        ConfidenceView confidenceView;
        LinearLayout donghuaLayout;
        TextView rangFenText, noForecastText;
    }

    /**
     * There are two view types, so getShowPinndeType must return 0 or 1, because the list requires
     * type values below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemAt(position).getShowPinndeType();//获取显示类型
    }

    /**
     * Type 1, the date header, is the type the pinned-section list keeps stuck at the top while
     * its section scrolls.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {//是否固定
        return viewType == 1;
    }
}
