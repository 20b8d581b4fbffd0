package com.belvedor.yibo.activity.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.NewsItemBean;

/**
 * 资讯详情（Intent 参数 information: NewsItemBean）
 */
public class News_Detail_Activity extends BaseBackActivity {

    NewsItemBean newsItem;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_information);
        newsItem = (NewsItemBean) getIntent().getSerializableExtra("information");
        webView = (WebView) findViewById(R.id.webView);
        if (webView != null && newsItem != null && newsItem.getNews_Url() != null) {
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(newsItem.getNews_Url());
        }
    }
}
