package com.belvedor.yibo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 活动/焦点网页（Banner、活动、订单详情等的网页），可分享
 *
 * Intent 参数：webViewUrl, shareUrl, is_login, title, describe, betAction
 */
public class WebView_Focus_Activity extends BaseBackActivity {

    UMSocialService shareController = UMSocialService.getInstance();   //分享控制器
    String shareTitle;
    String shareDescribe;
    String shareUrl;
    boolean shareStarted;                                               //分享已开始（FocusShareListener）

    WebView webView;
    String webViewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_focus);
        Intent intent = getIntent();
        webViewUrl = intent.getStringExtra("webViewUrl");
        shareUrl = intent.getStringExtra("shareUrl");
        shareTitle = intent.getStringExtra("title");
        shareDescribe = intent.getStringExtra("describe");

        webView = (WebView) findViewById(R.id.webView);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new FocusWebClient(this));
            if (webViewUrl != null) {
                webView.loadUrl(webViewUrl);
            }
        }
    }

    /**
     * 分享网页（系统分享面板）：标题、描述和链接
     */
    void share(Activity activity, UMSocialService controller, String title, String describe, String url,
               SocializeListeners.SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, (describe == null ? "" : describe + "\n") + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
