package com.belvedor.yibo.activity.euro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.api.ApiServer;

/** Job H1: the EURO tab shows the server's Euro-cup page, shares its link and reloads on return. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EuroJobsTest {

    @Test
    public void euroTabLoadsPageAndShares() throws Exception {
        Main_Activity main = AppStart.launch();
        Activity euro = AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        AppStart.screenshot(euro, "euro");
        WebView web = (WebView) euro.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(ApiServer.url() + "/page/euro", url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>euro</h1>"));
        }

        euro.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(euro).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));

        // back on the tab after another one, the page is reloaded
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        assertEquals(0, shadowOf(web).getReloadInvocations());
        AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
