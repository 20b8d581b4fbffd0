/*
 * Binds a list of match entries to rows in either football or basketball mode. showFootball and
 * showBasketball swap the list and the mode and redraw, and getView reads the mode to choose which
 * ItemConfig fields fill each slot. Enabled entries get a full row with league, times, team icons
 * and names, recommendation buttons, confidence meter and favourite star; disabled entries show
 * only a placeholder with a button. The row click handlers are created on each bind and read the
 * package-visible context and isFootball fields. getView also writes each match's selected flag
 * from the data cache, so the star handler can toggle it.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView;

import java.util.List;

public class MatchListAdapter3 extends BaseAdapter {

	/**
	 * Package-visible so the row handlers can start activities and read resources; they cast it to
	 * Activity on click.
	 */
	Context context;
	private List<ItemConfig> matches;
	private LayoutInflater inflater;
	/**
	 * True until showBasketball is called. It is read while binding and by the handlers at click
	 * time.
	 */
	boolean isFootball = true;

	public MatchListAdapter3(Context context, List<ItemConfig> matches) {
		this.context = context;
		this.matches = matches;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself, so later edits to it appear only after the next
	 * notifyDataSetChanged.
	 */
	public void showFootball(List<ItemConfig> datas) {
		isFootball = true;
		this.matches = datas;
		notifyDataSetChanged();
	}

	public void showBasketball(List<ItemConfig> datas) {
		isFootball = false;
		this.matches = datas;
		notifyDataSetChanged();
	}

	/** The basketball tab's call: shows its list as basketball rows. */
	public void setData(List<ItemConfig> datas) {
		showBasketball(datas);
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public Object getItem(int position) {
		return getMatch(position);
	}

	/**
	 * Typed access to the row's entry; a position outside the list throws, as List.get does.
	 */
	public ItemConfig getMatch(int position) {
		return matches.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// An empty list yields null instead of a row.
		if (getCount() == 0) {
			convertView = null;
			return convertView;
		} else {

			ViewHolder holder = null;
			// Views are inflated and looked up only for new rows; recycled rows reuse the
			// ViewHolder stored in the tag.
			if (convertView == null) {

				holder = new ViewHolder();

				convertView = inflater.inflate(R.layout.football_listview_home_item2, null);
				holder.topPinnedLayout = (LinearLayout) convertView.findViewById(R.id.rl_pinned_top);
				holder.bottomPinnedLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);

				holder.dateText = (TextView) convertView.findViewById(R.id.tv_Date);

				holder.forecastLayout = (LinearLayout) convertView.findViewById(R.id.ll_forecastP);
				holder.seasonLayout = (LinearLayout) convertView.findViewById(R.id.ll_intentSeason);
				holder.leagueText = (TextView) convertView.findViewById(R.id.tv_league);
				holder.matchTimeText = (TextView) convertView.findViewById(R.id.tv_match_time);
				holder.matchTime2Text = (TextView) convertView.findViewById(R.id.tv_match_time2);
				holder.hostNameText = (TextView) convertView.findViewById(R.id.tv_host_name);
				holder.awayNameText = (TextView) convertView.findViewById(R.id.tv_away_name);
				holder.hostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
				holder.awayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
				holder.collectButton = (ImageButton) convertView.findViewById(R.id.ib_collect);
				holder.confidenceView = (ConfidenceView) convertView.findViewById(R.id.confidenceView);
				holder.animationLayout = (LinearLayout) convertView.findViewById(R.id.ll_donghua);

				holder.winButton = (ImageButton) convertView.findViewById(R.id.ibtn_sheng);
				holder.drawButton = (ImageButton) convertView.findViewById(R.id.ibtn_ping);
				holder.loseButton = (ImageButton) convertView.findViewById(R.id.ibtn_fu);

				holder.rqNumberText = (TextView) convertView.findViewById(R.id.tv_RqNumber);
				holder.winOddsText = (TextView) convertView.findViewById(R.id.tv_sheng);
				holder.drawOddsText = (TextView) convertView.findViewById(R.id.tv_ping);
				holder.loseOddsText = (TextView) convertView.findViewById(R.id.tv_fu);
				holder.noForecastText = (TextView) convertView.findViewById(R.id.tv_noForecast);
				holder.footballHostText = (TextView) convertView.findViewById(R.id.tv_footballHost);
				holder.basketballHostText = (TextView) convertView.findViewById(R.id.tv_basketballHost);

				holder.noMatchLayout = (LinearLayout) convertView.findViewById(R.id.ll_noMatchList);
				holder.noMatchButton = (Button) convertView.findViewById(R.id.btn_noMatchList);

				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			final ItemConfig match = matches.get(position);
			// A disabled entry skips all match details and shows the no-match placeholder instead.
			if (match.isEnabled()) {

				holder.noMatchLayout.setVisibility(View.GONE);
				holder.bottomPinnedLayout.setVisibility(View.VISIBLE);

				// Football rows append ">>" to the league text and open the season forecast on
				// tap. Basketball rows install a do-nothing listener, which replaces any season
				// listener left on a recycled row.
				if (isFootball) {
					holder.leagueText.setText(match.getCode() + match.getColor() + ">>");
					holder.seasonLayout.setOnClickListener(new SeasonClickListener2(this, match));
				} else {
					holder.leagueText.setText(match.getCode() + match.getColor());
					holder.seasonLayout.setOnClickListener(new NoopClickListener(this));
				}

				// The animation marker shows only when the stamp contains "http".
				if (match.getStamp().contains("http")) {
					holder.animationLayout.setVisibility(View.VISIBLE);
				} else {
					holder.animationLayout.setVisibility(View.GONE);
				}

				// Both time texts are derived from the same subtitle value.
				holder.matchTimeText.setText(DateUtils.toDayLabel(match.getSubtitle()));
				holder.matchTime2Text.setText(DateUtils.extractHourMinute(match.getSubtitle()));

				if (isFootball) {

					// The icon's tag holds the URL last requested for it, so a recycled row
					// already showing that icon skips a new load. The tag is set as soon as the
					// request starts, not when it completes.
					if (!match.getDetail().equals(holder.hostIcon.getTag())) {
						AppApplication.getInstance().getImageLoader()
								.displayImage(match.getDetail(), holder.hostIcon, AppApplication.getInstance().getImageLoaderOptions(),
										new HomeIconLoadListener(this));
						holder.hostIcon.setTag(match.getDetail());
					}

					if (!match.getExtra().equals(holder.awayIcon.getTag())) {
						AppApplication.getInstance().getImageLoader()
								.displayImage(match.getExtra(), holder.awayIcon, AppApplication.getInstance().getImageLoaderOptions(),
										new AwayIconLoadListener(this));
						holder.awayIcon.setTag(match.getExtra());
					}
					holder.hostNameText.setText(match.getSummary());
					holder.awayNameText.setText(match.getIconUrl());

					holder.footballHostText.setVisibility(View.VISIBLE);
					holder.basketballHostText.setVisibility(View.GONE);

				} else {

					// basketball shows the two teams in swapped positions
					if (!match.getDetail().equals(holder.hostIcon.getTag())) {
						// The host slot loads the extra URL and records it as the tag; the away
						// slot below does the same with the detail URL.
						AppApplication.getInstance().getImageLoader()
								.displayImage(match.getExtra(), holder.hostIcon, AppApplication.getInstance().getImageLoaderOptions(),
										new SwappedHomeIconLoadListener(this));
						holder.hostIcon.setTag(match.getExtra());
					}

					if (!match.getExtra().equals(holder.awayIcon.getTag())) {
						AppApplication.getInstance().getImageLoader()
								.displayImage(match.getDetail(), holder.awayIcon, AppApplication.getInstance().getImageLoaderOptions(),
										new SwappedAwayIconLoadListener(this));
						holder.awayIcon.setTag(match.getDetail());
					}
					holder.hostNameText.setText(match.getIconUrl());
					holder.awayNameText.setText(match.getSummary());

					// Exactly one of the two host markers is visible, matching the mode.
					holder.footballHostText.setVisibility(View.GONE);
					holder.basketballHostText.setVisibility(View.VISIBLE);
				}

				// The handicap number is hidden in both modes but keeps its space.
				holder.rqNumberText.setVisibility(View.INVISIBLE);

				// selectId lists the recommended outcomes as digit characters; probability drives
				// the confidence meter.
				String selectId = match.getImageUrl();
				int probability = match.getRank();

				if (isFootball) {

					// Football maps "3", "1" and "0" to the win, draw and lose buttons. With
					// selectId "31", win and draw get the recommended background and lose does
					// not. Each button is set either way, so recycled rows drop old highlights.
					if (selectId.contains("3"))
						holder.winButton.setBackgroundResource(R.drawable.tuijian);
					else
						holder.winButton.setBackgroundResource(R.drawable.weituijian);

					if (selectId.contains("1"))
						holder.drawButton.setBackgroundResource(R.drawable.tuijian);
					else
						holder.drawButton.setBackgroundResource(R.drawable.weituijian);

					if (selectId.contains("0"))
						holder.loseButton.setBackgroundResource(R.drawable.tuijian);
					else
						holder.loseButton.setBackgroundResource(R.drawable.weituijian);

					// The three odds texts put fixed captions before the tag, note and tip values.
					holder.winOddsText.setText("主胜" + match.getTag());
					holder.drawOddsText.setText("平局" + match.getNote());
					holder.loseOddsText.setText("主负" + match.getTip());

					holder.forecastLayout.setVisibility(View.VISIBLE);

				} else {

					// Basketball checks "1" and "2" and leaves the draw button as it was. With
					// selectId "2", only the lose button is highlighted.
					if (selectId.contains("1"))
						holder.winButton.setBackgroundResource(R.drawable.tuijian);
					else
						holder.winButton.setBackgroundResource(R.drawable.weituijian);

					if (selectId.contains("2"))
						holder.loseButton.setBackgroundResource(R.drawable.tuijian);
					else
						holder.loseButton.setBackgroundResource(R.drawable.weituijian);

					// These captions are the reverse of the football win and lose captions,
					// matching the swapped team slots.
					holder.winOddsText.setText("主负" + match.getBadge());
					holder.loseOddsText.setText("主胜" + match.getFooter());

					holder.forecastLayout.setVisibility(View.GONE);
				}

				// A probability of 0 or less hides the meter but keeps its space.
				if (probability > 0) {
					holder.confidenceView.setVisibility(View.VISIBLE);
					holder.confidenceView.setProbability(probability);
				} else {
					holder.confidenceView.setVisibility(View.INVISIBLE);
				}

				// This runs after the probability step, so an empty selectId always removes the
				// meter entirely and shows the no-forecast text, even when probability is
				// positive.
				if (TextUtils.isEmpty(selectId)) {
					holder.confidenceView.setVisibility(View.GONE);
					holder.noForecastText.setVisibility(View.VISIBLE);
				} else {
					holder.noForecastText.setVisibility(View.GONE);
				}

				// The selected flag is rewritten from the sport's collection cache on every bind,
				// so the flag and the star icon agree with the cache before the star handler reads
				// them.
				if (isFootball) {

					if (AppApplication.getInstance().getDataCache().isFootballCollected(match.getContent())) {

						match.setSelected(true);
						holder.collectButton.setBackgroundResource(R.drawable.fav_collected);
					} else {

						match.setSelected(false);
						holder.collectButton.setBackgroundResource(R.drawable.fav_collect);
					}
				} else {

					if (AppApplication.getInstance().getDataCache().isBasketballCollected(match.getContent())) {

						match.setSelected(true);
						holder.collectButton.setBackgroundResource(R.drawable.fav_collected);
					} else {

						match.setSelected(false);
						holder.collectButton.setBackgroundResource(R.drawable.fav_collect);
					}
				}

				// New listeners on each bind replace those of the entry the recycled row showed
				// before.
				holder.collectButton.setOnClickListener(new CollectClickListener4(this, match));
				holder.bottomPinnedLayout.setOnClickListener(new AnalyseDetailClickListener(this, match));

			} else {

				// Only the placeholder is shown. The detail area keeps the listeners from any
				// earlier bind, but it is GONE.
				holder.noMatchLayout.setVisibility(View.VISIBLE);
				holder.bottomPinnedLayout.setVisibility(View.GONE);

				holder.noMatchButton.setOnClickListener(new ShowSocialClickListener(this));
			}
		}
		return convertView;
	}

	/**
	 * Caches the row views found once at inflation, so recycled rows skip findViewById.
	 */
	class ViewHolder {
		LinearLayout topPinnedLayout;
		LinearLayout bottomPinnedLayout;
		TextView dateText;

		LinearLayout forecastLayout;
		LinearLayout seasonLayout;
		TextView leagueText;
		TextView matchTimeText;
		TextView matchTime2Text;
		TextView hostNameText;
		TextView awayNameText;
		ImageView hostIcon;
		ImageView awayIcon;
		ImageButton collectButton;
		LinearLayout animationLayout;
		ConfidenceView confidenceView;
		ImageButton winButton;
		ImageButton drawButton;
		ImageButton loseButton;
		TextView rqNumberText;
		TextView winOddsText;
		TextView drawOddsText;
		TextView loseOddsText;
		TextView noForecastText;
		TextView footballHostText;
		TextView basketballHostText;

		LinearLayout noMatchLayout;
		Button noMatchButton;
	}
}
