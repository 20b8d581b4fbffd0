/*
 * Opens a web page described by the intent extras and lets the user share it. onCreate reads the
 * page URL, share link, title and description, hides the share button when there is no share link,
 * and adds the login token for pages flagged with is_login. A tap on share only posts message 0 to
 * FocusHandler, which holds this activity. share then builds the content and opens the share
 * panel, and FocusShareListener records that sharing started.
 */
package com.belvedor.yibo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

/**
 * 活动/焦点网页（Banner、活动、订单详情等的网页），可分享
 *
 * Intent 参数：webViewUrl, shareUrl, is_login（1 表示页面要带登录 token）, title, describe, betAction
 */
public class WebView_Focus_Activity extends BaseBackActivity {

    UMSocialService shareController = UMSocialService.getInstance();   //分享控制器
    String shareTitle;
    String shareDescribe;
    String shareUrl;
    boolean shareStarted;                                               //分享已开始（FocusShareListener）
    WebView webView;
    String webViewUrl;
    /**
     * Created together with the activity, so the handler exists before the share button can be
     * tapped.
     */
    FocusHandler handler = new FocusHandler(this);                      //收到消息即分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_focus);
        Intent intent = getIntent();
        webViewUrl = intent.getStringExtra("webViewUrl");
        shareUrl = intent.getStringExtra("shareUrl");
        shareTitle = intent.getStringExtra("title");
        shareDescribe = intent.getStringExtra("describe");
        ((TextView) findViewById(R.id.activity_title)).setText(shareTitle);
        // 没有分享链接时不显示分享按钮
        findViewById(R.id.ll_share).setVisibility(TextUtils.isEmpty(shareUrl) ? View.GONE : View.VISIBLE);
        // 需要登录的页面：已登录时带上 token（is_login 有的入口传 int，有的传 String）
        boolean isLogin = intent.getExtras() != null && "1".equals(String.valueOf(intent.getExtras().get("is_login")));
        // String.valueOf on the raw extra accepts both int 1 and "1". A missing extra becomes
        // "null" and counts as not needing login. The token is added only when the user is logged
        // in.
        if (isLogin && AppApplication.getInstance().isLoggedIn() && webViewUrl != null) {
            // The separator depends on whether the URL already has a query. For example, "a.html"
            // becomes "a.html?token=…" and "a.html?id=5" becomes "a.html?id=5&token=…".
            webViewUrl += (webViewUrl.contains("?") ? "&" : "?") + "token=" + AppPreferences.getLoginToken();
        }
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FocusWebClient(this));
        if (webViewUrl != null) {
            webView.loadUrl(webViewUrl);
        }
    }

    /**
     * 标题栏的分享按钮（布局 onClick）
     */
    public void shareClick(View v) {
        // The click does not call share directly. The message is handled on the main looper after
        // this click returns.
        handler.sendEmptyMessage(0);
    }

    /**
     * 分享网页：标题、描述和链接交给分享控制器，打开分享面板。分享开始时 FocusShareListener 记下 shareStarted
     */
    void share(Activity activity, UMSocialService controller, String title, String describe, String url,
               SocializeListeners.SnsPostListener listener) {
        BaseShareContent content = new BaseShareContent();
        content.setTitle(title);
        content.setShareContent(describe);
        content.setTargetUrl(url);
        controller.setShareMedia(content);
        // A listener passed in replaces the default. Passing null falls back to
        // FocusShareListener, which is the listener that sets shareStarted.
        controller.openShare(activity, listener != null ? listener : new FocusShareListener(this));
    }
}
