/*
 * Drives the app from launch through its start-up popup: it waits for the dialog holding the
 * advert pager, clicks the pager's first page, and checks the web screen that opens for its title
 * and loaded URL. It then taps share and compares what UMSocialService recorded against that same
 * URL. The popup and its pager children appear asynchronously, so both are polled through
 * AppStart.waitUntil.
 */
package com.belvedor.yibo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start: the start-up popup's link opens the web screen on its page, and its share
 * reaches the umeng share stand-in with the title, text and link.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

    @Test
    public void popupLinkOpensItsPageAndSharesIt() {
        Main_Activity main = AppStart.launch();
        AppStart.waitUntil(() -> popup() != null);
        ViewPager pager = (ViewPager) popup().findViewById(R.id.adv_pager);
        // Pager children exist only after the advert data has loaded, so clicking before this
        // would find no child at index 0.
        AppStart.waitUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        WebView_Focus_Activity web = (WebView_Focus_Activity) AppStart.next(main);
        assertEquals("周末加奖", ((TextView) web.findViewById(R.id.activity_title)).getText().toString());
        String page = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the scheme, host and path are fixed; the port is left open, so any local port
        // passes.
        assertTrue(page, page.startsWith("http://127.0.0.1:") && page.endsWith("/page/popup"));

        web.findViewById(R.id.ll_share).performClick();
        AppStart.idle();
        BaseShareContent shared = UMSocialService.lastShare();
        assertEquals("周末加奖", shared.getTitle());
        assertEquals("竞彩足球周末加奖", shared.getShareContent());
        // The share target must be exactly the URL the web view loaded, not just a link with the
        // same path.
        assertEquals(page, shared.getTargetUrl());
        assertTrue(web.shareStarted);
    }

    /**
     * Returns the first showing dialog that contains the advert pager, or null while none does;
     * the null return is what lets waitUntil keep polling.
     */
    private static Dialog popup() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.adv_pager) != null) {
                return dialog;
            }
        }
        return null;
    }
}
