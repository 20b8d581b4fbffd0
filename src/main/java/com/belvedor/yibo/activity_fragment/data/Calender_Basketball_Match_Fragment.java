/*
 * Shows the basketball match schedule for one date, split into unfinished and finished lists under
 * two tabs, with arrows and a calendar picker to change the date. On attach, a first request
 * fetches the selectable date range; its response seeds prevDate, currentDate and nextDate and
 * then triggers a second request for that date's matches. onJsonResult tells the two responses
 * apart only through firstLoad, so that flag must be true for exactly the first response. Arrow
 * clicks, calendar picks and pull-to-refresh feed new requests whose results refill the two shared
 * lists, and the selected tab decides which list the adapter shows.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BasketballResultAdapter2;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞彩篮球赛程页面
 */
public class Calender_Basketball_Match_Fragment extends BaseFragment implements View.OnClickListener{

	private LinearLayout prevLayout ;           // 左箭头
	private LinearLayout calendarLayout ;       // 日历	
	private LinearLayout nextLayout ;           // 右箭头
	
	private TextView dateText ;
	private TextView nextDayText ;
	private TextView prevDayText ;
	private TextView unfinishedButton ;
	private TextView finishedButton ;
	private TextView adText ;

	private Activity activity ;	
	
	private LinearLayout emptyLayout ;
	private LinearLayout emptyLayoutOuter ;
	
	private PullToRefreshPinnedSectionListView pullRefreshList;
	private PinnedSectionListView pinnedListView;
	private View headerView ;
	
	/**
	 * Bounds of the selectable range, taken from the first response; updateArrowState compares
	 * currentDate with them.
	 */
	private String prevDate ;
	private String nextDate ;
	String currentDate ; // 当前选中日期

	BasketballResultAdapter2 adapter ;

	public static final int TAB_UNFINISHED = 0 ;
	public static final int TAB_FINISHED = 1 ;
	private final String emptyText = "" ;
	
	/**
	 * Stays -1 when a reset finds both lists empty, in which case updateTabStyle leaves both tabs
	 * unstyled.
	 */
	private int selectedTab = -1; // -1 未初始化 ， 0 未完赛，1 已完赛
	/**
	 * Both lists are reused and only cleared and refilled by parseMatches, so the adapter and the
	 * tab handlers always see the latest response.
	 */
	private ArrayList<JC_Result_Basketball_Bean> unfinishedMatches = new ArrayList<JC_Result_Basketball_Bean>();
	private ArrayList<JC_Result_Basketball_Bean> finishedMatches = new ArrayList<JC_Result_Basketball_Bean>();
	
	/**
	 * Routes the next JSON response to parseDateRange while true; parseDateRange sets it false, so
	 * later responses go to parseMatches.
	 */
	boolean firstLoad = true ; // 是否第一次加载
	/**
	 * Set to true by every date change and false by a tab tap; it is not reset after parsing, so
	 * it keeps its last value across refreshes.
	 */
	private boolean resetTab = true; // 日期变化、检索其他日期赛程 时，重置tab
	/**
	 * True only when the first response gave both a non-empty prevDate and a non-empty nextDate;
	 * without it, the arrows are never disabled.
	 */
	boolean hasDateRange = false ; // 接口是否返回可点击日期范围
	boolean prevEnabled = true ;   // 上一张是否有效
	boolean nextEnabled = true ;   // 下一张是否有效

	
	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
		
		// Set again here because a re-attached fragment must treat its first response as the date
		// range again.
		firstLoad = true ;
		
