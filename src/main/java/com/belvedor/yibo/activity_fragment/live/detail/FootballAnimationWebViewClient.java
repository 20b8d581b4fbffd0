/*
 * WebViewClient built on the NBS instrumented client and holding the animation fragment; its
 * URL-loading override returns whatever the parent decides.
 */
package com.belvedor.yibo.activity_fragment.live.detail;

import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

class FootballAnimationWebViewClient extends NBSWebViewClient {
    private final Football_Animation_Fragment fragment;

    FootballAnimationWebViewClient(Football_Animation_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
