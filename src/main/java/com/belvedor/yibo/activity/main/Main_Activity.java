/*
 * Builds the main tabbed screen: each tab is a child activity hosted in the TabHost, and the
 * NavigationBar switches between tabs by tag. onCreate adds all tabs first, then wires the bar and
 * lays the one-time guide over them. It then sends the mode 44 request, whose result comes back
 * through the handler into showPopup. showPopup turns the ad list into a dialog with a pager and
 * one dot per page, and hands page, close, back-key and dismiss events to listener classes that
 * each receive this activity. sendPopupStat reports how the dialog was closed, and the offline
 * receiver registered in onCreate is unregistered in onDestroy, so the two calls must stay paired.
 */
package com.belvedor.yibo.activity.main;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TabHost;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.euro.Euro_Cup_Activity;
import com.belvedor.yibo.activity.news.News_Activity;
import com.belvedor.yibo.activity.live.Live_Activity;
import com.belvedor.yibo.activity.program.Program_Activity;
import com.belvedor.yibo.activity_fragment.data.Match_Forecast_Fragment;
import com.belvedor.yibo.activity_fragment.me.Me_Fragment;
import com.belvedor.yibo.adapter.BannerPagerAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.beans.ChannelBean;
import com.belvedor.yibo.broadcast.OffLineReceiver;
import com.belvedor.yibo.service.TimerCheckLogin_Service;
import com.belvedor.yibo.social.activity.Social_Main_Activity;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.NavigationBar;
import com.umeng.update.c;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：TabHost 承载各个标签页（子 Activity），底部 NavigationBar 切换标签。
 * 启动时：首次使用显示新手引导，请求启动弹窗（mode 44），检查更新，启动定时校验 token 的服务，
 * 注册下线通知（账号在其他设备登录）。
 */
@SuppressWarnings("deprecation")
public class Main_Activity extends TabActivity {

