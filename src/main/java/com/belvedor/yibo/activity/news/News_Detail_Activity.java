/*
 * Shows one news item passed in the Intent: title, relative time, summary, an image grid and the
 * article page in a WebView. Each section is made visible only when it is filled, and a missing
 * item leaves only the title bar set.
 */
package com.belvedor.yibo.activity.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ImageAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.NewsItemBean;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情（Intent 参数 information: NewsItemBean）：标题、时间、摘要、图片（点开看大图）和正文网页 news_Url
 */
public class News_Detail_Activity extends BaseBackActivity {

    NewsItemBean newsItem;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_information);
        ((TextView) findViewById(R.id.activity_title)).setText("资讯详情");
        newsItem = (NewsItemBean) getIntent().getSerializableExtra("information");
        webView = (WebView) findViewById(R.id.webView);
        // Without an item, nothing else is filled and the WebView loads nothing.
        if (newsItem == null) {
            return;
        }
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(newsItem.getNews_Title());
        titleText.setVisibility(View.VISIBLE);
        TextView timeText = (TextView) findViewById(R.id.tv_time);
        timeText.setText(DateUtils.relativeTime(newsItem.getCreate_time()));
        timeText.setVisibility(View.VISIBLE);
        TextView contentText = (TextView) findViewById(R.id.tv_content);
        contentText.setText(newsItem.getNews_Abstract());
        contentText.setVisibility(View.VISIBLE);
        // 图片：逗号分隔的 img 拆出的空串不算图片
        List<String> pictures = new ArrayList<>();
        // Example: a list ["a.jpg", "", null] yields one picture; a list with no usable entries
        // skips the grid entirely.
        if (newsItem.getPic_List() != null) {
            for (Object picture : newsItem.getPic_List()) {
                if (picture != null && !"".equals(picture)) {
                    pictures.add((String) picture);
                }
            }
        }
        if (!pictures.isEmpty()) {
            GridView gridView = (GridView) findViewById(R.id.gridview);
            gridView.setAdapter(new ImageAdapter(this, pictures));
            gridView.setVisibility(View.VISIBLE);
        }
        if (newsItem.getNews_Url() != null) {
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(newsItem.getNews_Url());
        }
    }
}
