package com.belvedor.yibo.activity.euro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.belvedor.yibo.AppConfig;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseActivity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;

/**
 * 欧洲杯（主页面 EURO 标签页，网页）
 *
 * 网页可后退时显示返回按钮（EuroWebViewClient）；回到本页时 EuroRefreshHandler 按当前设置重新加载；
 * 页面的快捷下注链接打开 Fast_Bet_Activity。
 */
public class Euro_Cup_Activity extends BaseActivity {

    WebView webView;
    View backButton;
    View backIcon;

    /**
     * Filled from the last fast-bet link or the last reloadPage call. They start as null.
     */
    String matchType;                                 //比赛类型
    String sportType;                                 //体育类型
    String gameId;                                    //玩法
    String oddsType;                                  //赔率类型

    String pageUrl;                                   //欧洲杯页面地址（与接口同一服务的 /page/euro）
    /**
     * Holds this activity, so a message sent to it can reach reloadPage.
     */
    EuroRefreshHandler refreshHandler = new EuroRefreshHandler(this);
    boolean shown;                                    //已显示过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euro_cup);
        webView = (WebView) findViewById(R.id.webView);
        backButton = findViewById(R.id.ll_back);
        backIcon = findViewById(R.id.iv_back);
        webView.getSettings().setJavaScriptEnabled(true);
        // An anonymous subclass checks fast-bet links first. Other URLs fall through to
        // EuroWebViewClient.
        webView.setWebViewClient(new EuroWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openFastBet(url) || super.shouldOverrideUrlLoading(view, url);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back moves only through the page history. With no history, the tap does nothing
                // and does not finish the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // A system property of the same name overrides AppConfig.apiUrl.
        String apiUrl = System.getProperty("apiUrl", AppConfig.apiUrl);
        // Drops the last path segment. For example, ".../v1/api" becomes ".../v1/page/euro".
        // apiUrl must contain a '/'.
        pageUrl = apiUrl.substring(0, apiUrl.lastIndexOf('/')) + "/page/euro";
        webView.loadUrl(pageUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 第一次显示时页面刚加载；之后每次回到本标签页都刷新
        if (shown) {
            refreshHandler.sendEmptyMessage(0);
        }
        shown = true;
    }

    /**
     * 分享页面：标题和链接交给分享控制器，结果交给 ShareResultListener
     */
    void share() {
        BaseShareContent content = new BaseShareContent();
        content.setTitle("欧洲杯");
        content.setTargetUrl(pageUrl);
        // The page URL is the share link, so shared links always open the start page, not the page
        // currently shown.
        UMSocialService controller = UMSocialService.getInstance();
        controller.setShareMedia(content);
        controller.openShare(this, new ShareResultListener(this));
    }

    /**
     * 页面里的快捷下注链接 yibo://fastbet?sport_type=&game_id=&match_type=&title=&codes=&names=&quick=：
     * 记下彩种、比赛和玩法，打开快捷下注（结果 887 成功 / -887 未支付；回到本页时 onResume 重新加载）
     */
    boolean openFastBet(String url) {
        Uri uri = Uri.parse(url);
        // Scheme and host must match exactly. Anything else returns false and loads normally.
        if (!"yibo".equals(uri.getScheme()) || !"fastbet".equals(uri.getHost())) {
            return false;
        }
        sportType = uri.getQueryParameter("sport_type");
        gameId = uri.getQueryParameter("game_id");
        matchType = uri.getQueryParameter("match_type");
        Intent intent = new Intent(this, Fast_Bet_Activity.class);
        intent.putExtra("sportType", sportType);
        intent.putExtra("gameId", gameId);
        intent.putExtra("matchType", matchType);
        intent.putExtra("title", uri.getQueryParameter("title"));
        intent.putExtra("codes", uri.getQueryParameter("codes"));
        intent.putExtra("names", uri.getQueryParameter("names"));
        // quickBet is true only when quick is exactly "1".
        intent.putExtra("quickBet", "1".equals(uri.getQueryParameter("quick")));
        // Request code 0. Returning to this tab then triggers onResume, which reloads the page.
        startActivityForResult(intent, 0);
        return true;
    }

    /**
     * 按比赛、体育、玩法和赔率类型重新加载页面
     */
    void reloadPage(Activity activity, String matchType, String sportType, String gameId, String oddsType,
                    String extra) {
        // The filters are stored first, then the page currently shown is reloaded, which may
        // differ from pageUrl after navigation.
        this.matchType = matchType;
        this.sportType = sportType;
        this.gameId = gameId;
        this.oddsType = oddsType;
        webView.reload();
    }
}
