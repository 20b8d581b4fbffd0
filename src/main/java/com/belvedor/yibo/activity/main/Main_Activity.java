package com.belvedor.yibo.activity.main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TabHost;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.euro.Euro_Cup_Activity;
import com.belvedor.yibo.activity.live.Live_Activity;
import com.belvedor.yibo.activity.program.Program_Activity;
import com.belvedor.yibo.activity_fragment.data.Match_Forecast_Fragment;
import com.belvedor.yibo.activity_fragment.me.Me_Fragment;
import com.belvedor.yibo.social.activity.Social_Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.views.caiqr_view.NavigationBar;

/**
 * 主页面：TabHost 承载各个标签页（子 Activity），底部 NavigationBar 切换标签。
 */
@SuppressWarnings("deprecation")
public class Main_Activity extends TabActivity {

    Handler handler = new Handler();                  //弹窗数据回调（HandlerResultCallback）
    int currentPageIndex = 0;                         //弹窗广告当前页
    String clientId;                                  //推送 clientId

    private TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        addTab(AppConstants.ANALYSE, new Intent(this, Fragment_Activity.class).putExtra("fragment", Match_Forecast_Fragment.class.getName()));
        addTab(AppConstants.CENTER, new Intent(this, Fragment_Activity.class).putExtra("fragment", Me_Fragment.class.getName()));
        addTab(AppConstants.RESULT, new Intent(this, Live_Activity.class));
        addTab(AppConstants.PLAN, new Intent(this, Program_Activity.class));
        addTab(AppConstants.SOCIAL, new Intent(this, Social_Main_Activity.class));
        addTab(AppConstants.EURO, new Intent(this, Euro_Cup_Activity.class));

        NavigationBar navigationBar = (NavigationBar) findViewById(R.id.navigation_layout);
        if (navigationBar != null) {
            navigationBar.setTabHost(tabHost);
        }
    }

    private void addTab(String tag, Intent intent) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag).setContent(intent));
    }

    /**
     * 上报弹窗关闭方式（mode 63），不关心返回结果
     */
    void sendPopupStat(int mode, String... values) {
        ApiRequest.request(mode, null, values);
    }
}
