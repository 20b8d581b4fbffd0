/*
 * Exercises the request path from ApiRequest to ApiServer and back to a ResultCallback, and the
 * SMS login screen, with Answer recording each result and the thread it arrived on. Every request
 * test polls until Answer.thread is set; both callbacks set it after the result, so a non-null
 * thread means json or error is ready. The apiUrl system property decides where requests go, so
 * the failure test points it elsewhere and restores it afterwards.
 */
package com.belvedor.yibo.tools.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.util.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/**
 * ApiRequest → HttpTask → the stand-in server → ResultCallback on the caller's thread, and
 * the login path through the app's login screen and LoginResponseParser.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPathTest {

    /** Records what HttpTask hands back, and on which thread. */
    static class Answer implements ResultCallback {
        JSONObject json;
        String error;
        /**
         * Written last in both callbacks, so it signals that the result fields are filled.
         */
        Thread thread;

        @Override
        public void onSuccess(JSONObject json) {
            this.json = json;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(String errorMessage) {
            error = errorMessage;
            thread = Thread.currentThread();
        }
    }

    @Test
    public void answerComesBackOnMainThreadAndFilterChangesIt() throws Exception {
        AppStart.launch();
        Answer all = new Answer();
        ApiRequest.request(1, all);
        AppStart.waitUntil(() -> all.thread != null);
        // The callback must run on the main looper's thread, not on the worker that did the HTTP
        // call.
        assertSame(Looper.getMainLooper().getThread(), all.thread);
        assertEquals("football_match_list", all.json.getString("api_name"));
        JSONArray days = all.json.getJSONArray("resp");
        // The first match of the first day supplies a real id for the filtered request.
        String firstId = days.getJSONObject(0).getJSONArray("matches").getJSONObject(0).getString("match_id");
        // More than one match overall, so the filter's narrowing down to one shows.
        assertTrue(matchCount(days) > 1);

        Answer filtered = new Answer();
        ApiRequest.request(2, filtered, firstId);
        AppStart.waitUntil(() -> filtered.thread != null);
        JSONArray one = filtered.json.getJSONArray("resp");
        assertEquals(1, matchCount(one));
        assertEquals(firstId, one.getJSONObject(0).getJSONArray("matches").getJSONObject(0).getString("match_id"));
    }

    @Test
    public void unreachableServerAndNonJsonAnswerReachOnFailure() {
        AppStart.launch();
        // Saved so that finally can put back the server URL the other tests rely on.
        String apiUrl = System.getProperty("apiUrl");
        try {
            // Nothing listens on port 1 of the loopback address, so the connection fails and the
            // app's no-connection message is expected.
            System.setProperty("apiUrl", "http://127.0.0.1:1/api");
            Answer refused = new Answer();
            ApiRequest.request(-17, refused);
            AppStart.waitUntil(() -> refused.thread != null);
            assertEquals(AppApplication.appContext.getString(R.string.Unable_to_connect_internet), refused.error);

            // This page answers with something other than JSON, which the request path reports as
            // json_null.
            System.setProperty("apiUrl", ApiServer.url() + "/page/about");
            Answer html = new Answer();
            ApiRequest.request(-17, html);
            AppStart.waitUntil(() -> html.thread != null);
            assertEquals(AppApplication.appContext.getString(R.string.json_null), html.error);
        } finally {
            System.setProperty("apiUrl", apiUrl);
        }
    }

    @Test
    public void smsLoginStoresUserAndWrongCodeShowsServerError() {
        Main_Activity main = AppStart.launch();
        Activity center = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        center.findViewById(R.id.ll_account).performClick();
        Activity login = AppStart.next(center);
        ((EditText) login.findViewById(R.id.et_Phone)).setText("13900139000");
        login.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = ApiServer.lastVerifyCode("13900139000");

        EditText codeEdit = (EditText) login.findViewById(R.id.et_YanZhengMa);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the app logged out.
        assertFalse(AppApplication.getInstance().isLoggedIn());

        codeEdit.setText(code);
        login.findViewById(R.id.btn_sure).performClick();
        // The screen finishes only after a successful login.
        AppStart.waitUntil(login::isFinishing);
        assertTrue(AppApplication.getInstance().isLoggedIn());
        assertEquals("10002", AppApplication.getInstance().getLoginUserId());
        // After an SMS login, the session id is the phone number itself.
        assertEquals("13900139000", AppApplication.getInstance().getSessionId());
        assertNotEquals("", AppPreferences.getLoginToken());
    }

    /**
     * Sums the match arrays of all days: days with 3 and 2 matches give 5, and an empty array
     * gives 0.
     */
    private static int matchCount(JSONArray days) throws Exception {
        int n = 0;
        for (int i = 0; i < days.length(); i++) {
            n += days.getJSONObject(i).getJSONArray("matches").length();
        }
        return n;
    }
}