		// 请求可选日期范围
		requestData(38);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_calander_all, container,
				false);
		// 绑定views
		bindViews(view);
		// 设置监听
		setupRefresh();
		return view;
	}

	/**
	 * view初始化
	 * @param view
	 */
	private void bindViews(View view) {
		prevDayText = (TextView) view.findViewById(R.id.tv_lastDay);
		prevDayText.setText("上一期");
		nextDayText = (TextView) view.findViewById(R.id.tv_nextDay);
		nextDayText.setText("下一期");

		// 日历和上下箭头
		dateText = (TextView)view.findViewById(R.id.tv_calendar_data);
		prevLayout = (LinearLayout)view.findViewById(R.id.ll_before);
		calendarLayout = (LinearLayout)view.findViewById(R.id.ll_calendar);
		nextLayout = (LinearLayout)view.findViewById(R.id.ll_next);
		prevLayout.setOnClickListener(this);
		calendarLayout.setOnClickListener(this);
		nextLayout.setOnClickListener(this);

		// 未完赛、已完赛
		unfinishedButton = (TextView)view.findViewById(R.id.tv_weiwanchang);
		finishedButton = (TextView)view.findViewById(R.id.tv_yiwanchang);
		unfinishedButton.setOnClickListener(this);
		finishedButton.setOnClickListener(this);

		// 空view
		emptyLayout = (LinearLayout)view.findViewById(R.id.lay_nullList);
		emptyLayoutOuter = (LinearLayout)view.findViewById(R.id.lay_nullList_out);
		
		// 重试
		if(!NetworkUtil.isConnected()){
			// The retry listener is attached only if there is no connection when the views are
			// bound.
			emptyLayoutOuter.setOnClickListener(new BasketballMatchRetryListener(this));
		}

		// 下拉刷新list
		pullRefreshList = (PullToRefreshPinnedSectionListView)view.findViewById(R.id.pullToRefreshPinnedSectionListView);
		pullRefreshList.setScrollLoadEnabled(false);
		pullRefreshList.setPullLoadEnabled(false);
		pinnedListView = pullRefreshList.getRefreshableView();
		pinnedListView.setShadowVisible(false);
		
		adapter = new BasketballResultAdapter2(activity, unfinishedMatches, 1);

		// 广告headerView
		headerView = LayoutInflater.from(activity).inflate(R.layout.match_list_header, null);
		adText = (TextView)headerView.findViewById(R.id.tv_ad);
		// The header is added before setAdapter, which older ListView versions require; later code
		// removes it and adds it back as the ad or the list contents change.
		pinnedListView.addHeaderView(headerView);

		pinnedListView.setAdapter(adapter);
	}

	
	/**
	 * 初始化刷新
	 */
	private void setupRefresh() {
		updateRefreshTime();
		pullRefreshList.setOnRefreshListener(new BasketballMatchRefreshListener(this));
	}
	
	private Handler dateHandler = new CalenderBasketballMatchHandler(this);
    
	@Override
	protected void onJsonResult(JSONObject json) {
		super.onJsonResult(json);
		// Every response after the first one is taken as match data, whichever request produced
		// it.
		if (firstLoad) {
			parseDateRange(json);
			firstLoad = false;
		} else {
			parseMatches(json);
		}
	}

	@Override
	protected void onTextResult(String taskType) {
		super.onTextResult(taskType);
		// Stops the pull-down spinner when the base class reports a text result instead of JSON.
		pullRefreshList.onPullDownRefreshComplete();
	}
	
	/**
	 * 显示日期范围
	 * @param json
	 */
	private void parseDateRange(JSONObject json) {
		try {
			// Returning here still runs the finally block, so on an error code the page falls back
			// to today's date and requests its matches.
			if(json.has("code") && json.getInt("code") != 0){ // 有错误码
				if (json.has("msg")) {
					AppUtils.showToast(json.getString("msg"));
				}
				return ;
			}
			if (!json.has("resp")) {
				return ;
			}
			// 日期范围
			JSONArray array = json.getJSONArray("resp");
			// Only a three-element array (previous, current, next) is used; any other length
			// leaves the dates unset, and hasDateRange stays false.
			if (array.length() == 3) {
				prevDate = array.getJSONObject(0).getString("date");
				currentDate = array.getJSONObject(1).getString("date");
				nextDate = array.getJSONObject(2).getString("date");
			}

			if (!TextUtils.isEmpty(currentDate)) {
				dateText.setText(currentDate);
			} else {
				dateText.setText(DateUtils.currentDate());
			}

			if (!TextUtils.isEmpty(prevDate) && !TextUtils.isEmpty(nextDate)) {
				hasDateRange = true;
			}
			
			emptyLayoutOuter.setVisibility(View.GONE);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			firstLoad = false;
			if (TextUtils.isEmpty(currentDate)) {
				currentDate = DateUtils.currentDate();
			}
			// Always runs, even after a parse failure, so a match request is sent for whatever
			// currentDate ends up being.
			onDateChanged();  // 日期变化后初始化view
		}
	}

	/**
	 * 获取赛程数据
	 * @param json
	 */
	private void parseMatches(JSONObject json) {
		try {
			if(json.has("code") && json.getInt("code") != 0){ // 有错误码
				if (json.has("msg")) {
					AppUtils.showToast(json.getString("msg"));
				}
				return ;
			}
			if (!json.has("resp")) {
				return ;
			}

			// 广告
			if (json.has("ad") && !TextUtils.isEmpty(json.getString("ad"))) {
				adText.setText(json.getString("ad"));
			} else {
				// A missing or empty ad removes the header; the tab handlers may add it back
				// later.
				pinnedListView.removeHeaderView(headerView);
			}
			
			JSONArray jsonResp = json.getJSONArray("resp");

			// 赛程
			unfinishedMatches.clear();
			finishedMatches.clear();
			
			for (int i = 0; i < jsonResp.length(); i++) {
				JSONObject jsonTem = jsonResp.getJSONObject(i);

				// An element that has both keys is parsed only into the unfinished list.
				if (jsonTem.has("未完场")) {
					BasketballResultParser.parseBasketballMatches(
						jsonTem.getJSONArray("未完场"), unfinishedMatches
					);
				} else if (jsonTem.has("已完场")) {
					BasketballResultParser.parseBasketballMatches(
						jsonTem.getJSONArray("已完场"), finishedMatches
					);					
				}
			}
			
			// 数据解析完成后，初始化tab
			if (resetTab) {
				// Picks the unfinished tab if it has matches, otherwise the finished tab; if both
				// are empty, selectedTab and the adapter are left as they were.
				if (!unfinishedMatches.isEmpty()) {
					selectedTab = TAB_UNFINISHED;
					adapter.setBeans(unfinishedMatches);
				} else if(!finishedMatches.isEmpty()) {
					selectedTab = TAB_FINISHED;
					adapter.setBeans(finishedMatches);
				}
			} else {
				if (selectedTab == TAB_UNFINISHED) { // 未完赛
					adapter.setBeans(unfinishedMatches);
				} else if (selectedTab == TAB_FINISHED) { // 已完赛
					adapter.setBeans(finishedMatches);
				}
			}
			
			updateTabStyle();
			
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// The finally block stops the spinner and refreshes the empty view on every exit path,
			// including early returns on error codes.
			pullRefreshList.onPullDownRefreshComplete();
			updateEmptyView();
		}
	}

    // 空view
	private void updateEmptyView() {
		// The empty placeholder is rebuilt on each call, so it shows a single image picked by the
		// current tab.
		if (adapter.getCount() == 0) {
			emptyLayout.removeAllViews();
			
			ImageView v = new ImageView(activity);
			v.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(90.0F), AppUtils.dpToPx(90.0F)));
			if (selectedTab == TAB_UNFINISHED) {
				v.setBackgroundResource(R.drawable.weiwanchang_no_match);
			} else {
				v.setBackgroundResource(R.drawable.yiwanchang_no_match);
			}
			emptyLayout.addView(v);

			emptyLayout.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}
	
	
	// 日期变化
	final void onDateChanged(){
		// The request goes out first; the list, date label and arrows are then updated at once,
		// while tab styles and the empty view wait for parseMatches.
		requestData(39, currentDate);
		pinnedListView.setSelection(0);
		dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
		updateArrowState();
		updateRefreshTime();
	}

    @Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) { 
		// 上一天
		case R.id.ll_before:
			if (prevEnabled) {
				resetTab = true;
				currentDate = DateUtils.previousDay(currentDate);
				onDateChanged();
			}
			NBSEventTraceEngine.onClickEventExit();
			return;
		// 日历
		case R.id.ll_calendar:
			resetTab = true;
			// dateHandler is passed so the picker activity can report the chosen date back to this
			// fragment.
			Calendar_Select_Activity.start(activity, prevDate, nextDate, currentDate, "选择日期", dateHandler);
			if (isAdded()) {
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
			NBSEventTraceEngine.onClickEventExit();
			return;
		// 下一天
		case R.id.ll_next:
			if (nextEnabled) {
				resetTab = true;
				currentDate = DateUtils.nextDay(currentDate);
				onDateChanged();
			}
			NBSEventTraceEngine.onClickEventExit();
			return;
		// 未完赛
		case R.id.tv_weiwanchang:
			resetTab = false;
			selectedTab = TAB_UNFINISHED;
			
			adapter.setBeans(unfinishedMatches);
			pinnedListView.setSelection(0);
			// The header is kept only while the chosen list has matches, and the count checks stop
			// it from being added twice or removed when it is absent.
			if (unfinishedMatches.size()>0) {
				if (pinnedListView.getHeaderViewsCount() == 0) {
					pinnedListView.addHeaderView(headerView);
				}
			} else {
				if (pinnedListView.getHeaderViewsCount() > 0) {
					pinnedListView.removeHeaderView(headerView);
				}
			}
			break;
		// 已完赛
		case R.id.tv_yiwanchang:
			resetTab = false;
	
			selectedTab = TAB_FINISHED;
			adapter.setBeans(finishedMatches);
			pinnedListView.setSelection(0);
			if (finishedMatches.size()>0) {
				if (pinnedListView.getHeaderViewsCount() == 0) {
					pinnedListView.addHeaderView(headerView);
				}
			} else {
				if (pinnedListView.getHeaderViewsCount() > 0) {
					pinnedListView.removeHeaderView(headerView);
				}
			}
			break;

		default:
			break;
		}

		updateTabStyle();
		updateEmptyView();
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 更新tab样式
	 */
	private void updateTabStyle() {
		// Returns early when the fragment is not attached, so no tab styling is done after detach.
		if (!isAdded()) {
			return;
		}
		
		if (selectedTab == TAB_UNFINISHED) {
			unfinishedButton.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect)); // 选中状态的背景色
			unfinishedButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextSelect)); // 选中状态的字体颜色
			finishedButton.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect)); // 未选中状态的背景色
			finishedButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect)); // 未选中状态的字体颜色
		} else if (selectedTab == TAB_FINISHED) {
			unfinishedButton.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect)); // 未选中状态的背景色
			unfinishedButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect)); // 未选中状态的字体颜色
			finishedButton.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect)); // 选中状态的背景色
			finishedButton.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextSelect)); // 选中状态的字体颜色
		}
	}

	/**
	 * 箭头样式
	 */
	private void updateArrowState() {
		// 上一天
		if (hasDateRange &&
			DateUtils.previousDay(currentDate).equals(DateUtils.previousDay(prevDate))) {
			prevDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text999));
			prevEnabled = false;
		} else {
			prevDayText.setTextColor(Color.WHITE);
			prevEnabled = true;
		}
		// 下一天
		if (hasDateRange &&
			DateUtils.nextDay(currentDate).equals(DateUtils.nextDay(nextDate))) {
			nextDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text999));
			nextEnabled = false;
		} else {
			nextDayText.setTextColor(Color.WHITE);
			nextEnabled = true;
		}
	}

	/**
	 * 设置刷新时间
	 */
	private void updateRefreshTime() {
		String label = formatTime(System.currentTimeMillis());
		pullRefreshList.setLastUpdatedLabel(label);
	
	}
	
	private String formatTime(long d){
		// A zero timestamp gives an empty label; updateRefreshTime always passes the current time,
		// so it never hits that case.
		return (0L == d)? "" : DateUtils.shortDateFormat.format(new Date(d)); 
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page start and page end use the same page name field, so the two analytics calls stay
		// paired.
		MobclickAgent.onPageStart(emptyText);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(emptyText);
	}
	
}
