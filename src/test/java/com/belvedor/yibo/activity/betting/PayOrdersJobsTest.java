/*
 * Drives the betting records, order detail, scheme and ticket lists, pay screen, tasks, add-bonus
 * records and points flows under Robolectric. Each test launches Main_Activity, logs in through
 * the Me tab, places orders straight on the server with AppStart.call, and then moves between
 * screens by clicking views and taking the activity each click started. openNewestOrder and
 * openPay keep the detail and pay screens as controllers in detailController and payController, so
 * a test can pause and resume them to reload after a payment. LianLianPay's paid flag is shared
 * static state, and the @After method resets it after every test.
 */
package com.belvedor.yibo.activity.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.belvedor.yibo.activity.caiqr_activitys.Upload_Picture_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.beans.MatchDetailBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.lianlian.pay.LianLianPay;
import com.umeng.socialize.controller.UMSocialService;
import com.unionpay.uppay.PayActivity;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a ticket, records, an order's detail, schemes and tickets, a virtual order,
 * tasks, add-bonus records and points flows. Orders are placed on the server with mode 49, as the
 * betting screens do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayOrdersJobsTest {

    /**
     * Resets the flag after every test, so a test that set LianLian to paid cannot make a later
     * test's LianLian payment succeed.
     */
    @After
    public void unpaid() {
        LianLianPay.setPaidForTest(false);
    }

    /** Me > ll_record lists the order; it opens its detail, its schemes and its tickets. */
    @Test
    public void recordOpensDetailSchemesAndTickets() {
        Activity records = openRecords();
        ListView list = recordList(records);
        // Records load asynchronously. records() counts only order rows, so this waits for real
        // orders and not just date headers.
        AppStart.waitUntil(() -> records(list) > 0);
        AppStart.screenshot(records, "records");
        // The list is newest first, so the last adapter position is the oldest order. getView with
        // a null convertView builds a fresh row to read.
        int last = list.getAdapter().getCount() - 1;   // the seeded order is the oldest
        View row = list.getAdapter().getView(last, null, list);
        assertEquals("竞彩足球 2串1", text(row, R.id.tv_guoGuan));

        // The position is passed as both position and id, so the list's item-click listener sees
        // the same value either way.
        list.performItemClick(row, last, last);
        Activity detail = AppStart.next(records);
        // A non-empty order number is the sign that the detail request has answered and the views
        // are filled in.
        AppStart.waitUntil(() -> !text(detail, R.id.tv_order).isEmpty());
        AppStart.screenshot(detail, "order_detail_real");
        // This order shows no pay button, and its match group has one child per match, two for a
        // 2串1.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_matchGroup)).getChildCount());

        detail.findViewById(R.id.tv_ticketDetail).performClick();
        Activity schemes = AppStart.next(detail);
        // The pull-to-refresh wrapper holds the real ExpandableListView, and getRefreshableView
        // unwraps it. The generic cast is unchecked.
        ExpandableListView groups = ((PullToRefreshBase<ExpandableListView>) schemes.findViewById(R.id.pullToRefreshExpandListView)).getRefreshableView();
        AppStart.waitUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("2串1", ((TextView) groups.getExpandableListAdapter().getGroupView(0, true, null, groups).findViewById(R.id.tv_groupTitle)).getText().toString());

        // The click goes to the child view itself, not through the ExpandableListView, so this
        // relies on the child row having its own click listener.
        groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups).performClick();
        Activity tickets = AppStart.next(schemes);
        ListView ticketList = ((PullToRefreshBase<ListView>) tickets.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        AppStart.waitUntil(() -> ticketList.getAdapter().getCount() == 1);
        AppStart.screenshot(tickets, "tickets");
        // The ticket row's id text is checked only for its prefix, because the number itself comes
        // from the server.
        assertTrue(text(ticketList.getAdapter().getView(0, null, ticketList), R.id.tv_programId).startsWith("票号: "));
    }

    /** Ten orders a page; pulling up loads the rest, then says everything is loaded. */
    @Test
    public void recordsPageOnPullUp() {
        Main_Activity main = AppStart.launch();
        login(main);
        // Eleven new orders on top of any already there make sure there is more than one page of
        // ten.
        for (int i = 0; i < 11; i++) {
            placeOrder("1");
        }
        Activity records = openRecords(main);
        ListView list = recordList(records);
        // The first load stops at exactly ten order rows, which is one page.
        AppStart.waitUntil(() -> records(list) == 10);
        pullUp(records);
        AppStart.waitUntil(() -> records(list) > 10);
        // pages of 10 until a short page; then pulling up says everything is loaded
        Betting_Record_Real_Activity real = (Betting_Record_Real_Activity) records;
        // Reads the activity's nextPage field directly and keeps pulling up until it is empty. The
        // wait also ends when nextPage empties, so a final pull that adds no rows does not hang.
        while (!real.nextPage.isEmpty()) {
            int before = records(list);
            pullUp(records);
            AppStart.waitUntil(() -> records(list) > before || real.nextPage.isEmpty());
        }
        int all = records(list);
        // One more pull after the last page should only show the toast and leave the row count
        // unchanged.
        pullUp(records);
        assertEquals("全部数据加载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(all, records(list));
    }

    /** The pay screen lists channels and red packets; paying by balance marks the order paid. */
    @Test
    public void payByBalanceWithRedPacket() {
        Main_Activity main = AppStart.launch();
        login(main);
        placeOrder("1");
        Activity pay = openPay(main);
        ListView channels = (ListView) pay.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> channels.getAdapter().getCount() == 3);   // balance, LianLian, UnionPay
        AppStart.screenshot(pay, "pay_ticket");
        // The balance row must show a number with exactly two decimals, the same format balance()
        // later parses.
        assertTrue(text(channels.getAdapter().getView(0, null, channels), R.id.tv_ChannelName).matches("余额支付:  \\d+\\.\\d\\d元"));

        pay.findViewById(R.id.ll_selectRed).performClick();
        Activity reds = AppStart.next(pay);
        ListView redList = (ListView) reds.findViewById(R.id.lv_RedList);
        // The pay screen's red-packet label counts the packets the selection screen lists.
        assertEquals(redList.getAdapter().getCount() + "个可用", text(pay, R.id.tv_selectRed));
        redList.performItemClick(redList.getAdapter().getView(0, null, redList), 0, 0);   // 新人红包, 10 元
        // Picking a packet finishes the selection screen at once.
        assertTrue(reds.isFinishing());
        // Pausing and resuming the pay screen lets it show the packet picked on the screen that
        // just finished. The check on the next line relies on this.
        payController.pause().resume();
        assertTrue(text(pay, R.id.tv_selectRed).startsWith("新人红包"));

        pay.findViewById(R.id.btn_pay).performClick();
        AppStart.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper by a second so that tasks posted with a delay after the success
        // toast run before the test checks that the pay screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(pay.isFinishing());
        // The detail was started before the payment. Resuming it makes it reload the order's new
        // status.
        detailController.pause().resume();
        Activity detail = detailController.get();
        AppStart.waitUntil(() -> text(detail, R.id.tv_orderStatus).equals("出票成功，等待开奖"));
        AppStart.screenshot(detail, "order_paid");
        assertEquals("红包抵扣 2.00元", text(detail, R.id.tv_payStyle));   // 2 元 order, all from the red packet
    }

    /** The pay screen's branches: balance pays in full; a third-party channel leaves the order unpaid (stand-in cancels). */
    @Test
    public void balanceAndThirdPartyBranches() {
        Main_Activity main = AppStart.launch();
        login(main);
        placeOrder("1");
        Activity pay = openPay(main);
        ListView channels = (ListView) pay.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> channels.getAdapter().getCount() == 3);
        // Captured before any payment, so the final assertion can compare against it.
        BigDecimal balance = balance(channels);
        // Row 1 is the LianLian channel. Clicking it selects that channel for the pay button.
        channels.performItemClick(channels.getAdapter().getView(1, null, channels), 1, 1);   // LianLian
        pay.findViewById(R.id.btn_pay).performClick();
        AppStart.waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        detailController.pause().resume();
        Activity detail = detailController.get();
        // The status reads 待支付 both before and after the reload, so the test waits for the loading
        // dialog to close instead of waiting for a text change.
        AppStart.waitUntil(() -> !((Order_Detail_Real_Activity) detail).loadingDialog.isShowing());
        assertEquals("待支付", text(detail, R.id.tv_orderStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());

        detail.findViewById(R.id.btn_pay).performClick();
        // The detail's pay button starts a fresh pay screen. nextController builds it from that
        // intent.
        pay = nextController(detail).get();
        ListView again = (ListView) pay.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> again.getAdapter().getCount() == 3);
        // No channel is clicked here, so the default selection is used. That default is balance
        // when the balance covers the order.
        pay.findViewById(R.id.btn_pay).performClick();   // balance is selected when it is enough
        AppStart.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        detailController.pause().resume();
        AppStart.waitUntil(() -> text(detail, R.id.tv_orderStatus).equals("出票成功，等待开奖"));
        assertEquals("余额支付 2.00元", text(detail, R.id.tv_payStyle));

        // Opening the pay screen needs an unpaid newest order, so a new one is placed just to read
        // the balance again.
        placeOrder("1");   // the balance the next payment offers is 2.00 lower
        ListView next = (ListView) openPay(main).findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> next.getAdapter().getCount() == 3);
        // BigDecimal equality also compares scale. For example, "504.00" minus "2.00" is 502.00
        // with scale 2, which matches the parsed "502.00".
        assertEquals(balance.subtract(new BigDecimal("2.00")), balance(next));
    }

    /** The UnionPay plugin's pay screen the pay screen started for its result. */
    private static Intent unionPayIntent(Activity pay) {
        // Polls the queue of activities started for a result. peek leaves the head in place, and
        // any head that is not the UnionPay PayActivity is removed so the next poll sees what
        // follows it.
        AppStart.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(pay).peekNextStartedActivityForResult();
            if (next != null && !PayActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                shadowOf(pay).getNextStartedActivityForResult();   // an earlier start
            }
            return next != null && PayActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        // The wait ended with PayActivity at the head, so this takes exactly that entry off the
        // queue.
        return shadowOf(pay).getNextStartedActivityForResult().intent;
    }

    /** The balance the balance row offers: "余额支付:  504.00元". */
    private static BigDecimal balance(ListView channels) {
        // Row 0 is the balance channel. getView builds it with a null convertView to read its
        // label.
        String name = text(channels.getAdapter().getView(0, null, channels), R.id.tv_ChannelName);
        // Strips everything but digits and dots. For example, "余额支付:  504.00元" becomes "504.00",
        // and its two decimals give the BigDecimal scale 2.
        return new BigDecimal(name.replaceAll("[^0-9.]", ""));
    }

    /**
     * The pay screen's branches: UnionPay answers through the pay screen's result (the stand-in cancels); LianLian
     * set paid by the test answers 0000 and the payment is confirmed with mode -126.
     */
    @Test
    public void thirdPartyResults() {
        Main_Activity main = AppStart.launch();
        login(main);
        placeOrder("1");
        Activity pay = openPay(main);
        ListView channels = (ListView) pay.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> channels.getAdapter().getCount() == 3);
        // Row 2 is the UnionPay channel.
        channels.performItemClick(channels.getAdapter().getView(2, null, channels), 2, 2);   // UnionPay
        pay.findViewById(R.id.btn_pay).performClick();
        Intent started = unionPayIntent(pay);
        // Runs the plugin activity on the intent the pay screen sent. Its result code and data are
        // then passed back through receiveResult to the pay screen's result handling.
        Activity unionPay = Robolectric.buildActivity(PayActivity.class, started).setup().get();
        shadowOf(pay).receiveResult(started, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        // The result the plugin returned makes the pay screen show the cancel toast.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // From here on, LianLian payments answer as paid.
        LianLianPay.setPaidForTest(true);
        detailController.pause().resume();
        Activity detail = detailController.get();
        // The detail reloads on resume. A visible pay button shows the order is still unpaid after
        // the UnionPay attempt.
        AppStart.waitUntil(() -> detail.findViewById(R.id.btn_pay).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_pay).performClick();
        Activity again = nextController(detail).get();
        ListView list = (ListView) again.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);   // LianLian
        again.findViewById(R.id.btn_pay).performClick();
        AppStart.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // the toast comes before the confirmation (-126) is answered: the detail reloads after it
        String orderId = detail.getIntent().getStringExtra("orderId");
        // Polls the mode-50 call for this order until its status is 1. Reading the status any
        // earlier could see the order before the confirmation lands.
        AppStart.waitUntil(() -> AppStart.call(50, orderId, AppPreferences.getLoginToken()).optInt("status") == 1);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        detailController.pause().resume();
        AppStart.waitUntil(() -> text(detail, R.id.tv_orderStatus).equals("出票成功，等待开奖"));
        // LianLian covered the whole amount, so the pay-style line is empty.
        assertEquals("", text(detail, R.id.tv_payStyle));   // nothing from the balance or a red packet

        // a 0.50 元 red packet (bought from the balance) leaves 1.50 元 to LianLian, confirmed as 150 fen
        AppStart.call(94, AppPreferences.getLoginToken(), "0.50", "1", "[{\"channel_type\":1,\"amount\":0.50}]", "R0:0");
        // Placed after the red-packet purchase so that the purchased packet is offered when this
        // order is paid.
        String second = placeOrder("1");
        Activity third = openPay(main);
        ListView ways = (ListView) third.findViewById(R.id.lv_payWayList);
        AppStart.waitUntil(() -> ways.getAdapter().getCount() == 3);
        third.findViewById(R.id.ll_selectRed).performClick();
        ListView reds = (ListView) AppStart.next(third).findViewById(R.id.lv_RedList);
        // The purchased packet is taken as the last entry in the red-packet list.
        int bought = reds.getAdapter().getCount() - 1;
        reds.performItemClick(reds.getAdapter().getView(bought, null, reds), bought, bought);
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);   // LianLian
        third.findViewById(R.id.btn_pay).performClick();
        // The test ends once the server reports this second order's status as 1, meaning the split
        // payment was confirmed.
        AppStart.waitUntil(() -> AppStart.call(50, second, AppPreferences.getLoginToken()).optInt("status") == 1);
    }

    /** An unpaid order can be cancelled after confirming. */
    @Test
    public void cancelUnpaidOrder() {
        Main_Activity main = AppStart.launch();
        login(main);
        placeOrder("1");
        // openNewestOrder also stores this screen in detailController, though this test never
        // resumes it.
        Activity detail = openNewestOrder(main);
        AppStart.waitUntil(() -> detail.findViewById(R.id.btn_cancelPay).getVisibility() == View.VISIBLE);
        // The cancel button only asks for confirmation. The dialog's delete_button is what
        // confirms it.
        detail.findViewById(R.id.btn_cancelPay).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.delete_button).performClick();
        AppStart.waitUntil(() -> text(detail, R.id.tv_orderStatus).equals("已取消"));
        // A cancelled order no longer offers the pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
    }

    /**
     * A virtual order paid with points opens its detail with the web and upload buttons;
     * the task list claims a reward and leads to betting. (Betting_Activity, the betting issue,
     * opens Pay_Order_Activity; here it is opened with the order id it passes.)
     */
    @Test
    public void virtualOrderPointsTasksAndDetail() {
        Main_Activity main = AppStart.launch();
        login(main);
        // Account type "2" places the virtual order that this test pays with points. The other
        // tests pass "1".
        String orderId = placeOrder("2");
        Intent intent = new Intent(main, Pay_Order_Activity.class).putExtra("orderId", orderId);
        // Builds and sets up the pay screen directly with only the orderId extra.
        Activity pay = Robolectric.buildActivity(Pay_Order_Activity.class, intent).setup().get();
        // The amount due is shown in 积分, which confirms the points branch.
        AppStart.waitUntil(() -> text(pay, R.id.tv_needPay).equals("2积分"));

        pay.findViewById(R.id.btn_go).performClick();
        Activity tasks = AppStart.next(pay);
        ListView taskList = ((PullToRefreshBase<ListView>) tasks.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        // The task list loads three tasks: daily betting at 0, sharing a match at 1, and the
        // newcomer reward at 2.
        AppStart.waitUntil(() -> taskList.getAdapter().getCount() == 3);
        AppStart.screenshot(tasks, "tasks");
        taskList.performItemClick(taskList.getAdapter().getView(1, null, taskList), 1, 1);   // 分享赛事: its own text and link
        // UMSocialService.lastShare returns the last share, so its content and link can be checked
        // without a real share sheet.
        assertEquals("分享一场比赛给好友", UMSocialService.lastShare().getShareContent());
        assertTrue(UMSocialService.lastShare().getTargetUrl().endsWith("/page/task_2"));
        taskList.performItemClick(taskList.getAdapter().getView(2, null, taskList), 2, 2);   // 新手奖励: claim
        // Claiming updates the row's finish label once the server answers. The row is rebuilt with
        // getView to read it.
        AppStart.waitUntil(() -> "已完成".equals(text(taskList.getAdapter().getView(2, null, taskList), R.id.tv_finish)));
        taskList.performItemClick(taskList.getAdapter().getView(2, null, taskList), 2, 2);
        // Clicking a finished task again only shows a toast.
        assertEquals("此任务已完成", ShadowToast.getTextOfLatestToast());
        taskList.performItemClick(taskList.getAdapter().getView(0, null, taskList), 0, 0);   // 每日投注: go bet
        // getShortClassName can keep the package or start with a dot. Removing everything up to
        // the last dot leaves the bare class name.
        assertEquals("Football_Match_Select_Activity", shadowOf(tasks).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));

        pay.findViewById(R.id.btn_pay).performClick();
        // Paying with points finishes the pay screen and starts the order detail, which
        // AppStart.next returns.
        AppStart.waitUntil(pay::isFinishing);
        Activity detail = AppStart.next(pay);

        // the virtual records list (Me > ll_JCC, its record button) shows the order in 彩豆
        Activity records = openVirtualRecords(main);
        ListView list = recordList(records);
        // Rows 0 and 1 are not orders. The newest order is at row 2, and its amount is shown in
        // 彩豆.
        assertEquals("2.00彩豆", text(list.getAdapter().getView(2, null, list), R.id.tv_orderMoney));
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        // The row click starts a detail for the same order id. The detail built in this test is
        // the one the rest of the test checks.
        assertEquals(orderId, shadowOf(records).getNextStartedActivity().getStringExtra("orderId"));
        AppStart.waitUntil(() -> text(detail, R.id.tv_orderStatus).equals("出票成功，等待开奖"));
        AppStart.screenshot(detail, "order_detail_virtual");
        LinearLayout buttons = (LinearLayout) detail.findViewById(R.id.ll_btns);
        // A virtual order's detail has a single button in ll_btns, and it opens
        // WebView_Focus_Activity.
        assertEquals(1, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        assertEquals(WebView_Focus_Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.tv_upload).performClick();
        Intent upload = shadowOf(detail).getNextStartedActivity();
        assertEquals(Upload_Picture_Activity.class.getName(), upload.getComponent().getClassName());
        // The upload screen receives the order id, so any upload is tied to this order.
        assertEquals(orderId, upload.getStringExtra("orderId"));
    }

    /**
     * The upload screen's 加奖记录 lists the add-bonus orders, which open their detail;
     * the virtual records' 积分明细 lists the points flows by day, which open one.
     */
    @Test
    public void addBonusRecordsAndFlows() {
        Main_Activity main = AppStart.launch();
        login(main);
        String orderId = placeOrder("2");
        // Posts the upload call directly, with mode 53, this order, a photo name and the token.
        // This puts an add-bonus record on the server before the screens are opened.
        AppStart.call(53, orderId, "photo_1.jpg", AppPreferences.getLoginToken(), "");   // the upload screen's call

        // Me > ll_JCC, its record button, the newest order, its upload button, 加奖记录
        Activity records = openVirtualRecords(main);
        AppStart.screenshot(records, "records_virtual");
        ListView list = recordList(records);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Activity order = AppStart.next(records);
        // Waits for any status text, which shows the detail has loaded and its upload button is
        // usable.
        AppStart.waitUntil(() -> text(order, R.id.tv_orderStatus).length() > 0);
        order.findViewById(R.id.tv_upload).performClick();
        Activity upload = AppStart.next(order);
        upload.findViewById(R.id.btnAddRecord).performClick();
        Activity bonus = AppStart.next(upload);
        ListView bonusList = ((PullToRefreshBase<ListView>) bonus.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        AppStart.waitUntil(() -> bonusList.getAdapter().getCount() > 0);   // newest first
        View row = bonusList.getAdapter().getView(0, null, bonusList);
        // The newest add-bonus record is the one just created, and it is still unpaid.
        assertEquals("待支付", text(row, R.id.tv_status));
        row.performClick();
        assertEquals(orderId, shadowOf(bonus).getNextStartedActivity().getStringExtra("orderId"));

        // Returns to the records screen, which is still alive, to open its points flows.
        records.findViewById(R.id.tv_jifen).performClick();
        Activity flows = AppStart.next(records);
        ListView flowList = ((PullToRefreshBase<ListView>) flows.findViewById(R.id.pullToRefreshPinnedSectionListView)).getRefreshableView();
        // The list mixes day headers and flow rows. Four rows is enough to hold the seeded flows.
        AppStart.waitUntil(() -> flowList.getAdapter().getCount() >= 4);   // days with their flows
        AppStart.screenshot(flows, "flows");
        View flow = null;
        // Scans every row and keeps the last visible flow row typed 分享奖励. If none matches, flow
        // stays null and the next line fails with a NullPointerException.
        for (int i = 0; i < flowList.getAdapter().getCount(); i++) {
            View v = flowList.getAdapter().getView(i, null, flowList);
            if (v.findViewById(R.id.ll_pinned_bottom).getVisibility() == View.VISIBLE && "分享奖励".equals(text(v, R.id.tv_type))) {
                flow = v;   // the seeded task reward of yesterday
            }
        }
        assertEquals("+200", text(flow, R.id.tv_amount));
        // Only the row's bottom part opens the flow detail, so the click goes to that view.
        flow.findViewById(R.id.ll_pinned_bottom).performClick();
        Activity detail = AppStart.next(flows);
        assertEquals("+200", text(detail, R.id.tv_amount));
        assertEquals("分享奖励", text(detail, R.id.tv_type));
    }

    // ------------------------------------------------------------------ helpers

    private ActivityController<? extends Activity> payController;
    /**
     * Set by openNewestOrder and read by tests that pause and resume the detail to reload it.
     * payController, set by openPay, is used the same way for the pay screen.
     */
    private ActivityController<? extends Activity> detailController;

    /** Me > ll_record: logs in on the way, returns the records screen. */
    private Activity openRecords() {
        // Uses a fresh launch, so a test needs no prior state to reach the records screen.
        Main_Activity main = AppStart.launch();
        login(main);
        return openRecords(main);
    }

    private Activity openRecords(Main_Activity main) {
        // The Me tab is reached through tab(), which also sets Main_Activity as the tab's parent.
        Activity me = tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_record).performClick();
        return AppStart.next(me);
    }

    /** The records list, newest order, its detail (kept as detailController). */
    private Activity openNewestOrder(Main_Activity main) {
        Activity records = openRecords(main);
        ListView list = recordList(records);
        // More than two rows ensures that position 2, the newest order, exists.
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 2);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        // The detail is built as a controller instead of being taken from AppStart.next, so tests
        // can pause and resume it later.
        detailController = nextController(records);
        return detailController.get();
    }

    /** Me > ll_JCC, the virtual betting screen's record button: the virtual records, loaded (newest order at 2). */
    private static Activity openVirtualRecords(Main_Activity main) {
        Activity me = tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_JCC).performClick();
        // The select screen goes through BettingJobsTest.pastGuides before its record button is
        // clicked.
        Activity select = BettingJobsTest.pastGuides((Football_Match_Select_Activity) AppStart.next(me));
        select.findViewById(R.id.btn_betRecord).performClick();
        Activity records = AppStart.next(select);
        // Returns only after at least one order row has loaded, so callers can index into the list
        // at once.
        AppStart.waitUntil(() -> records(recordList(records)) > 0);
        return records;
    }

    /** The newest (unpaid) order's detail, then its pay button (kept as payController). */
    private Activity openPay(Main_Activity main) {
        Activity detail = openNewestOrder(main);
        // Waits for the pay button, which appears only after the detail has loaded an unpaid
        // order.
        AppStart.waitUntil(() -> detail.findViewById(R.id.btn_pay).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_pay).performClick();
        payController = nextController(detail);
        return payController.get();
    }

    /**
     * Takes the intent the activity started most recently and builds that class with create, start
     * and resume through setup. If nothing was started, the intent is null and this fails with a
     * NullPointerException.
     */
    private static ActivityController<? extends Activity> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion instead of surfacing as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Me > ll_record while logged out opens the login screen: password login as 13800138000. */
    private static void login(Main_Activity main) {
        // ll_record is clicked while logged out, so the screen it opens is the login screen, and
        // the credentials are entered there.
        Activity me = tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_record).performClick();
        AppStart.passwordLogin(AppStart.next(me), "13800138000", "yibo1234");
    }

    static Activity tab(Main_Activity main, int button, String tag) {
        Activity tab = AppStart.tab(main, button, tag);
        // Setting the shadow's parent makes getParent() on the tab return Main_Activity, which
        // code in the tab activity may rely on.
        shadowOf(tab).setParent(main);
        return tab;
    }

    /** Places a 2串1 order on two matches on sale (mode 49, as Betting_Activity sends it); returns its id. */
    private static String placeOrder(String accountType) {
        // Sends mode 49 with the login token and the fixed arguments, with accountType last. This
        // call needs a logged-in token.
        JSONObject order = AppStart.call(49, AppPreferences.getLoginToken(), "200", "1", "2", "2_1",
                "2005:001:3:0;2006:001:1:0", "0", accountType);
        // optString returns an empty string when the response has no order_id.
        return order.optString("order_id");
    }

    /** Order rows in the records list (not the date rows). */
    private static int records(ListView list) {
        // Counts only MatchDetailBean items whose getCount() is not 1. Items with a count of 1 and
        // non-bean items are skipped as date rows.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MatchDetailBean && ((MatchDetailBean) item).getCount() != 1) {
                n++;
            }
        }
        return n;
    }

    private static ListView recordList(Activity records) {
        return ((PullToRefreshBase<ListView>) records.findViewById(R.id.pullToRefreshPinnedSectionListView)).getRefreshableView();
    }

    /** Scrolls the list to its end and drags up on it: the pull-up gesture. */
    private static void pullUp(Activity records) {
        View pull = records.findViewById(R.id.pullToRefreshPinnedSectionListView);
        ListView list = recordList(records);
        // Selecting the last row and laying out the screen puts the list at its end, where a drag
        // counts as a pull-up.
        list.setSelection(list.getAdapter().getCount() - 1);
        AppStart.screenshot(records, "records_paging");   // lays the list out at its end
        long t = SystemClock.uptimeMillis();
        // The drag runs in the horizontal middle of the view.
        float x = pull.getWidth() / 2f;
        // Down at y 400, move to y 300 after 20 ms, up after 40 ms: a 100-pixel upward drag.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, 300, 0));
        // Lets the load that the gesture started be posted and run before callers wait on the
        // list.
        AppStart.idle();
    }

    /**
     * Assumes the id is a TextView. Any other view fails with a ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same read for a row view. Rows come from getView, so lookups stay within that row.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
