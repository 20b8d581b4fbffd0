package com.belvedor.yibo.activity.euro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.lianlian.pay.LianLianPay;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.umeng.socialize.controller.UMSocialService;

import standin.api.ApiServer;

/**
 * The EURO tab shows the server's Euro-cup page, shares its link and reloads on
 * return; the page's quick-bet link opens the quick bet, paid from the balance or left unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class EuroJobsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // screenshot
    public void euroTabLoadsPageAndShares() throws Exception {
        Main_Activity main = AppStart.launch();
        Activity euro = AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        AppStart.screenshot(euro, "euro");
        WebView web = (WebView) euro.findViewById(R.id.webView);
        // The shadow records the URL the tab loaded, which saves waiting for the WebView to
        // render.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(ApiServer.url() + "/page/euro", url);
        // The same URL is fetched over real HTTP to check that the server serves the page with a
        // 200 status.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>euro</h1>"));
        }

        euro.findViewById(R.id.ll_share).performClick();
        // Sharing must point at the very page the tab loaded.
        assertEquals(url, UMSocialService.lastShare().getTargetUrl());

        // back on the tab after another one, the page is reloaded
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // Leaving the tab does not reload the page. Only coming back to it increments the reload
        // count, from 0 to 1.
        assertEquals(0, shadowOf(web).getReloadInvocations());
        AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    /** The page's link opens the quick bet with its options; paid from the balance it returns 887. */
    @Test
    public void quickBetPaidFromBalance() throws Exception {
        Main_Activity main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        Activity euro = AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        // betLink needs the tab's WebView to have loaded the page; login came first so the quick
        // bet can pay from the account.
        String link = betLink(euro);
        Activity bet = tapLink(euro, link);
        // The link's title query parameter becomes the bet screen's heading.
        assertEquals(Uri.parse(link).getQueryParameter("title"), ((TextView) bet.findViewById(R.id.tv_betInfor)).getText().toString());
        ListView items = (ListView) bet.findViewById(R.id.listView);
        // The names parameter is comma separated, and each name becomes one list item in the same
        // order.
        String[] names = Uri.parse(link).getQueryParameter("names").split(",");
        assertEquals(3, items.getAdapter().getCount());
        assertEquals(names[0], items.getAdapter().getItem(0));
        assertTrue(names[0].startsWith("主胜 "));

        ListView payList = choose(bet, 0);
        // The balance is read before paying so the charge can be measured afterwards.
        double balance = balance(payList);
        ((EditText) bet.findViewById(R.id.et_password)).setText("111111");
        bet.findViewById(R.id.btn_pay).performClick();
        // A wrong password leaves the screen open with an error toast, so no payment is made.
        AppStart.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bet.isFinishing());
        ((EditText) bet.findViewById(R.id.et_password)).setText("123456");
        bet.findViewById(R.id.btn_pay).performClick();
        AppStart.waitUntil(bet::isFinishing);
        // A balance payment with the right password finishes the screen with result 887.
        assertEquals(887, shadowOf(bet).getResultCode());

        // the next quick bet shows the balance lowered by the 2 yuan paid
        Activity again = tapLink(euro, link);
        // The tolerance of 0.001 absorbs rounding from parsing the shown text into a double.
        assertEquals(balance - 2, balance(choose(again, 2)), 0.001);
    }

    /** Paid by bank card, the pay stand-in left unpaid returns -887; once paid, 887. */
    @Test
    public void quickBetByCardUnpaidOrPaid() throws Exception {
        Main_Activity main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        Activity euro = AppStart.tab(main, R.id.tab_euro, AppConstants.EURO);
        String link = betLink(euro);
        Activity bet = tapLink(euro, link);
        ListView payList = choose(bet, 1);
        double balance = balance(payList);
        // The second pay row is the bank card channel.
        assertEquals("银行卡快捷支付", payName(payList, 1));
        payList.performItemClick(payList.getAdapter().getView(1, null, payList), 1, 1);
        // Choosing the card row hides the pay password panel, so no password is entered.
        assertEquals(View.GONE, bet.findViewById(R.id.ll_PayPassword).getVisibility());
        bet.findViewById(R.id.btn_pay).performClick();
        AppStart.waitUntil(bet::isFinishing);
        // With setPaidForTest off, the card flow ends unpaid with -887 and a cancel toast.
        assertEquals(-887, shadowOf(bet).getResultCode());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        // The flag is reset in finally so later tests start with it off even if an assertion
        // fails.
        LianLianPay.setPaidForTest(true);
        try {
            Activity paid = tapLink(euro, link);
            ListView list = choose(paid, 1);
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            paid.findViewById(R.id.btn_pay).performClick();
            AppStart.waitUntil(paid::isFinishing);
            assertEquals(887, shadowOf(paid).getResultCode());
        } finally {
            LianLianPay.setPaidForTest(false);
        }
        // neither card payment touched the balance
        assertEquals(balance, balance(choose(tapLink(euro, link), 0)), 0.001);
    }

    /** The quick-bet link of the page the EURO tab loaded. */
    private static String betLink(Activity euro) throws Exception {
        String url = shadowOf((WebView) euro.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The group captures everything after the opening quote up to the next quote. Only the
            // first match is used, and assertTrue fails the test if the page has none.
            Matcher m = Pattern.compile("href=\"(yibo://fastbet[^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }

    /** What the WebView does when the link is tapped: asks its client, which opens the quick bet. */
    private static Activity tapLink(Activity euro, String link) {
        WebView web = (WebView) euro.findViewById(R.id.webView);
        // true means the client handled the link itself rather than letting the WebView load it,
        // and it started the quick-bet screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        return AppStart.next(euro);
    }

    /** Taps a bet option and waits for the order's pay options. */
    private static ListView choose(Activity bet, int position) {
        ListView items = (ListView) bet.findViewById(R.id.listView);
        // The option's item view is freshly bound. The pay list is looked up before the wait, but
        // it is the same view once ll_pay shows.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        ListView payList = (ListView) bet.findViewById(R.id.lv_OtherPayList);
        AppStart.waitUntil(() -> bet.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        return payList;
    }

    /** The balance the pay list's first row shows ("余额支付:  12.34元"). */
    private static double balance(ListView payList) {
        String name = payName(payList, 0);
        assertTrue(name, name.startsWith("余额支付:  "));
        // The prefix and the trailing unit character are stripped. With the example text, the part
        // parsed is 12.34.
        return Double.parseDouble(name.substring("余额支付:  ".length(), name.length() - 1));
    }

    private static String payName(ListView payList, int position) {
        // The row is a freshly bound view from the adapter, not the one on screen, so it reflects
        // the adapter's current data.
        View row = payList.getAdapter().getView(position, null, payList);
        return ((TextView) row.findViewById(R.id.tv_ChannelName)).getText().toString();
    }
}
