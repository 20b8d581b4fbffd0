/*
 * Feeds an ExpandableListView of football matches from two parallel lists: each group is a
 * LabelBean header and each child is a BetTicket row, both looked up by group position. Group rows
 * use one of two layouts chosen by the label's weight: a text header styled by SlipStore.betType,
 * or a prize image loaded through the app's image loader. Child rows show league, teams and two
 * rows of three odds buttons, and new click listeners are attached on every bind. The odds
 * listeners call back into toggleButtonStyle and updateBetSlip. updateBetSlip edits the shared
 * SlipStore.slips list and then posts message 0 to the handler given by the caller.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.beans.LabelBean;
import com.belvedor.yibo.tools.display.ImageHelper;
import com.belvedor.yibo.views.caiqr_view.HandicapView;
import com.belvedor.yibo.views.caiqr_view.OddsButton;

import java.util.List;

public class FootballMatchAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater; // 声明LayoutInflater分类抽象类用于填充布局
	private List<LabelBean> groups; // 声明大类集合
	/**
	 * Must hold one inner list per entry in groups, in the same order, because every lookup
	 * indexes both lists with the same group position.
	 */
	private List<List<BetTicket>> matchesByGroup; // 声明小类集合
	/**
	 * Gets an empty message with what set to 0 after every change updateBetSlip makes to
	 * SlipStore.slips.
	 */
	private Handler handler;
	/**
	 * Package-private because the click listeners in this package read it to start activities.
	 */
	Context context; // 声明上下文对象

	public FootballMatchAdapter(Context context, List<LabelBean> groups,
								List<List<BetTicket>> matchesByGroup, Handler handler) {
		this.context = context;
		this.groups = groups;
		this.matchesByGroup = matchesByGroup;
		this.handler = handler;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int group) {
		return matchesByGroup.get(group).size();
	}

	@Override
	public Object getGroup(int group) {
		return groups.get(group);
	}

	@Override
	public Object getChild(int group, int child) {
		return matchesByGroup.get(group).get(child);
	}

	@Override
	public long getGroupId(int group) {
		return group;
	}

	@Override
	public long getChildId(int group, int child) {
		return child;
	}

	@Override
	public boolean hasStableIds() { // 返回id是否稳定，true代表稳定，即对象的在内存同一位置
		return true;
	}

	@Override
	public int getGroupTypeCount() {
		return 2;
	}

	@Override
	public int getChildTypeCount() {
		return 2;
	}

	/**
	 * The label weight is used directly as the view type, so the list only hands back a recycled
	 * header of the same weight, and the holder fields filled for that layout are the ones read in
	 * getGroupView.
	 */
	@Override
	public int getGroupType(int groupPosition) {
		return groups.get(groupPosition).getWeight();
	}

	/**
	 * Same scheme for children: the ticket's sort key picks the normal or prize child layout and,
	 * given the child type count, must be 0 or 1.
	 */
	@Override
	public int getChildType(int groupPosition, int childPosition) {
		return matchesByGroup.get(groupPosition).get(childPosition).getSortKey();
	}

	@Override
	public boolean isChildSelectable(int group, int child) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		MatchGroupHolder holder;
		// A holder is built only when there is no recycled view, and the fields it fills depend on
		// the layout; for example, weight 1 fills only prizeImage.
		if(convertView == null) {
			holder = new MatchGroupHolder();
			switch (getGroupType(groupPosition)) {
				case 0:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_group, null);
					holder.groupTitleText = (TextView) convertView.findViewById(R.id.tv_groupTitle);
					holder.descText = (TextView) convertView.findViewById(R.id.tv_desc_str);
					holder.indexImage = (ImageView) convertView.findViewById(R.id.iv_index);
					holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_groupArrow);
					break;
				case 1:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_group_prize, null);
					holder.prizeImage = (ImageView) convertView.findViewById(R.id.iv_groupTitle);
					break;
				// Any other weight falls back to the text header layout without descText or
				// indexImage, and the binding switch below sets nothing for it.
				default:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_group, null);
					holder.groupTitleText = (TextView) convertView.findViewById(R.id.tv_groupTitle);
					holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_groupArrow);
					break;
			}
			convertView.setTag(holder);
		} else {
			holder = (MatchGroupHolder) convertView.getTag();
		}
		// 获取组别数据
		LabelBean label = groups.get(groupPosition);
		// Binding must reset every attribute that differs between states, because a recycled
		// header may last have shown another label or expansion state.
		switch (label.getWeight()) {
			case 0:
				holder.groupTitleText.setText(label.getLabel());
				// A betType of "1" gives white arrows and text on the rank colour and hides the
				// index image. Any other value, null included, gives the dark arrow icons and
				// shows the index image.
				if ("1".equals(SlipStore.betType)) {
					if (isExpanded) {
						holder.arrowImage.setBackgroundResource(R.drawable.expand_arrow_up_white);
					} else {
						holder.arrowImage.setBackgroundResource(R.drawable.expand_arrow_down_white);
					}
					holder.indexImage.setVisibility(View.INVISIBLE);
					holder.groupTitleText.setTextColor(Color.WHITE);
					holder.descText.setTextColor(Color.WHITE);
					convertView.setBackgroundResource(R.color.rank_color);
				} else {
					if (isExpanded) {
						holder.arrowImage.setBackgroundResource(R.drawable.expand_arrow_up);
					} else {
						holder.arrowImage.setBackgroundResource(R.drawable.expand_arrow_down);
					}
					holder.indexImage.setVisibility(View.VISIBLE);
					holder.indexImage.setBackgroundResource(R.color.rank_color);
					holder.groupTitleText.setTextColor(context.getResources().getColor(R.color.text666));
					holder.descText.setTextColor(context.getResources().getColor(R.color.text666));
					convertView.setBackgroundResource(R.color.ef);
				}
				convertView.setEnabled(true);
				break;
			case 1:
				// The image view's tag remembers the URL last requested, so binding the same label
				// again, for example after expanding or scrolling, skips a second load. A
				// different label on a recycled view starts the loader and updates the tag.
				if (!label.getValue().equals(holder.prizeImage.getTag())) {
					AppApplication.getInstance().getImageLoader().displayImage(label.getValue(),
							holder.prizeImage, ImageHelper.defaultOptions(R.drawable.add_prize_default));
					holder.prizeImage.setTag(label.getValue());
				}
				convertView.setEnabled(false);
				break;
			default: break;
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		MatchChildHolder holder;
		if (convertView == null) {
			holder = new MatchChildHolder();
			// Both child layouts are searched for the same IDs below, so each layout needs all of
			// them for the holder fields to be filled.
			switch (getChildType(groupPosition, childPosition)) {
				case 0:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_child, null);
					break;
				case 1:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_child_prize, null);
					break;
				default:
					convertView = inflater.inflate(R.layout.expandlistview_football_match_item_child, null);
					break;
			}
			holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_matchTitle);
			holder.leagueText = (TextView) convertView.findViewById(R.id.tv_league);
			holder.matchNameText = (TextView) convertView.findViewById(R.id.tv_matchName);
			holder.betNameText = (TextView) convertView.findViewById(R.id.tv_betName);
			holder.spfHandicap = (HandicapView) convertView.findViewById(R.id.handicapView_SPF);
			holder.rqspfHandicap = (HandicapView) convertView.findViewById(R.id.handicapView_RQSPF);
			holder.spfNoSaleLayout = (LinearLayout)convertView.findViewById(R.id.ll_spfNoSale);
			holder.rqspfNoSaleLayout = (LinearLayout)convertView.findViewById(R.id.ll_rqspfNoSale);
			holder.spfWinButton = (OddsButton) convertView.findViewById(R.id.oddsSPf_win);
			holder.spfDrawButton = (OddsButton) convertView.findViewById(R.id.oddsSPf_draw);
			holder.spfLostButton = (OddsButton) convertView.findViewById(R.id.oddsSPf_lost);
			holder.rqspfWinButton = (OddsButton) convertView.findViewById(R.id.oddsRQSPf_win);
			holder.rqspfDrawButton = (OddsButton) convertView.findViewById(R.id.oddsRQSPf_draw);
			holder.rqspfLostButton = (OddsButton) convertView.findViewById(R.id.oddsRQSPf_lost);
			holder.matchTimesText = (TextView) convertView.findViewById(R.id.tv_matchTimes);
			holder.arrowText = (TextView) convertView.findViewById(R.id.tv_arrow);
			holder.addPrizeText = (TextView) convertView.findViewById(R.id.tv_addPrizeDes);
			holder.morePlayText = (TextView) convertView.findViewById(R.id.tv_morePlay);
			convertView.setTag(holder);
		} else {
			holder = (MatchChildHolder) convertView.getTag();
		}
		// 获取单个组别下的组数据
		BetTicket match = matchesByGroup.get(groupPosition).get(childPosition);
		holder.leagueText.setText(match.getLeague());
		holder.matchNameText.setText(match.getHomeTeam() + " vs " + match.getAwayTeam());
		// This is the same spfOptions check that MatchDetailClickListener6 repeats on click, so a
		// row with empty options shows no arrow and opens nothing.
		if (TextUtils.isEmpty(match.getSpfOptions())) {
			holder.arrowText.setVisibility(View.INVISIBLE);
			holder.titleLayout.setEnabled(false);
		} else {
			holder.arrowText.setVisibility(View.VISIBLE);
			holder.titleLayout.setEnabled(true);
		}
		holder.titleLayout.setOnClickListener(new MatchDetailClickListener6(this, match));
		holder.betNameText.setText(match.getBetName());
		holder.addPrizeText.setVisibility(View.GONE);
		// When isSingleBet() is true, the first row is filled from spfOptions, and each button's
		// flag is 1 only if its digit appears; for example, options "31" give win 1, draw 1, lose
		// 0.
		if (match.isSingleBet()) {
			holder.spfNoSaleLayout.setVisibility(View.GONE);
			// The first row's handicap view is always set to "0", while the second row uses the
			// ticket's handicap.
			holder.spfHandicap.setInitViewStatus("0");
			holder.spfHandicap.setIsDanGuan(match.getSpfMultiple());
			String spfOptions = match.getSpfOptions();
			boolean bHome = spfOptions.contains("3");
			holder.spfWinButton.setInitButtonStatus("胜" + match.getSpfHomeOdds(), (bHome ? 1 : 0), match.getSpfHomeWin(), match.getRoundNumber());
			boolean bDraw = spfOptions.contains("1");
			holder.spfDrawButton.setInitButtonStatus("平" + match.getSpfDrawOdds(), (bDraw ? 1 : 0), match.getSpfDraw(), match.getMatchNumber());
			boolean bAway = spfOptions.contains("0");
			holder.spfLostButton.setInitButtonStatus("负" + match.getSpfAwayOdds(), (bAway ? 1 : 0), match.getSpfAwayWin(), match.getLostSelection());
		} else {
			// Otherwise each button is reset with an empty label and -1 values, which clears
			// whatever a recycled row last held.
			holder.spfNoSaleLayout.setVisibility(View.VISIBLE);
			holder.spfHandicap.setIsUnSale();
			holder.spfWinButton.setInitButtonStatus("", -1, -1, 0);
			holder.spfDrawButton.setInitButtonStatus("", -1, -1, 0);
			holder.spfLostButton.setInitButtonStatus("", -1, -1, 0);
		}
		if (match.isDan()) {
			holder.rqspfNoSaleLayout.setVisibility(View.GONE);
			holder.rqspfHandicap.setInitViewStatus(match.getHandicap());
			holder.rqspfHandicap.setIsDanGuan(match.getHandicapMultiple());
			String rqspfOptions = match.getRqspfOptions();
			boolean bHome = rqspfOptions.contains("3");
			holder.rqspfWinButton.setInitButtonStatus("胜" + match.getHandicapHomeOdds(), (bHome ? 1 : 0), match.getHandicapHomeWin(), match.getSpfLostOptionPlaceholder());
			boolean bDraw = rqspfOptions.contains("1");
			holder.rqspfDrawButton.setInitButtonStatus("平" + match.getHandicapDrawOdds(), (bDraw ? 1 : 0), match.getHandicapDraw(), match.getSortIndex());
			boolean bAway = rqspfOptions.contains("0");
			holder.rqspfLostButton.setInitButtonStatus("负" + match.getHandicapAwayOdds(), (bAway ? 1 : 0), match.getHandicapAwayWin(), match.getBetCount());
		} else {
			holder.rqspfNoSaleLayout.setVisibility(View.VISIBLE);
			holder.rqspfHandicap.setIsUnSale();
			holder.rqspfWinButton.setInitButtonStatus("", -1, -1, 0);
			holder.rqspfDrawButton.setInitButtonStatus("", -1, -1, 0);
			holder.rqspfLostButton.setInitButtonStatus("", -1, -1, 0);
		}
		holder.matchTimesText.setText(match.getMatchTime());
		// Listeners are recreated on each bind because a recycled row may now show a different
		// ticket; each one holds this adapter and the current match.
		holder.spfWinButton.setOnClickListener(new SpfWinOddsClickListener(this, match));
		holder.spfDrawButton.setOnClickListener(new SpfDrawOddsClickListener(this, match));
		holder.spfLostButton.setOnClickListener(new SpfLostOddsClickListener(this, match));
		holder.rqspfWinButton.setOnClickListener(new RqspfWinOddsClickListener(this, match));
		holder.rqspfDrawButton.setOnClickListener(new RqspfDrawOddsClickListener(this, match));
		holder.rqspfLostButton.setOnClickListener(new RqspfLostOddsClickListener(this, match));
		// With 2 selections the label reads "已选择2项" in white on red; with 0 it shows the
		// other-play prompt on the selector. Both branches set text, background and colour, so a
		// recycled row keeps nothing from its last ticket.
		int betCounts = match.countWinningSelections();
		if (betCounts > 0) {
			holder.morePlayText.setText("已选择" + betCounts + "项");
			holder.morePlayText.setBackgroundResource(R.color.betRed);
			holder.morePlayText.setTextColor(Color.WHITE);
		} else {
			holder.morePlayText.setText("比分、总进球和半全场玩法");
			holder.morePlayText.setBackgroundResource(R.drawable.item_selector);
			holder.morePlayText.setTextColor(context.getResources().getColor(R.color.text666));
		}
		holder.morePlayText.setOnClickListener(new MorePlayClickListener(this, match));
		return convertView;
	}

	/**
	 * 优化性能
	 */
	class MatchGroupHolder {
		TextView groupTitleText;	// 组标题
		TextView descText;			// 说明文字
		ImageView prizeImage; 		// 组标题图片
		ImageView arrowImage; 		// 展开、收起图片
		ImageView indexImage; // 序号图片
	}
	class MatchChildHolder {
		LinearLayout titleLayout; 		// 选择项点击展示详细统计信息
		TextView leagueText; 			// 联赛名称
		TextView matchNameText; 		// 主客队
		TextView betNameText; 			// 玩法名称
		TextView addPrizeText; 		// 加奖描述
		HandicapView spfHandicap; 		// 胜平负让球数
		HandicapView rqspfHandicap; 	// 让球胜平负让球数
		LinearLayout spfNoSaleLayout;	// 胜平负停售提示
		LinearLayout rqspfNoSaleLayout;// 让球胜平负停售提示
		OddsButton spfWinButton; 		// 赔率_胜
		OddsButton spfDrawButton; 		// 赔率_平
		OddsButton spfLostButton; 		// 赔率_负
		OddsButton rqspfWinButton; // 赔率_让胜平负_胜
		OddsButton rqspfDrawButton; // 赔率_让胜平负_平
		OddsButton rqspfLostButton; // 赔率_让胜平负_负
		TextView matchTimesText; 		// 比赛时间
		TextView arrowText; 			// 打开详细按钮
		TextView morePlayText; 		// 进入更多玩法比分/总进球数/半全场赛果
	}

	/**
	 * 单次按钮点击时切换按钮的样式
	 * @param v 点击的按钮
	 */
	void toggleButtonStyle(View v) {
		// Style 2 is the selected state: any other style becomes 2, and a second click restores
		// initialStyle, for example 0 to 2 and back to 0. The calling listener then stores
		// currentStyle on the ticket.
		if (((OddsButton) v).currentStyle != 2) {
			((OddsButton) v).setBtnStyle(2);
		} else {
			((OddsButton) v).setBtnStyle(((OddsButton) v).initialStyle);
		}
	}

	/**
	 * 更新投注票，包括增加或删除选择项，更新选择项内容，并通知界面刷新
	 * @param match 更新投注票的数据
	 */
	void updateBetSlip(BetTicket match) {
		// An empty slip list takes the ticket as it is, whether or not it has a selection.
		if (SlipStore.slips.isEmpty()) {
			SlipStore.slips.add(match);
		} else {
			boolean bContains = false;
			// The loop walks backwards so that removing index i does not shift entries still to be
			// visited. Every stored entry with the same match ID is handled, not just the first.
			for (int i = SlipStore.slips.size() - 1; i >= 0; i--) {
				if (SlipStore.slips.get(i).getMatchId().equals(match.getMatchId())) {
					bContains = true;
					// A ticket that still has a selection has its six selection fields copied onto
					// the stored entry; a ticket with none is dropped from the slip.
					if (match.hasAnySelection()) {
						SlipStore.slips.get(i).setSpfHomeWin(match.getSpfHomeWin());
						SlipStore.slips.get(i).setSpfDraw(match.getSpfDraw());
						SlipStore.slips.get(i).setSpfAwayWin(match.getSpfAwayWin());
						SlipStore.slips.get(i).setHandicapHomeWin(match.getHandicapHomeWin());
						SlipStore.slips.get(i).setHandicapDraw(match.getHandicapDraw());
						SlipStore.slips.get(i).setHandicapAwayWin(match.getHandicapAwayWin());
						bContains = true;
					} else {
						SlipStore.slips.remove(i);
					}
				}
			}
			// A ticket whose ID was not found is appended, again whether or not it has a
			// selection.
			if (!bContains) {
				SlipStore.slips.add(match);
			}
		}
		// Sent on every path, including the first add to an empty list, so the handler's owner
		// hears of each change.
		handler.sendEmptyMessage(0);
	}
}
