/*
 * Shows the basketball matches the user follows as a pull-to-refresh list with pinned sections.
 * refreshAttention joins the followed ids from the app data cache and either requests data with
 * them or shows a "no followed matches" text. parseResponse rebuilds the shared matches list from
 * the reply and redraws it. The adapter and this class share one matches instance, so every change
 * is made in place and followed by notifyDataSetChanged. FragmentHandler passes row removals from
 * the adapter to removeItem, and refreshTask is posted ten seconds after each resume and cancelled
 * on pause.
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
import com.belvedor.yibo.adapter.BasketballResultAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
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

public class Live_Attention_Basketball_Fragment extends BaseFragment {

	/**
	 * Set in onAttach, which runs before onCreateView. Used as the context for the adapter, the
	 * header inflater and the empty-state views.
	 */
	private Activity activity;

	private PullToRefreshPinnedSectionListView pullList;
	private BasketballResultAdapter adapter;
	/**
	 * Handed to the adapter by reference, so it must be cleared and refilled, never reassigned.
	 */
	private List<JC_Result_Basketball_Bean> matches = new ArrayList<JC_Result_Basketball_Bean>();
	/**
	 * Given to the adapter; each message's what field is taken as the list position to remove.
	 */
	private FragmentHandler messageHandler = new FragmentHandler(this);

	private String attentionIds;

	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the fragment.
	 */
	Handler refreshHandler = new Handler();
	/**
	 * Built in onCreateView, posted in onResume and removed in onPause.
	 */
	private Runnable refreshTask;
	int refreshCount = 0;

	private LinearLayout emptyLayout;

	/**
	 * Holds the fragment through a weak reference so queued messages do not keep it alive.
	 */
	static class FragmentHandler extends Handler {
		WeakReference<Live_Attention_Basketball_Fragment> fragmentRef;

		FragmentHandler(Live_Attention_Basketball_Fragment fragment) {
			fragmentRef = new WeakReference<Live_Attention_Basketball_Fragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			fragmentRef.get().removeItem(msg.what);
		}
	}

	/**
	 * Removes the row at position, then clears leftover type-1 entries; if nothing is left, it
	 * reloads through refresh.
	 */
	private void removeItem(int position) {
		matches.remove(position);

		// drop type-1 entries that are last or directly followed by another type-1 entry
		for (int i = 0; i < matches.size(); i++) {
			// Example: removing position 1 from [H1, m1, H2, m2] leaves [H1, H2, m2]. At i = 0, H1
			// is followed by type-1 H2 and is removed, leaving [H2, m2].
			if (matches.get(i).getShowPinndeType() == 1) {
				if (i == matches.size() - 1) {
					matches.remove(i);
				} else {
					JC_Result_Basketball_Bean nextbean = matches.get(i + 1);
					if (nextbean.getShowPinndeType() == 1) {
						matches.remove(i);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
		// An emptied list triggers a full reload, so either the empty-state text or fresh data
		// replaces the blank list.
		if (matches.size() == 0) {
			refresh();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		// Kept for initViews and refreshAttention, which run later in onCreateView.
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_score_live_football_matches, container, false);
		// Must run first, because refreshAttention uses pullList, adapter and emptyLayout, which
		// initViews assigns.
		initViews(view);
		refreshAttention();
		setupRefresh();
		// Created in onCreateView, which runs before onResume, so refreshTask is already set when
		// onResume posts it.
		refreshTask = new BasketballAutoRefresher(this);
		return view;
	}

	private void initViews(View root) {
		pullList = (PullToRefreshPinnedSectionListView) root.findViewById(R.id.pullToRefreshPinnedSectionListView);
		pullList.setScrollLoadEnabled(false);// 禁止加载更多
		pullList.setPullLoadEnabled(false);
		PinnedSectionListView pinnedSectionListView = pullList.getRefreshableView();
		pinnedSectionListView.setShadowVisible(false);

		adapter = new BasketballResultAdapter(activity, matches, messageHandler);
		View toplineView = LayoutInflater.from(activity).inflate(R.layout.pinnedlistviewtopline, null);
		// The header is added before setAdapter, as older ListView versions require.
		pinnedSectionListView.addHeaderView(toplineView);

		pinnedSectionListView.setAdapter(adapter);

		emptyLayout = (LinearLayout) root.findViewById(R.id.lay_nullList);
		// When offline, the list is hidden and a click listener built with this fragment is set on
		// the empty area.
		if (!NetworkUtil.isNetworkAvailable()) {
			pullList.setVisibility(View.GONE);
			emptyLayout.setOnClickListener(new BasketballRefreshClickListener(this));
		}
	}

	private void setupRefresh() {
		updateRefreshTime();
		pullList.setOnRefreshListener(new BasketballPullListener(this));
	}

	final void refreshAttention() {
		attentionIds = "";
		List<StringHolder> attentionList = AppApplication.getInstance().getDataCache().getBasketballAttentions();// 获取篮球 关注 数据
		// Joins the values with commas: "101" and "205" give "101,205", a single value stands
		// alone, and none gives "".
		for (int i = 0; i < attentionList.size(); i++) {
			attentionIds += attentionList.get(i).getValue();
			if (i != attentionList.size() - 1) {
				attentionIds += ",";
			}
		}
		// With no followed ids, the empty layout's children are replaced by one centred text. The
		// list is cleared so old rows disappear.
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
			// The joined ids are passed with code 40 to the inherited getServerData.
			getServerData(40, attentionIds);
		}
	}

	@Override
	protected void onServerResponse(JSONObject jobject) {
		// The base class handles the reply first, then the list is rebuilt from it.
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
			// A missing code counts as success. A nonzero code only shows msg as a toast and
			// leaves matches untouched.
			if (jobj.has("code") && jobj.getInt("code") != 0) {
				if (jobj.has("msg")) {
					showMessage(jobj.getString("msg"));
				}
			} else {
				if (jobj.has("resp")) {
					JSONArray m = jobj.getJSONArray("resp");
					matches.clear();
					// Groups and their matches are both walked last to first, each group header
					// followed by its matches. For example, resp [G0 {a, b}, G1 {c}] gives [G1, c,
					// G0, b, a].
					for (int i = m.length() - 1; i >= 0; i--) {
						JSONObject g = m.getJSONObject(i);
						JC_Result_Basketball_Bean groupHeaterItem = BasketballResultParser.parseBasketballGroupHeader(g);
						matches.add(groupHeaterItem);
						JSONArray gameList = g.getJSONArray("matches");
						for (int j = gameList.length() - 1; j >= 0; j--) {
							JSONObject gameObj = gameList.getJSONObject(j);
							JC_Result_Basketball_Bean worldCupResultInfos = BasketballResultParser.parseBasketballMatch(gameObj);
							matches.add(worldCupResultInfos);
						}
					}
				}
			}
		} catch (JSONException e1) {
			// A parse error keeps the entries added before it, since matches was already cleared.
			e1.printStackTrace();
		} finally {
			// Runs on every path, the error-code path included, so the pull spinner always stops
			// and the list replaces the empty layout.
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
		// A time of 0 gives an empty label instead of the epoch date.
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
		// Schedules refreshTask ten seconds after each resume; onPause removes it again.
		refreshHandler.postDelayed(refreshTask, 10 * 1000);
		// Reloads the followed ids on every resume, so changes made to the followed set while away
		// are picked up.
		refreshAttention();
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟分析
		MobclickAgent.onPageEnd(pageName);
		// Removes the pending refreshTask so it cannot run while the fragment is paused.
		refreshHandler.removeCallbacks(refreshTask);
	}
}
