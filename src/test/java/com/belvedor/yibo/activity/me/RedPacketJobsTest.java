/*
 * Drives the red-packet screens reached from the Me tab and checks what the list, detail,
 * consumption, redeem and buy screens show for the seeded user. Every test starts with openFromMe,
 * which fills main, me and loggedOutBalance; later steps reopen screens by tapping rows of me
 * again and read its balance, so these fields are shared state within one test. Lists are read
 * through the adapter of the pull-to-refresh view, and names and bought turn its rows into strings
 * to compare. A UnionPay purchase goes through payThroughUnionPay, which builds the pay screen
 * itself and hands its result back to the buy screen. meBalanceAfterChange makes the Me tab reload
 * by switching tabs, then waits for a balance text that differs from the one it is given.
 */
package com.belvedor.yibo.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Order_Detail_Real_Activity;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.beans.MatchInfo;
import com.belvedor.yibo.beans.NoticeBean2;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Red packets — the list by status, a red packet's detail and consumption, redeeming a
 * code, buying one from the balance. User 10001 (seed): usable 新人红包 10.00 and 充值红包 2.00
 * (3.00 used), expired 周末红包 8.00.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketJobsTest {

    /**
     * Host activity from AppStart.launch; meBalanceAfterChange switches its tabs to make the Me
     * tab reload.
     */
    Main_Activity main;
    /**
     * The Me tab's activity; later steps tap its rows again to reopen screens while still logged
     * in.
     */
    Activity me;
    /**
     * meBalanceAfterChange waits for the balance to differ from this text, so the balance after
     * login must not equal it.
     */
    String loggedOutBalance;                          // the Me tab's cash balance before logging in

    /** Starts the app, logs in as 10001 through the Me tab, and returns the screen the row opens. */
    Activity openFromMe(int rowId) {
        main = AppStart.launch();
        me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // The host's part: Robolectric's ShadowActivity answers getParent() from its own field, which
        // the TabHost's LocalActivityManager doesn't set; on a phone a tab's parent is the TabActivity.
        shadowOf(me).setParent(main);
        // Waits until the balance has loaded (it ends in 元) before recording it, rather than
        // reading whatever the view shows at first.
        AppStart.waitUntil(() -> text(me, R.id.tv_cashAccount).endsWith("元"));
        loggedOutBalance = text(me, R.id.tv_cashAccount);
        // While logged out, the first tap opens the login screen, which next() returns for the
        // password login.
        me.findViewById(rowId).performClick();
        AppStart.passwordLogin(AppStart.next(me), "13800138000", "yibo1234");
        // Tapped again after login, the row now opens its own screen, which the caller casts to
        // the activity type it expects.
        me.findViewById(rowId).performClick();
        return AppStart.next(me);
    }

    static String text(Activity a, int id) {
        // Assumes the view with this id is a TextView; any other view makes the cast throw and the
        // test fail.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ListView list(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
    }

    /** Names of the red packets the list shows. */
    static ArrayList<String> names(ListView list) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Skips items that are not MatchInfo, so other rows in the adapter add no names;
            // bought() casts every item instead.
            if (item instanceof MatchInfo) {
                names.add(((MatchInfo) item).getRedName());
            }
        }
        return names;
    }

    @Test
    public void tabsListRedPacketsByStatusAndOpenDetailAndConsumption() {
        Red_Package_Activity reds = (Red_Package_Activity) openFromMe(R.id.ll_redPackge);
        // Waits until packageLists holds three entries, the sign every test here uses that the
        // screen has loaded.
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        AppStart.screenshot(reds, "red_packets");
        ListView list = list(reds);
        assertTrue(names(list).containsAll(Arrays.asList("新人红包", "充值红包")));
        // The first tab shows usable packets only, so the expired 周末红包 must be absent.
        assertFalse(names(list).contains("周末红包"));
        assertEquals("可用红包", text(reds, R.id.tv_title));

        // 已用完：没有红包时显示提示，不显示汇总和列表
        reds.findViewById(R.id.tv_middle).performClick();
        assertEquals(View.VISIBLE, reds.findViewById(R.id.ll_noRedPackage).getVisibility());
        assertEquals(View.GONE, reds.findViewById(R.id.ll_redInfo).getVisibility());

        // 已过期：一个，汇总按这个标签算；详情显示已过期，不能去投注
        reds.findViewById(R.id.tv_right).performClick();
        assertEquals("已过期的红包", text(reds, R.id.tv_title));
        assertEquals(View.GONE, reds.findViewById(R.id.ll_noRedPackage).getVisibility());
        assertEquals(Arrays.asList("周末红包"), names(list));
        // The summary counts only the current tab: one packet and 8.00, not the 12.00 (10.00 +
        // 2.00) of the usable tab.
        assertEquals("共1个", text(reds, R.id.tv_count));
        assertEquals("余额8.00元", text(reds, R.id.tv_red_balance));
        // A null view still reaches the list's item click listener; position 0 is the only row on
        // this tab.
        list.performItemClick(null, 0, 0);
        Red_Detail_Activity expired = (Red_Detail_Activity) AppStart.next(reds);
        // tv_status is filled once the detail has loaded, so a non-empty text marks the point
        // where its fields can be asserted.
        AppStart.waitUntil(() -> text(expired, R.id.tv_status).length() > 0);
        assertEquals("已过期", text(expired, R.id.tv_status));
        assertEquals(View.GONE, expired.findViewById(R.id.tv_toBet).getVisibility());

        // 可用的充值红包：详情和消费明细
        reds.findViewById(R.id.tv_left).performClick();
        // The row is looked up by name, so the order in which the list holds the usable packets
        // does not matter.
        list.performItemClick(null, names(list).indexOf("充值红包"), 0);
        Red_Detail_Activity detail = (Red_Detail_Activity) AppStart.next(reds);
        AppStart.waitUntil(() -> text(detail, R.id.tv_status).length() > 0);
        assertEquals("充值红包", text(detail, R.id.tv_red_name));
        // 2.00 is what remains, with the 3.00 spent showing in the consumption record asserted
        // below.
        assertEquals("余额：2.00元", text(detail, R.id.tv_red_balance));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_toBet).getVisibility());
        AppStart.screenshot(detail, "red_detail");
        detail.findViewById(R.id.tv_detail).performClick();
        Red_Consume_Detail_Activity consume = (Red_Consume_Detail_Activity) AppStart.next(detail);
        AppStart.waitUntil(() -> consume.records.size() > 0);
        AppStart.screenshot(consume, "red_consume");
        // getAccount holds the whole display text, label and signed amount, so it is compared
        // exactly, the two spaces included.
        assertEquals("投注使用  -3.00元", consume.records.get(0).getAccount());
    }

    @Test
    public void consumptionRowOpensItsOrder() {
        Red_Package_Activity reds = (Red_Package_Activity) openFromMe(R.id.ll_redPackge);
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        list(reds).performItemClick(null, names(list(reds)).indexOf("充值红包"), 0);
        Red_Detail_Activity detail = (Red_Detail_Activity) AppStart.next(reds);
        detail.findViewById(R.id.tv_detail).performClick();
        Red_Consume_Detail_Activity consume = (Red_Consume_Detail_Activity) AppStart.next(detail);
        AppStart.waitUntil(() -> consume.records.size() > 0);
        // Keeps the last record whose url is non-empty; that url is the order id passed on, as the
        // extra checked below shows.
        int row = -1;
        for (int i = 0; i < consume.records.size(); i++) {
            if (consume.records.get(i).getUrl().length() > 0) {
                row = i;
            }
        }
        assertTrue("a consumption row linked to an order", row >= 0);
        NoticeBean2 record = consume.records.get(row);
        // Builds the row from the adapter rather than the on-screen list, so the row need not be
        // laid out to be tapped.
        View rowView = consume.listAdapter.getView(row, null, list(consume));
        assertEquals(View.VISIBLE, rowView.findViewById(R.id.tv_order).getVisibility());
        rowView.findViewById(R.id.tv_order).performClick();
        // Reads the next start recorded for the consume screen; the tap on tv_order must be that
        // start.
        Intent intent = shadowOf(consume).getNextStartedActivity();
        assertEquals(Order_Detail_Real_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(record.getUrl(), intent.getStringExtra("orderId"));
    }

    @Test
    public void codeRedeemsOnceAndEmptyOrUsedCodeShowsMessage() {
        Red_Package_redeem_Activity redeem = (Red_Package_redeem_Activity) openFromMe(R.id.ll_RedPackageRedeem);
        // An empty field is turned down before any request: the toast asks for the 10-character
        // code and the loading overlay stays hidden.
        redeem.findViewById(R.id.tv_redeem).performClick();
        assertEquals("请输入10位红包兑换码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, redeem.findViewById(R.id.ll_loading).getVisibility());

        ((EditText) redeem.findViewById(R.id.et_redeemkey)).setText("YB2024GIFT");
        // YB2024GIFT has the required 10 characters, so this tap sends the code.
        redeem.findViewById(R.id.tv_redeem).performClick();
        // Waits for the loading overlay to hide again before reading the toast of this attempt.
        AppStart.waitUntil(() -> redeem.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("兑换成功，获得5.00元兑换红包", ShadowToast.getTextOfLatestToast());

        ((EditText) redeem.findViewById(R.id.et_redeemkey)).setText("YB2024GIFT");
        // The same code a second time is refused rather than redeemed twice.
        redeem.findViewById(R.id.tv_redeem).performClick();
        AppStart.waitUntil(() -> redeem.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("兑换码已使用", ShadowToast.getTextOfLatestToast());

        // The Me tab is still logged in from openFromMe, so this row opens the list directly.
        me.findViewById(R.id.ll_redPackge).performClick();
        Red_Package_Activity reds = (Red_Package_Activity) AppStart.next(me);
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        // Exactly one 兑换红包: the refused second attempt added no packet.
        assertEquals(1, Collections.frequency(names(list(reds)), "兑换红包"));
    }

    @Test
    public void buyingFromBalanceAddsRedPacketAndLowersBalance() {
        Red_Convert_Activity buy = (Red_Convert_Activity) openFromMe(R.id.ll_beyRed);
        AppStart.waitUntil(() -> buy.itemList.size() > 0);
        // The first balance after login, read once it differs from the logged-out one, is the
        // baseline the purchase lowers.
        String balanceBefore = meBalanceAfterChange(loggedOutBalance);
        AppStart.screenshot(buy, "red_convert");

        // 档位（元）和加赠同提现页的余额买红包：1000 元送 100 元
        buy.findViewById(R.id.btn_money3).performClick();
        // Stop 3 pays 1000 and shows 1100 in packets: the price plus the 100 bonus.
        assertEquals("1100元红包", text(buy, R.id.tv_bonus));
        // Stop 1 is 100 with no bonus, so the packet equals the price.
        buy.findViewById(R.id.btn_money1).performClick();
        assertEquals("支付100元", text(buy, R.id.btn_pay));
        assertEquals("100元红包", text(buy, R.id.tv_bonus));
        // 不选支付方式不能付
        buy.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        ListView channels = (ListView) buy.findViewById(R.id.lv_payWayList);
        for (int i = 0; i < buy.itemList.size(); i++) {
            OptionBean channel = buy.itemList.get(i);
            // Selects every channel of type 1, the channel this test relies on to pay from the
            // balance.
            if (channel.getType() == 1) {
                channels.performItemClick(null, i, 0);
            }
        }
        buy.findViewById(R.id.btn_pay).performClick();
        // ll_finish becoming visible marks the paid state.
        AppStart.waitUntil(() -> buy.findViewById(R.id.ll_finish).getVisibility() == View.VISIBLE);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Expected balance is the baseline minus 100 at two decimals, for example 1234.50元 gives
        // 1134.50元; setScale(2) would throw if the baseline had more than two decimals.
        assertEquals(new BigDecimal(balanceBefore.replace("元", "")).subtract(new BigDecimal("100")).setScale(2) + "元",
                meBalanceAfterChange(balanceBefore));
        me.findViewById(R.id.ll_redPackge).performClick();
        Red_Package_Activity reds = (Red_Package_Activity) AppStart.next(me);
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        // bought joins name and balance, so the new packet reads 购买红包 100.00元.
        assertTrue(bought(list(reds)).contains("购买红包 100.00元"));
    }

    @Test
    public void buyingThroughUnionPayAddsRedPacketOnlyWhenPaid() {
        Red_Convert_Activity buy = (Red_Convert_Activity) openFromMe(R.id.ll_beyRed);
        AppStart.waitUntil(() -> buy.itemList.size() > 0);
        // Stop 2 is the 500 price, as the final check on the bought packet shows.
        buy.findViewById(R.id.btn_money2).performClick();
        ListView channels = (ListView) buy.findViewById(R.id.lv_payWayList);
        for (int i = 0; i < buy.itemList.size(); i++) {
            // Type 3 is the UnionPay channel, which starts a pay activity for a result.
            if (buy.itemList.get(i).getType() == 3) {
                channels.performItemClick(null, i, 0);
            }
        }
        // 银联（stand-in）不付款：取消，可以再付，没有成功提示
        payThroughUnionPay(buy);
        // An unpaid answer reports cancel: btn_pay stays enabled for another try and the finish
        // panel stays hidden.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.findViewById(R.id.btn_pay).isEnabled());
        assertEquals(View.GONE, buy.findViewById(R.id.ll_finish).getVisibility());

        // The flag makes the next pay screen answer as paid; finally sets it back to false, the
        // state the first attempt ran in, for later tests.
        PayActivity.setPaidForTest(true);
        try {
            payThroughUnionPay(buy);
        } finally {
            PayActivity.setPaidForTest(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.ll_finish).getVisibility());
        me.findViewById(R.id.ll_redPackge).performClick();
        Red_Package_Activity reds = (Red_Package_Activity) AppStart.next(me);
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        // A count of one shows the cancelled attempt made no packet and the paid one made exactly
        // one.
        assertEquals(1, Collections.frequency(bought(list(reds)), "购买红包 500.00元"));
    }

    /** Name and balance of each red packet the list shows. */
    static ArrayList<String> bought(ListView list) {
        ArrayList<String> bought = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Casts every adapter item to MatchInfo, so the list must hold only red packets when
            // this is called.
            MatchInfo red = (MatchInfo) list.getAdapter().getItem(i);
            bought.add(red.getRedName() + " " + red.getBalance());
        }
        return bought;
    }

    /** Taps pay, lets the UnionPay screen answer and hands its result back to the buy screen. */
    static void payThroughUnionPay(Red_Convert_Activity buy) {
        // Drains starts-for-result recorded earlier, so the peek below sees only the one this tap
        // makes.
        while (shadowOf(buy).getNextStartedActivityForResult() != null) {
            // earlier screens' starts
        }
        buy.findViewById(R.id.btn_pay).performClick();
        // Peeks rather than pops, since the same recorded start is read again for its intent.
        AppStart.waitUntil(() -> shadowOf(buy).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(buy).peekNextStartedActivityForResult().intent;
        // Builds the pay screen with the same intent; its result is read right after setup, so it
        // must set it while starting.
        Activity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Hands the code and data to the buy screen's onActivityResult as if the pay screen had
        // finished.
        shadowOf(buy).receiveResult(intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // Either outcome ends the wait: a cancel re-enables btn_pay, a payment shows ll_finish.
        AppStart.waitUntil(() -> buy.findViewById(R.id.btn_pay).isEnabled()
                || buy.findViewById(R.id.ll_finish).getVisibility() == View.VISIBLE);
    }

    /** The Me tab's cash balance once it shows another value than before (after another tab). */
    String meBalanceAfterChange(String before) {
        // Switching away and back makes the Me tab load again; waiting for a different text avoids
        // returning the old balance.
        AppStart.tab(main, R.id.tab_live, AppConstants.RESULT);
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        AppStart.waitUntil(() -> !text(me, R.id.tv_cashAccount).equals(before));
        return text(me, R.id.tv_cashAccount);
    }
}