    /**
     * 弹窗数据回调（HandlerResultCallback）：what 1 为接口返回的 JSONObject，-1 为错误提示（不弹窗）
     */
    Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, so
        // showPopup builds its dialog on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showPopup((JSONObject) msg.obj);
            }
        }
    };
    /**
     * Reset to 0 each time showPopup builds a dialog, so it matches the first dot, which is drawn
     * as selected.
     */
    int currentPageIndex = 0;                         //弹窗广告当前页
    String clientId;                                  //推送 clientId

    private TabHost tabHost;
    private NavigationBar navigationBar;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is set for the whole
     * life of the activity.
     */
    private OffLineReceiver offLineReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        clientId = AppPreferences.getClientId();

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Each tab is known by its AppConstants tag, which is also its indicator text. Both
        // Fragment_Activity tabs use the same activity class and differ only in the "fragment"
        // extra, which carries the fragment class name.
        addTab(AppConstants.ANALYSE, new Intent(this, Fragment_Activity.class).putExtra("fragment", Match_Forecast_Fragment.class.getName()));
        addTab(AppConstants.CENTER, new Intent(this, Fragment_Activity.class).putExtra("fragment", Me_Fragment.class.getName()));
        addTab(AppConstants.RESULT, new Intent(this, Live_Activity.class));
        addTab(AppConstants.PLAN, new Intent(this, Program_Activity.class));
        addTab(AppConstants.SOCIAL, new Intent(this, Social_Main_Activity.class));
        addTab(AppConstants.EURO, new Intent(this, Euro_Cup_Activity.class));
        // 资讯没有底部按钮，由圈子页的资讯按钮打开（它的列表经 getParent() 做转场，须在标签页里）
        addTab(AppConstants.NEWS, new Intent(this, News_Activity.class));

        navigationBar = (NavigationBar) findViewById(R.id.navigation_layout);
        // The bar must have the TabHost before onResume calls showCurrentTab on it.
        navigationBar.setTabHost(tabHost);
        // 引导图叠加在 TabHost（FrameLayout）之上
        navigationBar.setFrameLayout(tabHost);
        // Runs after all tabs are added, so the guide view becomes the last child of the TabHost
        // and is drawn over the tab content.
        addNewUserGuide();

        // Sends the device id and login token. The callback wraps this activity, so the result
        // reaches the handler above.
        ApiRequest.request(44, new HandlerResultCallback(this), NetworkUtil.getDeviceId(), AppPreferences.getLoginToken());

        c.setUpdateListener(new AppUpdateResponseListener(this));
        c.update(this);

        // The token-check service is started on every onCreate of this screen.
        startService(new Intent(this, TimerCheckLogin_Service.class));
        offLineReceiver = new OffLineReceiver(this);
        IntentFilter filter = new IntentFilter(OffLineReceiver.OFFLINE);
        // Context.RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts
        // from this app or the system. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(offLineReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(offLineReceiver, filter);
        }
    }

    /**
     * 其他页面（AppUtils.handleUriRoute）要求回到主页某个标签时，把标签放在 sessionToken 里
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The tag is cleared before switching, so a later resume does not switch tabs again. A
        // null or empty value means no tab was requested, and the current tab stays.
        String tag = AppApplication.getInstance().sessionToken;
        if (!TextUtils.isEmpty(tag)) {
            AppApplication.getInstance().sessionToken = "";
            navigationBar.showCurrentTab(tag);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(offLineReceiver);
        super.onDestroy();
    }

    private void addTab(String tag, Intent intent) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag).setContent(intent));
    }

    /**
     * 首次进入显示新手引导（boolean_flag/showNewUserGuide），只显示一次
     */
    private void addNewUserGuide() {
        // A missing key defaults to true, so a fresh install or cleared data shows the guide.
        SharedPreferences sp = getSharedPreferences("boolean_flag", Context.MODE_PRIVATE);
        if (sp.getBoolean("showNewUserGuide", true)) {
            View guideView = LayoutInflater.from(this).inflate(R.layout.new_user_guide, null);
            Button button = (Button) guideView.findViewById(R.id.btn_nextGuide);
            ScrollView scrollView = (ScrollView) guideView.findViewById(R.id.sl_guide);
            button.setOnClickListener(new GuideButtonClickListener(this, button, scrollView, tabHost, guideView));
            tabHost.addView(guideView);
            // Written false as soon as the view is added, so the guide shows only once, even if
            // the user leaves before finishing it.
            sp.edit().putBoolean("showNewUserGuide", false).apply();
        }
    }

    /**
     * 启动弹窗（mode 44）：resp 为广告列表，没有广告时不弹窗。
     * 关闭方式（关闭按钮 0 / 灰色区域 1 / 点中广告 2 / 返回键 3）由 DialogDismissStatListener 上报（mode 63）。
     */
    private void showPopup(JSONObject json) {
        final List<ChannelBean> ads = new ArrayList<ChannelBean>();
        try {
            // A non-zero code returns with no dialog. A missing field in any item throws, so one
            // bad item discards the whole list.
            if (json.getInt("code") != 0) {
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            for (int i = 0; i < resp.length(); i++) {
                JSONObject item = resp.getJSONObject(i);
                ChannelBean bean = new ChannelBean();
                bean.setChannelId(item.getString("id"));
                bean.setChannelName(item.getString("title"));
                bean.setChannelIcon(item.getString("image_url"));
                bean.setChannelUrl(item.getString("webview_url"));
                bean.setChannelDesc(item.getString("describe"));
                bean.setShareUrl(item.getString("share_url"));
                bean.setIsLogin(item.getString("is_login"));
                ads.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The response can arrive after the activity starts finishing, and showing a dialog on a
        // finishing activity can throw.
        if (ads.isEmpty() || isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.dialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_popup, null);
        ViewPager pager = (ViewPager) layout.findViewById(R.id.adv_pager);
        LinearLayout dotLayout = (LinearLayout) layout.findViewById(R.id.ll_dot);
        // 一页一个圆点，第一页选中
        for (int i = 0; i < ads.size(); i++) {
            View dot = new View(this);
            // Each dot is 8dp square with 4dp on each side, so it takes 16dp. For example, three
            // ads give a 48dp row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(8), AppUtils.dpToPx(8));
            params.setMargins(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);
            dot.setBackgroundResource(i == 0 ? R.drawable.shape_indicator_selected_oval : R.drawable.shape_indicator_unselected_oval);
            dotLayout.addView(dot, params);
        }
        currentPageIndex = 0;
        // The adapter gets the same ad list the dots were built from, so page position i matches
        // dot i.
        pager.setAdapter(new BannerPagerAdapter(ads, this, dialog));
        pager.setOnPageChangeListener(new IndicatorPageChangeListener(this, dotLayout));
        layout.findViewById(R.id.dialog_pre_entry_close).setOnClickListener(new DialogCloseClickListener(this, dialog));
        dialog.setContentView(layout);
        // A touch outside the dialog cancels it, and that also ends in the dismiss listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new BackKeyListener(this));
        // Set before show, so every way of closing the dialog reaches this listener.
        dialog.setOnDismissListener(new DialogDismissStatListener(this, ads));
        dialog.show();
    }

    /**
     * 上报弹窗关闭方式（mode 63），不关心返回结果
     */
    void sendPopupStat(int mode, String... values) {
        // The null callback means nothing handles the reply. The mode and values go straight to
        // ApiRequest.
        ApiRequest.request(mode, null, values);
    }
}
