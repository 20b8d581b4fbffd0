/*
 * Lists the football matches the user follows in a pinned-section list with pull-to-refresh.
 * refreshAttention builds a comma-joined id string from the cached football follows. If that
 * string is empty, it shows a "no followed matches" text; otherwise it requests data, and
 * parseResponse refills the matches list that the adapter also holds. FragmentHandler turns
 * adapter messages into removeItem calls. onResume and onPause start and cancel a delayed
 * refreshTask, and every resume reloads the list.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.PinnedJcResultAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_Attention_Football_Fragment extends BaseFragment {

	/**
	 * Assigned in onAttach before the view is built; it supplies the context for the adapter, the
	 * header and the empty-state text.
	 */
	private Activity activity;

	private PullToRefreshPinnedSectionListView pullList;
	private PinnedJcResultAdapter adapter;
	/**
	 * Shared with the adapter, so it is only mutated in place, always followed by
	 * notifyDataSetChanged.
	 */
	private List<JC_Result_Bean> matches = new ArrayList<JC_Result_Bean>();
	/**
	 * The adapter sends messages here whose what field is the position of the row to drop.
	 */
	private FragmentHandler messageHandler = new FragmentHandler(this);

	private String attentionIds;

	/**
	 * Tied to the looper of the thread that creates the fragment.
	 */
	Handler refreshHandler = new Handler();
	private Runnable refreshTask;
	int refreshCount = 0;

	private LinearLayout emptyLayout;

	static class FragmentHandler extends Handler { // 静态内部类
		/**
		 * A weak reference, so pending messages do not hold the fragment in memory.
		 */
		WeakReference<Live_Attention_Football_Fragment> fragmentRef;

		FragmentHandler(Live_Attention_Football_Fragment fragment) {
			fragmentRef = new WeakReference<Live_Attention_Football_Fragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			fragmentRef.get().removeItem(msg.what);
		}
	}

	/**
	 * Drops the row at position and then any type-1 entries left without a following non-type-1
	 * entry. An empty result reloads the data.
	 */
	private void removeItem(int position) {
		matches.remove(position);

		// drop type-1 entries that are last or directly followed by another type-1 entry
		for (int i = 0; i < matches.size(); i++) {
			// Example: [H1, m1, H2, m2] minus position 1 is [H1, H2, m2]. H1 at i = 0 precedes
			// type-1 H2, so it goes, leaving [H2, m2].
			if (matches.get(i).getShowPinndeType() == 1) {
				if (i == matches.size() - 1) {
					matches.remove(i);
				} else {
					JC_Result_Bean nextbean = matches.get(i + 1);
					if (nextbean.getShowPinndeType() == 1) {
						matches.remove(i);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
		// Nothing left means a reload, so the user sees new data or the empty-state text.
		if (matches.size() == 0) {
			refresh();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_score_live_football_matches, container, false);
		// Must follow initViews, which sets up pullList, adapter and emptyLayout that
		// refreshAttention touches.
		initViews(view);
		refreshAttention();
		setupRefresh();
		// Set here, before onResume first posts it.
		refreshTask = new FootballAutoRefresher(this);
		return view;
	}

	private void initViews(View root) {
		pullList = (PullToRefreshPinnedSectionListView) root.findViewById(R.id.pullToRefreshPinnedSectionListView);
		pullList.setScrollLoadEnabled(false);// 禁止加载更多
		pullList.setPullLoadEnabled(false);
		PinnedSectionListView pinnedSectionListView = pullList.getRefreshableView();
		pinnedSectionListView.setShadowVisible(false);

		adapter = new PinnedJcResultAdapter(activity, matches, messageHandler);
		View toplineView = LayoutInflater.from(activity).inflate(R.layout.pinnedlistviewtopline, null);
		// Header added before setAdapter, which older ListView versions need.
		pinnedSectionListView.addHeaderView(toplineView);

		pinnedSectionListView.setAdapter(adapter);

		emptyLayout = (LinearLayout) root.findViewById(R.id.lay_nullList);
		// With no network, the list is hidden and taps on the empty area go to a click listener
		// that holds this fragment.
		if (!NetworkUtil.isNetworkAvailable()) {
			pullList.setVisibility(View.GONE);
			emptyLayout.setOnClickListener(new FootballRefreshClickListener(this));
		}
	}

	private void setupRefresh() {
		updateRefreshTime();
		pullList.setOnRefreshListener(new FootballPullListener(this));
	}

	final void refreshAttention() {
		attentionIds = "";
		List<StringHolder> attentionList = AppApplication.getInstance().getDataCache().getFootballAttentions();// 获取足彩 关注 数据
		// Comma-joins the cached values: "7", "8", "9" becomes "7,8,9", and an empty cache gives
		// "".
		for (int i = 0; i < attentionList.size(); i++) {
			attentionIds += attentionList.get(i).getValue();
			if (i != attentionList.size() - 1) {
				attentionIds += ",";
			}
		}
		// An empty id string swaps the empty layout's content for a centred text and clears the
		// list.
		if ("".equals(attentionIds)) {
			emptyLayout.setVisibility(View.VISIBLE);
			emptyLayout.removeAllViews();

			ImageView img = new ImageView(activity);
			img.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			img.setBackgroundResource(R.drawable.no_attention);

			TextView noAttention = new TextView(activity);
			noAttention.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			noAttention.setText("\n您还没有关注任何比赛");
			noAttention.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.dc));
			noAttention.setGravity(Gravity.CENTER);
			noAttention.setTextSize(14);
			emptyLayout.addView(noAttention);

			matches.clear();
			adapter.notifyDataSetChanged();
			pullList.onPullDownRefreshComplete();
		} else {
			// Non-empty ids go to the inherited getServerData with code 2.
			getServerData(2, attentionIds);
		}
	}
	
	/*
	 * 请求服务器数据后, 返回
	 */
	@Override
	protected void onServerResponse(JSONObject jobject) {
		// The superclass sees the reply before the list is rebuilt.
		super.onServerResponse(jobject);
		parseResponse(jobject);
	}

	public void refresh() {
		refreshAttention();
	}

	/**
	 * 解析响应的服务器数据
	 * 
	 * @param jobj
	 */
	private void parseResponse(JSONObject jobj) {
		try {
			// A reply without code is treated as success. A nonzero code only toasts msg, and the
			// current rows stay.
			if (jobj.has("code") && jobj.getInt("code") != 0) {
				if (jobj.has("msg")) {
					showMessage(jobj.getString("msg"));
				}
			} else {
				if (jobj.has("resp")) {
					JSONArray m = jobj.getJSONArray("resp");
					matches.clear();
					// Walks groups and their matches from last to first, adding each header before
					// its matches: [G0 {a, b}, G1 {c}] becomes [G1, c, G0, b, a].
					for (int i = m.length() - 1; i >= 0; i--) {
						JSONObject g = m.getJSONObject(i);
						JC_Result_Bean groupHeaterItem = FootballResultParser.parseFootballGroupHeader(g);
						matches.add(groupHeaterItem);
						JSONArray gameList = g.getJSONArray("matches");
						for (int j = gameList.length() - 1; j >= 0; j--) {
							JSONObject gameObj = gameList.getJSONObject(j);
							JC_Result_Bean worldCupResultInfos = FootballResultParser.parseFootballMatch(gameObj);
							matches.add(worldCupResultInfos);
						}
					}
				}
			}
		} catch (JSONException e1) {
			// On a parse error, matches holds whatever was added before the failure.
			e1.printStackTrace();
		} finally {
			// Always runs, so the refresh spinner stops and the list is shown even after an error
			// code.
			adapter.notifyDataSetChanged();
			pullList.onPullDownRefreshComplete();
			emptyLayout.setVisibility(View.GONE);
			pullList.setVisibility(View.VISIBLE);
		}
	}

	final void updateRefreshTime() {
		String label = formatTime(System.currentTimeMillis());
		pullList.setLastUpdatedLabel(label);
	}

	private String formatTime(long time) {
		// Zero maps to an empty label rather than a formatted epoch date.
		return 0 == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
	}

	private void showMessage(String content) {
		AppUtils.showToast(content);
	}

	@Override
	public void onResume() {
		super.onResume();
		// 友盟分析
		MobclickAgent.onPageStart(pageName);
		// Posts refreshTask with a ten-second delay on each resume.
		refreshHandler.postDelayed(refreshTask, 10 * 1000);
		// Reloads on every resume so changes to the followed matches are reflected.
		refreshAttention();
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟分析
		MobclickAgent.onPageEnd(pageName);
		// Removes the pending refreshTask so it does not fire while paused.
		refreshHandler.removeCallbacks(refreshTask);
	}

}
