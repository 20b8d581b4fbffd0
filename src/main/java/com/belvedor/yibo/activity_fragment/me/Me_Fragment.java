/*
 * Shows the user-center screen. It puts a pull-to-refresh scroll view on screen, fills it with
 * balances taken from a server reply, and gives each row a listener class from this package that
 * opens another screen. Data is requested through requestData with id -119 and the stored login
 * token. That request runs on create, on each resume while logged in, and from PullRefreshListener
 * on pull-down. handleResponse also stores fillOnSale and fillButtonUrl, which
 * RechargeClickListener reads later, so a click acts on whatever the last good reply held.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class Me_Fragment extends BaseFragment {

	private TextView nameView;
	private ImageView redAdImage; 
	private LinearLayout topLayout;
	private LinearLayout centerTopLayout;
	private LinearLayout accountInfoLayout;
	private LinearLayout redeemLayout;
	private ScrollView scrollView;
	private View rootView;
	private TextView cashAccountView;
	private TextView redAccountView;
	private TextView rechargeButton;
	/**
	 * Package-visible so PullRefreshListener can redraw the avatar when a logged-out user pulls.
	 */
	CircleImageView avatarView;
	/**
	 * Package-visible so PullRefreshListener can end the refresh itself when it sends no request.
	 */
	PullToRefreshScrollView refreshLayout;
	/**
	 * Raw fill_on_sale value from the last reply; it stays null until one arrives, and
	 * RechargeClickListener then opens nothing for a logged-in user.
	 */
	String fillOnSale;
	private String fillButtonName;
	/**
	 * Read only by RechargeClickListener, and only when fillOnSale is exactly "0".
	 */
	String fillButtonUrl;
	/**
	 * Kept from onAttach; RechargeClickListener and RedeemClickListener build some intents from it
	 * instead of getActivity.
	 */
	Context context;
	@Override
	protected void onRequestError(String errorMsg) {
		super.onRequestError(errorMsg);
		// Ends the pull-down animation on a failed request as well, so the header does not stay in
		// its refreshing state.
		refreshLayout.onPullDownRefreshComplete();
	}

	@Override
	protected void handleResponse(JSONObject aResult) {
		super.handleResponse(aResult);
		try {
			// A reply counts as success when it has no code key or code is 0. For example,
			// {"resp":[...]} is parsed, while {"code":1,"msg":"x"} only shows the toast "x".
			if (!aResult.has("code")||aResult.getInt("code")==0) {
				if (aResult.has("resp")) {
					JSONArray jsonObject2 = aResult.getJSONArray("resp");
					// Only the first element of resp is read. An empty array throws, the catch
					// below takes it, and the views keep their previous text.
					JSONObject jsonObject = jsonObject2.getJSONObject(0);
					if (jsonObject.has("account_info")) {
						JSONObject accountObj = jsonObject.getJSONObject("account_info");
						if (accountObj.has("balancestr")) {
							cashAccountView.setText(accountObj.getString("balancestr")+"元");
					}
					}
					if (jsonObject.has("red_balance")) {
						redAccountView.setText(jsonObject.getString("red_balance")+"元");
					}
					// These three keys are read without has() checks. A missing key throws and
					// skips every step after it, including the ad image, while values already
					// assigned above keep their new contents.
					fillOnSale=jsonObject.getString("fill_on_sale");
					fillButtonName=jsonObject.getString("fill_button_name");
					rechargeButton.setText(fillButtonName);
					fillButtonUrl=jsonObject.getString("fill_button_url");// fill_on_sale为"0"时跳转的url
					if (jsonObject.has("red_ad_img")) {
						String adImg=jsonObject.getString("red_ad_img");
						AppApplication.getInstance().getIconLoader().loadIcon(adImg, redAdImage,false);
					}
				}
			}else {
				// An absent or empty msg shows nothing.
				if (aResult.has("msg")&&!TextUtils.isEmpty(aResult.getString("msg"))) {
					AppUtils.showToast(aResult.getString("msg"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			// Runs on success, on a non-zero code and after any exception, so every reply ends the
			// refresh.
			refreshLayout.onPullDownRefreshComplete();
		}
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context=context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_user_center, container, false);
		// bindViews must run first, because setClickListeners uses centerTopLayout and
		// redeemLayout, which bindViews assigns.
		bindViews(rootView);
		setClickListeners();
		// The first load is sent whatever the login state; onResume repeats it only when logged
		// in.
		requestData(-119, AppPreferences.getLoginToken());
		return rootView;
	}

	/**
	 * Inflates view_user_center separately and adds it as the scroll view's child, then looks up
	 * every row inside that inflated tree.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	private void bindViews(View view) {
		TextView titleTextView = (TextView) view.findViewById(R.id.activity_title);
		titleTextView.setText("我");
		refreshLayout = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
		scrollView = refreshLayout.getRefreshableView();
		View scrollContent = LayoutInflater.from(getActivity()).inflate(R.layout.view_user_center, null);
		rechargeButton = (TextView) scrollContent.findViewById(R.id.tv_recharge);
		// After this add, the rows are also reachable through rootView.findViewById, which
		// setClickListeners relies on.
		scrollView.addView(scrollContent);
		// Needs refreshLayout, which is assigned a few steps above, so it must stay after that
		// assignment.
		refreshUpdateTime();
		Logger.log("设备名称",NetworkUtil.getNetworkType());
		// Over-scroll is turned off only for these two manufacturer names, compared without regard
		// to case.
		if(Build.MANUFACTURER.equalsIgnoreCase("Meizu")||Build.MANUFACTURER.equalsIgnoreCase("smartisan")){
			scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		}
		refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
		cashAccountView = (TextView) scrollContent.findViewById(R.id.tv_cashAccount);
		// Starting text comes from the application object; handleResponse replaces it with the
		// balance and the yuan suffix once a reply succeeds.
		cashAccountView.setText(AppApplication.getInstance().getIdCard());
		redAccountView = (TextView) scrollContent.findViewById(R.id.tv_redAccount);
		redAccountView.setText(AppApplication.getInstance().getBankCard());
		redAdImage=(ImageView) scrollContent.findViewById(R.id.iv_red_img);
		nameView=(TextView) scrollContent.findViewById(R.id.tv_name);
		avatarView =(CircleImageView) scrollContent.findViewById(R.id.ib_user);
		topLayout = (LinearLayout) scrollContent.findViewById(R.id.ll_topView);
		accountInfoLayout=(LinearLayout) scrollContent.findViewById(R.id.ll_accountInfor);
		centerTopLayout=(LinearLayout) scrollContent.findViewById(R.id.ll_centerTop);
		redeemLayout=(LinearLayout) scrollContent.findViewById(R.id.ll_RedPackageRedeem);
	}
	/**
	 * Runs on every resume, so the name and avatar match the login state each time the fragment
	 * comes back. Logged in, the avatar goes through the icon loader and its URL is kept in the
	 * view's tag; logged out, it goes through the image loader with the head display options.
	 */
	private void refreshUserInfo() {
		if (AppApplication.getInstance().isLoggedIn()) {
			nameView.setText(AppApplication.getInstance().getLastUrl());
			AppApplication.getInstance().getIconLoader().loadIcon(AppApplication.getInstance().getToken(),avatarView,false);
			avatarView.setTag(AppApplication.getInstance().getToken());
			accountInfoLayout.setVisibility(View.GONE);
		}else {
			accountInfoLayout.setVisibility(View.GONE);
			nameView.setText("快速登录");
			AppApplication.getInstance().getImageLoader().displayImage(AppApplication.getInstance().getToken(), avatarView, DisplayOptions.headOptions());
		}
	}
	/**
	 * Each row gets its own listener object that holds this fragment. Most of them send a
	 * logged-out user to the login screen first, and most apply the slide transition afterwards.
	 */
	private void setClickListeners(){
		centerTopLayout.setOnClickListener(new OpenUserInfoListener(this));
		rootView.findViewById(R.id.ll_account).setOnClickListener(new OpenAccountListener(this));
		rootView.findViewById(R.id.ll_redPackge).setOnClickListener(new OpenRedPackageListener(this));
		rootView.findViewById(R.id.ll_recharge).setOnClickListener(new RechargeClickListener(this));
		rootView.findViewById(R.id.ll_withdraw).setOnClickListener(new OpenWithdrawListener(this));
		rootView.findViewById(R.id.ll_beyRed).setOnClickListener(new OpenRedConvertListener(this));
		rootView.findViewById(R.id.ll_record).setOnClickListener(new OpenBettingRecordListener(this));
		rootView.findViewById(R.id.ll_collectList).setOnClickListener(new OpenAttentionListener(this));
		rootView.findViewById(R.id.ll_collect).setOnClickListener(new OpenCollectListener(this));
		rootView.findViewById(R.id.ll_activity).setOnClickListener(new OpenActivitysListener(this));
		rootView.findViewById(R.id.ll_JCC).setOnClickListener(new OpenFootballRecordListener(this));
		redeemLayout.setOnClickListener(new RedeemClickListener(this));
		rootView.findViewById(R.id.ll_feedback).setOnClickListener(new OpenCustomListener(this));
		rootView.findViewById(R.id.ll_setting).setOnClickListener(new OpenSettingListener(this));
	}
	/**
	 * Formats the current local time as "HH" and parses it back, so hour is 0 to 23. It returns
	 * true for 0–5 and 18–23: 05:59 gives true, 06:00 gives false and 18:00 gives true.
	 */
	@SuppressLint("SimpleDateFormat")
	public boolean isNightTime(){
		boolean b=false;
		SimpleDateFormat formatter = new SimpleDateFormat("HH");
		Date curDate =  new Date(System.currentTimeMillis());
		int hour = Integer.parseInt(formatter.format(curDate));
		if ((hour>=0&&hour<6)||(hour>=18&&hour<24)) {
			b=true; 
		}
		return b;
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		// Runs before the login check, so the logged-out header is redrawn as well.
		refreshUserInfo();
		if (AppApplication.getInstance().isLoggedIn()) {
			requestData(-119, AppPreferences.getLoginToken());
			refreshUpdateTime();
		}
	}
	@Override
	public void onPause() {
		super.onPause();	
		// Pairs with the onPageStart call in onResume for the analytics agent.
		MobclickAgent.onPageEnd(pageName);
	}
	/**
	 * Sets the pull header's last-updated label to the current time. It is called when a request
	 * is sent, not when the reply arrives.
	 */
	final void refreshUpdateTime(){
		final long time = System.currentTimeMillis();
		final String timeStr = formatTime(time);
		refreshLayout.setLastUpdatedLabel(timeStr);
	}
	/**
	 * Returns empty text for 0; any other value is formatted with DateUtils.shortDateFormat as
	 * that instant.
	 */
	private String formatTime(long time){
		return  0L == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
	}
}
