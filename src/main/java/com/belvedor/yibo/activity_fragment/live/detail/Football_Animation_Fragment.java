/*
 * Plays a match's animated live view in a WebView. It reads the match that AppApplication
 * currently holds and loads its okooo_live URL, with JavaScript on and
 * FootballAnimationWebViewClient handling navigation.
 */
package com.belvedor.yibo.activity_fragment.live.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;

/**
 * 比赛动画直播（网页）
 */
public class Football_Animation_Fragment extends Fragment {

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_animation_webview, container, false);
        webView = (WebView) view.findViewById(R.id.webView);
        // The layout may lack R.id.webView. In that case the view is returned empty instead of
        // failing.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            // The client is given this fragment.
            webView.setWebViewClient(new FootballAnimationWebViewClient(this));
            // 当前比赛由列表页通过 AppApplication.setJcResult 传入
            JC_Result_Bean match = AppApplication.getInstance().getJcResult();
            // With no current match or no live URL, the WebView stays blank.
            if (match != null && match.getOkooo_live() != null) {
                webView.loadUrl(match.getOkooo_live());
            }
        }
        return view;
    }
}
