/*
 * Binds a list of match beans to rows of a pinned-section list. Each row shows teams, badges,
 * kick-off or live status, scores, forecast buttons with odds, a confidence or hit marker, and a
 * favourite button. getView reads the bean's status code and forecast string to decide which views
 * are visible. It attaches per-row listeners that open detail or forecast screens, toggle the
 * collection, and copy loaded badges back onto the bean. Rows whose pinned type is 1 are section
 * headers that the list keeps on top and that get no match binding.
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
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.HashMap;
import java.util.List;

public class FootballListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	Context context;
	private List<JC_Result_Bean> beans;
	private LayoutInflater inflater;
	private final int viewType = 1;
	/**
	 * Chooses what tvBetMatchId shows: 1 the bet match id, 2 the zucai index or blank, 3 a fixed
	 * label when a bet match id exists, 0 blank. Mode 2 also shows the date with the kick-off
	 * time.
	 */
	private int mode;

	public FootballListAdapter(Context context, List<JC_Result_Bean> beans, int mode) {
		this.context = context;
		this.beans = beans;
		this.mode = mode;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list by reference, so later edits to that list appear after the next
	 * notify.
	 */
	public void updateData(List<JC_Result_Bean> beans) {
		this.beans = beans;
		notifyDataSetChanged();
	}

	/**
	 * Clears the list in place, which also empties the caller's list passed to the constructor or
	 * updateData.
	 */
	public void clearData() {
		if (beans.size() > 0) {
			beans.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return getBean(position);
	}

	public JC_Result_Bean getBean(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// With an empty list there is no row to build, so null is returned before any inflation.
		if (getCount() == 0) {
			return null;
		}
		ViewHolder holder = null;
		// A new row is inflated once and its child views are cached in a ViewHolder stored as the
		// tag, so recycled rows skip every findViewById on later binds.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.football_listview_item, null);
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
			holder.confidenceView = (ConfidenceView) convertView.findViewById(R.id.confidenceView);
			holder.ivVideo = (ImageView) convertView.findViewById(R.id.iv_video);
			holder.llDonghua = (LinearLayout) convertView.findViewById(R.id.ll_donghua);
			holder.ibtnSheng = (ImageButton) convertView.findViewById(R.id.ibtn_sheng);
			holder.ibtnPing = (ImageButton) convertView.findViewById(R.id.ibtn_ping);
			holder.ibtnFu = (ImageButton) convertView.findViewById(R.id.ibtn_fu);
			holder.tvSheng = (TextView) convertView.findViewById(R.id.tv_sheng);
			holder.tvPing = (TextView) convertView.findViewById(R.id.tv_ping);
			holder.tvFu = (TextView) convertView.findViewById(R.id.tv_fu);
			holder.tvRqNumber = (TextView) convertView.findViewById(R.id.tv_RqNumber);
			holder.tvBisaiyanqi = (TextView) convertView.findViewById(R.id.tv_bisaiyanqi);
			holder.tvNoForecast = (TextView) convertView.findViewById(R.id.tv_noForecast);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final JC_Result_Bean bean = beans.get(position);
		int type = bean.getShowPinndeType();
		// Pinned rows with type 1 are returned without binding any match data.
		if (type == 1) {
			return convertView;
		}
		if (mode == 1) {
			holder.tvBetMatchId.setText(bean.getBet_match_id());
		} else if (mode == 2) {
			if (!TextUtils.isEmpty(bean.getZucai_index())) {
				holder.tvBetMatchId.setText(bean.getZucai_index());
			} else {
				holder.tvBetMatchId.setText("");
			}
		} else if (mode == 3) {
			if (!TextUtils.isEmpty(bean.getBet_match_id())) {
				holder.tvBetMatchId.setText("竞彩");
			} else {
				holder.tvBetMatchId.setText("");
			}
		} else if (mode == 0) {
			holder.tvBetMatchId.setText("");
		}
		// The league label is the season prefix followed by the group prefix, and tapping it opens
		// that season's forecasts.
		holder.tvLeague.setText(bean.getSeason_pre() + bean.getGroup_pre() + ">>");
		holder.llIntentSeason.setOnClickListener(new ForecastClickListener(this, bean));
		// 处理视频直播图标
		if (bean.getOkooo_live().contains("http")) { // 是直播或有直播回放
			if (bean.getMatch_status() > 0 && bean.getMatch_status() <= 4) { // 已开赛或已完场
				holder.ivVideo.setVisibility(View.VISIBLE);
				holder.llDonghua.setVisibility(View.GONE);
				if (4 == bean.getMatch_status()) { // 已完场
					holder.ivVideo.setBackgroundResource(R.drawable.live_dong_grey);
				} else {
					holder.ivVideo.setBackgroundResource(R.drawable.live_dong_red);
				}
			} else {
				holder.ivVideo.setVisibility(View.GONE);
				holder.llDonghua.setVisibility(View.VISIBLE);
			}
		} else {
			holder.ivVideo.setVisibility(View.GONE);
			holder.llDonghua.setVisibility(View.GONE);
		}
		// Statuses 1 to 3 count as in progress: the status block replaces the kick-off time, and
		// tvShan appears only for status 1 or 3 with a non-empty live description.
		if (bean.getMatch_status() > 0 && bean.getMatch_status() < 4) { // 比赛进行中
			holder.layoutMatchStatus.setVisibility(View.VISIBLE);
			holder.tvMatchTime.setVisibility(View.GONE);
			holder.tvMatchStatusDesc.setText(bean.getMatch_status_desc());
			// 状态为1或3且有直播描述时才闪烁
			holder.tvMatchStatusTime.setText(bean.getLive_desc());
			if (1 == bean.getMatch_status() || 3 == bean.getMatch_status()) {
				if (!TextUtils.isEmpty(bean.getLive_desc())) {
					holder.tvShan.setVisibility(View.VISIBLE);
				} else {
					holder.tvShan.setVisibility(View.GONE);
				}
			} else {
				holder.tvShan.setVisibility(View.GONE);
			}
		} else {
			holder.layoutMatchStatus.setVisibility(View.GONE);
			holder.tvMatchTime.setVisibility(View.VISIBLE);
			// Status 0 shows the kick-off time. Any other status outside 1 to 3, such as 4 or 6,
			// shows the replay label when a live link exists and the finished label otherwise.
			if (bean.getMatch_status() == 0) {
				if (mode == 2) {
					holder.tvMatchTime.setText(DateUtils.toDateHourMinute(bean.getMatch_time()));
				} else {
					holder.tvMatchTime.setText(DateUtils.extractHourMinute(bean.getMatch_time()));
				}
			} else {
				if (bean.getOkooo_live().contains("http")) {
					holder.tvMatchTime.setText("全场回放");
				} else {
					holder.tvMatchTime.setText("已完场");
				}
			}
		}
		// The image view's tag holds the URL last requested for it, so a recycled row showing the
		// same badge skips a second load. A different URL always starts one, and the tag is
		// updated after the request.
		if (!bean.getHost_team_image().equals(holder.ivHostIcon.getTag())) {
			AppApplication.getInstance().getImageLoader()
					.displayImage(bean.getHost_team_image(), holder.ivHostIcon,
							AppApplication.getInstance().getImageLoaderOptions(), new HostBitmapLoadListener(this, bean));
			holder.ivHostIcon.setTag(bean.getHost_team_image());
		}
		if (!bean.getAway_team_image().equals(holder.ivAwayIcon.getTag())) {
			AppApplication.getInstance().getImageLoader()
					.displayImage(bean.getAway_team_image(), holder.ivAwayIcon,
							AppApplication.getInstance().getImageLoaderOptions(), new AwayBitmapLoadListener(this, bean));
			holder.ivAwayIcon.setTag(bean.getAway_team_image());
		}
		holder.tvHostName.setText(bean.getHost_name());
		holder.tvAwayName.setText(bean.getAway_name());
		// The forecast holds outcome codes, as the later score check shows: "3" home win, "1"
		// draw, "0" home loss. Each code present highlights its button, so "31" highlights win and
		// draw.
		String forecast = bean.getForecast();
		int index = bean.getConfidenceIndex();
		// 处理让球
		holder.tvRqNumber.setVisibility(View.INVISIBLE);
		if (forecast.contains("3")) {
			holder.ibtnSheng.setBackgroundResource(R.drawable.tuijian);
		} else {
			holder.ibtnSheng.setBackgroundResource(R.drawable.weituijian);
		}
		if (forecast.contains("1")) {
			holder.ibtnPing.setBackgroundResource(R.drawable.tuijian);
		} else {
			holder.ibtnPing.setBackgroundResource(R.drawable.weituijian);
		}
		if (forecast.contains("0")) {
			holder.ibtnFu.setBackgroundResource(R.drawable.tuijian);
		} else {
			holder.ibtnFu.setBackgroundResource(R.drawable.weituijian);
		}
		holder.tvSheng.setText("主胜" + bean.getOdds_SPF_S());
		holder.tvPing.setText("平局" + bean.getOdds_SPF_P());
		holder.tvFu.setText("主负" + bean.getOdds_SPF_F());
		// 处理比分图标
		HashMap<String, String> map = new HashMap<String, String>();
		// Scores are shown only from status 1 to 4, in red once the match is finished at 4.
		if (bean.getMatch_status() > 0 && bean.getMatch_status() <= 4) {
			holder.tvHostScore.setVisibility(View.VISIBLE);
			holder.tvAwayScore.setVisibility(View.VISIBLE);
			holder.tvHostScore.setText(bean.getHost_score());
			holder.tvAwayScore.setText(bean.getAway_score());
			if (4 == bean.getMatch_status()) { // 已完场
				holder.tvHostScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				holder.tvAwayScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				map.put("type", "赛后比赛");
			} else {
				holder.tvHostScore.setTextColor(context.getResources().getColor(R.color.text333));
				holder.tvAwayScore.setTextColor(context.getResources().getColor(R.color.text333));
				map.put("type", "赛中比赛");
			}
		} else {
			holder.tvHostScore.setVisibility(View.GONE);
			holder.tvAwayScore.setVisibility(View.GONE);
			map.put("type", "赛前比赛");
		}
		// Resets the result labels first, because a recycled view may still carry red from a
		// finished match; only a finished match with scores colours them again.
		holder.tvSheng.setTextColor(context.getResources().getColor(R.color.text333));
		holder.tvPing.setTextColor(context.getResources().getColor(R.color.text333));
		holder.tvFu.setTextColor(context.getResources().getColor(R.color.text333));
		// Three cases follow: finished (4) shows the hit marker, status 6 shows the status
		// description, and every other status shows the confidence view.
		if (4 == bean.getMatch_status()) {
			// 已完场
			if (!"".equals(bean.getHost_score()) && !"".equals(bean.getAway_score())) {
				holder.confidenceView.setVisibility(View.GONE);
				holder.tvBisaiyanqi.setVisibility(View.GONE);
				if (index > 0) {
					holder.zhongView.setVisibility(View.VISIBLE);
					holder.zhongView.setForecastNumber(index);
				} else {
					holder.zhongView.setVisibility(View.GONE);
					holder.tvBisaiyanqi.setVisibility(View.GONE);
				}
				// Both scores must parse as integers here. Exactly one comparison below holds, so
				// actual ends as "3", "1" or "0". For example, a 2–1 result gives "3", colours the
				// win label red and greys the other two.
				int host = Integer.parseInt(bean.getHost_score());
				int away = Integer.parseInt(bean.getAway_score());
				String actual = "999";
				if (host > away) {
					actual = "3";
					holder.tvSheng.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				} else {
					holder.tvSheng.setTextColor(context.getResources().getColor(R.color.text666));
				}
				if (host == away) {
					actual = "1";
					holder.tvPing.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				} else {
					holder.tvPing.setTextColor(context.getResources().getColor(R.color.text666));
				}
				if (host < away) {
					actual = "0";
					holder.tvFu.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				} else {
					holder.tvFu.setTextColor(context.getResources().getColor(R.color.text666));
				}
				// 预测是否命中
				if (forecast.contains(actual)) {
					holder.zhongView.setMatchStyle(0);
				} else {
					holder.zhongView.setMatchStyle(1);
				}
			} else {
				holder.zhongView.setVisibility(View.GONE);
				holder.tvBisaiyanqi.setVisibility(View.GONE);
				holder.confidenceView.setVisibility(View.GONE);
			}
		} else if (6 == bean.getMatch_status()) {
			// Status 6 hides both forecast views and shows its status description in tvBisaiyanqi.
			holder.zhongView.setVisibility(View.GONE);
			holder.confidenceView.setVisibility(View.GONE);
			// 比赛延期
			holder.tvBisaiyanqi.setVisibility(View.VISIBLE);
			holder.tvBisaiyanqi.setText(bean.getMatch_status_desc());
		} else {
			// For statuses other than 4 and 6, the confidence view shows the index only when it is
			// above zero.
			holder.zhongView.setVisibility(View.GONE);
			holder.tvBisaiyanqi.setVisibility(View.GONE);
			// 当前指数
			if (index > 0) {
				holder.confidenceView.setVisibility(View.VISIBLE);
				holder.confidenceView.setProbability(index);
			} else {
				holder.confidenceView.setVisibility(View.GONE);
				holder.tvBisaiyanqi.setVisibility(View.GONE);
			}
		}

		// 无预测定量赛况
		if (TextUtils.isEmpty(forecast)) {
			holder.zhongView.setVisibility(View.GONE);
			holder.tvBisaiyanqi.setVisibility(View.GONE);
			holder.confidenceView.setVisibility(View.GONE);
			holder.tvNoForecast.setVisibility(View.VISIBLE);
		} else {
			holder.tvNoForecast.setVisibility(View.GONE);
		}
		// INVISIBLE rather than GONE keeps the button's space for finished matches, so row layout
		// stays aligned.
		if (bean.getMatch_status() == 4) {
			holder.ibCollect.setVisibility(View.INVISIBLE);
		} else {
			holder.ibCollect.setVisibility(View.VISIBLE);
		}
		// 收藏数据
		// 判断有没有在收藏数据库里，没则显示没收藏，有则显示收藏
		if (AppApplication.getInstance().getDataCache().isCollected(bean.getMatch_id())) {
			bean.setCollect(true);
			holder.ibCollect.setBackgroundResource(R.drawable.fav_collected);
		} else {
			bean.setCollect(false);
			holder.ibCollect.setBackgroundResource(R.drawable.fav_collect);
		}
		// New listeners are attached on every bind so that a recycled row acts on the bean it now
		// shows, not the one it first held.
		holder.ibCollect.setOnClickListener(new CollectClickListener2(this, bean));
		holder.llPinnedBottom.setOnClickListener(new DetailClickListener(this, map, bean));
		return convertView;
	}

	/**
	 * Caches the child views of one inflated match row, and one instance lives in each row's tag.
	 */
	private class ViewHolder {
		LinearLayout llPinnedBottom;
		LinearLayout llIntentSeason;
		TextView tvLeague;
		ImageView ivVideo;
		TextView tvMatchTime;
		TextView tvMatchStatusDesc;
		TextView tvMatchStatusTime;
		TextView tvShan;
		LinearLayout layoutMatchStatus;

		TextView tvHostName, tvAwayName;
		ImageView ivHostIcon, ivAwayIcon;
		TextView tvHostScore, tvAwayScore;
		TextView tvBetMatchId;

		LinearLayout llDonghua;
		ConfidenceView confidenceView;
		ConfidenceZhongView zhongView;
		ImageButton ibCollect;
		ImageButton ibtnSheng, ibtnPing, ibtnFu;
		TextView tvSheng, tvPing, tvFu;
		TextView tvRqNumber;
		TextView tvBisaiyanqi;
		// 正在(暂无)预测
		TextView tvNoForecast;
	}

	/**
	 * Two types let the list recycle header and match rows separately, and getItemViewType must
	 * return only 0 or 1 for that to hold.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getBean(position).getShowPinndeType();
	}

	/**
	 * Only type 1 rows stay pinned at the top while the list scrolls.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == 1;
	}

}
