/*
 * Hosts an auto-scrolling banner pager with a row of indicator dots. After inflation it builds the
 * pager and fills it from a JSON response cached in shared storage. getNewPic sends a request
 * whose callback ResultForwarder posts to the WeakHandler, which passes success JSON to
 * parseBanners and failure text to a toast. parseBanners re-caches non-empty replies and rebuilds
 * the banner list, adapter and dots. refreshScrollState allows auto-scroll and swiping only with
 * two or more banners.
 */
package com.belvedor.yibo.views.focusAutoView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BannerAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.SliderConfig;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动轮播图片控件
 */
public class DataAnalyse_AutoPlayImageView extends LinearLayout {

	private AutoScrollViewPager pager;
	private LinearLayout dotContainer;
	private TextView titleView;
	/**
	 * Created only when there are at least two banners, which is why onPageSelected checks the
	 * size before touching it.
	 */
	private ImageView[] dots;
	private List<SliderConfig> banners = new ArrayList<>();
	/**
	 * Package-visible so ResultForwarder can post into it; it holds this view only through a weak
	 * reference.
	 */
	WeakHandler handler = new WeakHandler(this);
	private LinearLayout pageContainer;
	private Context context;
	



	public DataAnalyse_AutoPlayImageView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
	}

	public DataAnalyse_AutoPlayImageView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater.from(getContext()).inflate(R.layout.viewpager_auto_caiqr, this);
		dotContainer = (LinearLayout) findViewById(R.id.linearLayout_dot);
		titleView = (TextView) findViewById(R.id.tv_imageTitle);
		pageContainer = (LinearLayout) findViewById(R.id.ll_viewPage);
		pager = new AutoScrollViewPager(context);
		pager.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, NetworkUtil.getScreenWidth() / 32 * 15));
		pageContainer.addView(pager);
		// Cached banners show immediately, before any network reply arrives.
		loadCachedBanners();
	}

	public void loadCachedBanners() {
		try {
			JSONObject cache = AppApplication.getInstance().getSharedHelper().getAsJSONObject("Cache_DataAutoImage");
			if (cache!=null) parseBanners(cache);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *获取新图片 
	 */
	public void getNewPic(){
		// The reply arrives asynchronously through ResultForwarder and the handler, not as a
		// return value.
		requestBanners(8);
	}
	/**
	 *恢复轮播（页面回到前台时）
	 */
	public void resumePlay(){
		refreshScrollState();
	}
	/**
	 *刷新滚动状态 
	 */
	public void refreshScrollState(){
		if(banners.size() < 2){
			pager.stopAutoScroll();
			pager.setCanScroll(false);
		}else {
			pager.startAutoScroll();
			pager.setCanScroll(true);
		}
	}
	
	private void parseBanners(JSONObject data) {
		try {
			// A non-zero code is treated as an error: the message is shown and the current banners
			// are left as they are.
			if (data.has("code") && (data.getInt("code") != 0)) {
				if (data.has("msg")) {
					AppUtils.showToast(data.getString("msg"));
				}
			}
			else if (data.has("resp")) {
				JSONArray resp = data.getJSONArray("resp");
				// Only a non-empty list replaces the cache, so an empty reply never overwrites
				// previously cached banners.
				if(resp.length() > 0){
					AppApplication.getInstance().getSharedHelper().remove("Cache_DataAutoImage");
					AppApplication.getInstance().getSharedHelper().put("Cache_DataAutoImage",data);
				}
				
				banners.clear();
				for (int i = 0; i < resp.length(); i++) {
					SliderConfig slider = new SliderConfig();
					JSONObject node = resp.getJSONObject(i);
					// Each missing key leaves that SliderConfig field unset.
					if (node.has("action"))slider.setValue(node.getString("action"));
					if (node.has("image02"))slider.setLabel(node.getString("image02"));
					if (node.has("title2"))slider.setHint(node.getString("title2"));
					if (node.has("desc"))slider.setMaxValue(node.getString("desc"));
					if (node.has("push"))slider.setStep(node.getString("push"));
					if (node.has("params"))slider.setUnit(node.getString("params"));
					banners.add(slider);
				}
				if (banners.size() > 0) {
					BannerAdapter adapter = new BannerAdapter(context, banners).setLooping(true);
					pager.setAdapter(adapter);
					pager.setOnPageChangeListener(new DotPageChangeListener());
					// Pages turn automatically every 4000 ms.
					pager.setInterval(4000);
					
					pager.startAutoScroll();
					pager.setCurrentItem(0);
					adapter.notifyDataSetChanged();

					// Runs after the unconditional start above, so with a single banner
					// auto-scroll is stopped again and swiping is disabled.
					refreshScrollState();
					
					// Dots are rebuilt only for two or more banners; the first dot starts focused
					// to match setCurrentItem(0).
					if(banners.size() > 1){
						dotContainer.removeAllViews();
						dots = new ImageView[banners.size()];
						for (int j = 0; j < banners.size(); j++) {
							ImageView dotView = new ImageView(context);
							LayoutParams dotParams = new LayoutParams(AppUtils.dpToPx(5f),AppUtils.dpToPx(5f));
							dotParams.setMargins(AppUtils.dpToPx(5f), 0, 0, 0);
							dotView.setLayoutParams(dotParams);
							dots[j] = dotView;
							if (j == 0) {
								dots[j].setBackgroundResource(R.drawable.dot_focused);
							} else {
								dots[j].setBackgroundResource(R.drawable.dot_normal);
							}
							dotContainer.addView(dots[j]);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	private void showMessage(String msg) {
		AppUtils.showToast(msg);
	}	
	
	private void requestBanners(int pos) {
		ApiRequest.request(pos, new ResultForwarder(this));
	}

	static class WeakHandler extends Handler {
		WeakReference<DataAnalyse_AutoPlayImageView> viewRef;

		WeakHandler(DataAnalyse_AutoPlayImageView view) {
			this.viewRef = new WeakReference<DataAnalyse_AutoPlayImageView>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			// what -1 carries failure text and what 1 carries response JSON, matching the codes
			// ResultForwarder sets.
			DataAnalyse_AutoPlayImageView view = viewRef.get();
			switch (msg.what) {
			case -1:
				view.showMessage((String) msg.obj);
				break;
			case 1:
				view.parseBanners((JSONObject) msg.obj);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * 定义翻页的圆点
	 * 
	 */
	public class DotPageChangeListener implements ViewPager.OnPageChangeListener {

		// 当当前页面被滑动时调用
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		// 当新的页面被选中时调用
		@Override
		public void onPageSelected(int position) {
			NBSEventTraceEngine.onPageSelectedEnter(position, this);
			if(banners.size() > 1){
				// The looping adapter can report positions past the banner count; the modulo maps
				// them back, so with 3 banners position 7 selects dot 1.
				int currentPositon = position % banners.size();
				for (int i = 0; i < dots.length; i++) {
					if(currentPositon != i) {
						dots[i].setBackgroundResource(R.drawable.dot_normal);
					} else {
						dots[currentPositon].setBackgroundResource(R.drawable.dot_focused);
					}
				}
			}else if(banners.size() == 1){
			}
			NBSEventTraceEngine.onPageSelectedExit();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}
	}

}
