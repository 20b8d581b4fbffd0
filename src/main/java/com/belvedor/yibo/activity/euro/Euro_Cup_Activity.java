package com.belvedor.yibo.activity.euro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseActivity;

/**
 * 欧洲杯（主页面 EURO 标签页，网页）
 *
 * 网页可后退时显示返回按钮（EuroWebViewClient）；EuroRefreshHandler 收到消息后按当前设置重新加载。
 */
public class Euro_Cup_Activity extends BaseActivity {

    WebView webView;
    View backButton;
    View backIcon;

    String matchType;                                 //比赛类型
    String sportType;                                 //体育类型
    String gameId;                                    //玩法
    String oddsType;                                  //赔率类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euro_cup);
        webView = (WebView) findViewById(R.id.webView);
        backButton = findViewById(R.id.ll_back);
        backIcon = findViewById(R.id.iv_back);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new EuroWebViewClient(this));
        }
    }

    /**
     * 按比赛、体育、玩法和赔率类型重新加载页面
     */
    void reloadPage(Activity activity, String matchType, String sportType, String gameId, String oddsType,
                    String extra) {
        this.matchType = matchType;
        this.sportType = sportType;
        this.gameId = gameId;
        this.oddsType = oddsType;
        if (webView != null) {
            webView.reload();
        }
    }
}
