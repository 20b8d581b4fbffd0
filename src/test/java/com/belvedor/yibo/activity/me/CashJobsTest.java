/*
 * Exercises the Me tab's money screens end to end in Robolectric against ApiServer. The login
 * helpers reach the Me tab, open clicks one of its rows and returns the screen that row starts,
 * and type and text fill and read widgets by id. meBalance reads the balance fresh: it blanks the
 * label and switches tabs, so only a reload can fill it again. Pay-password steps catch the intent
 * the withdraw screen started, fill the check screen and replay its result into the withdraw
 * screen. unreachable points apiUrl at a dead address for one step, and LianLianPay's paid flag is
 * reset after every test.
 */
package com.belvedor.yibo.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.lianlian.pay.LianLianPay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.api.ApiServer;

/**
 * Cash flows, recharge, withdraw, bank cards, pay password and the
 * password-free amount. The server is shared by the tests, so balances are compared before and
 * after, and card tests use their own new users.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashJobsTest {

    /**
     * Both fields are set by passwordLogin or smsLogin; meBalance, open and the tests rely on
     * them, so a login helper must run first in each test.
     */
    Main_Activity main;
    Activity me;

    @After
    public void unpaid() {
        // Without this reset, a test that turned paying on would let a later test's recharge
        // succeed where that test expects a cancel.
        LianLianPay.setPaidForTest(false);
    }

    /**
     * Sets the text directly, so the field's text watchers fire but no key events are sent.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the app and logs in on the Me tab with phone and password. */
    void passwordLogin(String phone, String password) {
        main = AppStart.launch();
        me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // While logged out, the header opens the login screen, which AppStart.next hands back.
        me.findViewById(R.id.ll_centerTop).performClick();
        AppStart.passwordLogin(AppStart.next(me), phone, password);
    }

    /** Starts the app and logs a new user in by SMS code. */
    void smsLogin(String phone) {
        main = AppStart.launch();
        me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_centerTop).performClick();
        Login_Activity login = (Login_Activity) AppStart.next(me);
        type(login, R.id.et_Phone, phone);
        login.findViewById(R.id.btn_getMa).performClick();
        // The code arrives asynchronously; lastVerifyCode stays null until the server has recorded
        // one for this phone.
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode(phone) != null);
        type(login, R.id.et_YanZhengMa, ApiServer.lastVerifyCode(phone));
        login.findViewById(R.id.btn_sure).performClick();
        // The login screen finishing is the sign that the server accepted the code.
        AppStart.waitUntil(login::isFinishing);
    }

    /** The cash balance the Me tab shows after coming back to it, in yuan. */
    BigDecimal meBalance() {
        // Leaving for the live tab and coming back makes the Me tab reload its data.
        AppStart.tab(main, R.id.tab_live, AppConstants.RESULT);
        TextView cash = (TextView) me.findViewById(R.id.tv_cashAccount);
        // Blanking first means the wait below can pass only on a freshly loaded value, never on
        // the stale one.
        cash.setText("");
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        AppStart.waitUntil(() -> cash.getText().toString().endsWith("元"));
        // The unit suffix is stripped before parsing, so a label of "512.50元" becomes 512.50.
        return new BigDecimal(cash.getText().toString().replace("元", ""));
    }

    Activity open(int row) {
        // The row must start a screen, because the click's result is read back through
        // AppStart.next.
        me.findViewById(row).performClick();
        return AppStart.next(me);
    }

    @Test
    public void accountListsTheFlowsAndOpensOne() {
        passwordLogin("13800138000", "yibo1234");
        User_Account_Activity account = (User_Account_Activity) open(R.id.ll_account);
        // The flows sit inside a pull-to-refresh wrapper; the inner ListView is the one its
        // adapter feeds.
        ListView list = account.refreshListView.getRefreshableView();
        AppStart.waitUntil(() -> list.getAdapter().getCount() >= 2);
        // Adapter data and laid-out child rows are waited for separately, because the data can
        // arrive before the rows are drawn.
        AppStart.waitUntil(() -> list.getChildCount() >= 2);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Rows whose ll_outer is hidden are skipped; among the visible rows, the last whose
            // tv_date shows the recharge label is kept.
            if (child.findViewById(R.id.ll_outer).getVisibility() == View.VISIBLE
                    && ((TextView) child.findViewById(R.id.tv_date)).getText().toString().equals("账户充值")) {
                row = child;
            }
        }
        // The 500 recharge shows with a plus sign and two decimals.
        assertEquals("+500.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        AppStart.screenshot(account, "me_account_flows");
        row.findViewById(R.id.ll_outer).performClick();
        User_RecordDetail_Activity detail = (User_RecordDetail_Activity) AppStart.next(account);
        assertEquals("账户充值", text(detail, R.id.tv_title));
        assertEquals("+500.00元", text(detail, R.id.tv_money));
    }

    /** Opens the recharge screen, picks the first amount (20 yuan) and the first channel (LianLian), and pays. */
    Recharge_Activity payTwenty() {
        Recharge_Activity recharge = (Recharge_Activity) open(R.id.ll_recharge);
        LinearLayout amounts = (LinearLayout) recharge.findViewById(R.id.moneySelectorView);
        // The amount buttons are built only after the screen has loaded its options.
        AppStart.waitUntil(() -> amounts.getChildCount() > 0);
        amounts.getChildAt(0).performClick();
        ListView channels = (ListView) recharge.findViewById(R.id.lv_payWayList);
        // Passing a null view still runs the list's item-click listener for position 0.
        channels.performItemClick(null, 0, 0);
        // The button label reflects both picks, so this proves the 20 yuan choice took effect
        // before the pay tap.
        assertEquals("支付20元", text(recharge, R.id.btn_pay));
        AppStart.screenshot(recharge, "me_recharge");
        recharge.findViewById(R.id.btn_pay).performClick();
        return recharge;
    }

    @Test
    public void rechargeRaisesTheBalanceOnlyWhenPaid() {
        passwordLogin("13800138000", "yibo1234");
        BigDecimal before = meBalance();
        Recharge_Activity unpaid = payTwenty();
        // With the paid flag off, the pay attempt ends in the cancel toast.
        AppStart.waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unpaid.isFinishing());
        // A cancelled payment must neither close the screen nor change the balance.
        assertEquals(before, meBalance());
        // the pay request cannot reach the server: the button is enabled again for a retry
        unreachable(unpaid, () -> unpaid.findViewById(R.id.btn_pay).performClick());
        assertTrue(unpaid.findViewById(R.id.btn_pay).isEnabled());

        LianLianPay.setPaidForTest(true);
        Recharge_Activity paid = payTwenty();
        AppStart.waitUntil(paid::isFinishing);
        assertTrue(AppStart.next(paid) instanceof Recharge_Success_Activity);
        // The credit can land after the screen closes, so the balance is polled until it equals
        // before plus 20; for example, 512.50 becomes 532.50. compareTo is used because it ignores
        // scale.
        AppStart.waitUntil(() -> before.add(new BigDecimal("20")).compareTo(meBalance()) == 0);
    }

    /** Runs the step with the server unreachable, and waits for the app's no-connection toast. */
    static void unreachable(Activity screen, Runnable step) {
        // The old value is kept so the finally block can restore it; otherwise every later request
        // in the run would go to the dead address.
        String apiUrl = System.getProperty("apiUrl");
        try {
            // Loopback port 1 is used as an address the app cannot reach.
            System.setProperty("apiUrl", "http://127.0.0.1:1/api");
            step.run();
            AppStart.waitUntil(() -> screen.getString(R.string.Unable_to_connect_internet).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("apiUrl", apiUrl);
        }
    }

    /** Types the pay password on the check screen the withdraw screen opened, and hands its answer back. */
    static void payPassword(User_Withdraw_Activity withdraw, String password) {
        // Hands the answer back at once, unlike passwordChecked, which returns that step for the
        // caller to run.
        passwordChecked(withdraw, password).run();
    }

    /** Types the pay password on the check screen the withdraw screen opened; the step that hands its answer back. */
    static Runnable passwordChecked(User_Withdraw_Activity withdraw, String password) {
        // The check screen is started for a result, and its intent is taken so the result can be
        // matched to the request.
        Intent started = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        Check_Pay_Password_Activity check = (Check_Pay_Password_Activity) AppStart.next(withdraw);
        type(check, R.id.et_password, password);
        // Typing alone is enough, because the check screen finishes itself without a confirm tap.
        AppStart.waitUntil(check::isFinishing);
        // Deferring the replay lets unreachable run only the withdraw screen's handling of the
        // result against the dead address, while the password itself is checked against the live
        // server.
        return () -> shadowOf(withdraw).receiveResult(started, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
    }

    @Test
    public void withdrawChecksAmountAndPayPasswordAndLowersTheBalance() {
        passwordLogin("13800138000", "yibo1234");
        User_Withdraw_Activity withdraw = (User_Withdraw_Activity) open(R.id.ll_withdraw);
        // This user has exactly one bound card, and the test waits for it to load before reading
        // anything.
        AppStart.waitUntil(() -> withdraw.bankCardList.size() == 1);
        BigDecimal before = new BigDecimal(text(withdraw, R.id.tv_balance).replace("元", ""));
        ((ListView) withdraw.findViewById(R.id.lv_bank)).performItemClick(null, 0, 0);

        AppStart.screenshot(withdraw, "me_withdraw");
        // 99999 exceeds the balance and is rejected on the tap itself, so the toast is read
        // without waiting.
        type(withdraw, R.id.et_amount, "99999");
        withdraw.findViewById(R.id.btn_sure).performClick();
        assertEquals("超出可提现范围", ShadowToast.getTextOfLatestToast());

        type(withdraw, R.id.et_amount, "5");
        withdraw.findViewById(R.id.btn_sure).performClick();
        payPassword(withdraw, "123456");
        // 5 passes that first check and goes through the password step; the minimum-amount toast
        // comes after it, hence the wait.
        AppStart.waitUntil(() -> "提现金额至少10元".equals(ShadowToast.getTextOfLatestToast()));

        type(withdraw, R.id.et_amount, "12.34");
        withdraw.findViewById(R.id.btn_sure).performClick();
        // This step is done by hand rather than through payPassword, because a wrong password
        // shows an alert that must be dismissed before the check screen finishes.
        Intent started = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        Check_Pay_Password_Activity check = (Check_Pay_Password_Activity) AppStart.next(withdraw);
        type(check, R.id.et_password, "654321");
        AppStart.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付密码错误", shadowOf(refused).getMessage().toString());
        refused.dismiss();
        AppStart.idle();
        assertTrue(check.isFinishing());
        shadowOf(withdraw).receiveResult(started, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // After the refused result, the balance must still show the starting amount. toPlainString
        // keeps the number out of exponent notation so it matches the label.
        assertEquals(before.toPlainString() + "元", text(withdraw, R.id.tv_balance));

        // the withdraw request cannot reach the server: the button is enabled again for a retry
        withdraw.findViewById(R.id.btn_sure).performClick();
        unreachable(withdraw, passwordChecked(withdraw, "123456"));
        assertTrue(withdraw.findViewById(R.id.btn_sure).isEnabled());

        withdraw.findViewById(R.id.btn_sure).performClick();
        payPassword(withdraw, "123456");
        // For example, a balance of 100.00 leaves 87.66.
        BigDecimal left = before.subtract(new BigDecimal("12.34"));
        AppStart.waitUntil(() -> text(withdraw, R.id.tv_balance).equals(left.toPlainString() + "元"));
        // BigDecimal equals also compares scale, so the Me tab must show the same number of
        // decimals as the withdraw screen.
        assertEquals(left, meBalance());

        // 用余额购买红包: 12.34 yuan, after the pay password, buys a 12.34 red packet for 12.34.
        withdraw.findViewById(R.id.ll_selectRed).performClick();
        type(withdraw, R.id.et_amount, "12.34");
        withdraw.findViewById(R.id.btn_sure).performClick();
        payPassword(withdraw, "123456");
        // After the red-packet purchase, the balance falls by another 12.34.
        AppStart.waitUntil(() -> text(withdraw, R.id.tv_balance).equals(left.subtract(new BigDecimal("12.34")) + "元"));
        Red_Package_Activity reds = (Red_Package_Activity) open(R.id.ll_redPackge);
        // Three package lists are expected; the first must contain the bought packet, matched on
        // its name joined to its balance text.
        AppStart.waitUntil(() -> reds.packageLists.size() == 3);
        assertTrue(reds.packageLists.get(0).stream().anyMatch(r -> (r.getRedName() + r.getBalance()).equals("购买红包12.34元")));
    }

    @Test
    public void bankCardIsAddedWithSmsCodeAndUnbound() {
        // A fresh phone number gives a user with no cards, so the card counts below do not depend
        // on state other tests leave on the server.
        smsLogin("13700000011");
        User_Withdraw_Activity withdraw = (User_Withdraw_Activity) open(R.id.ll_withdraw);
        ListView cards = (ListView) withdraw.findViewById(R.id.lv_bank);
        AppStart.waitUntil(() -> cards.getAdapter().getCount() == 1);   // the add-card footer only
        // The footer row is taken from the adapter and clicked directly, since it is the entry to
        // adding a card.
        cards.getAdapter().getView(0, null, cards).performClick();
        Add_Bank_Card_Activity add = (Add_Bank_Card_Activity) AppStart.next(withdraw);
        type(add, R.id.et_bankCardId, "6222021234567890127");
        // The field groups the digits in fours as they are set.
        assertEquals("6222 0212 3456 7890 127", text(add, R.id.et_bankCardId));
        add.findViewById(R.id.btn_next).performClick();
        // The number ending in 127 is refused on the tap; the one ending in 128, which differs
        // only in its last digit, goes on to the next step.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bankCardId, "6222021234567890128");
        add.findViewById(R.id.btn_next).performClick();
        AppStart.waitUntil(add::isFinishing);

        Add_Bank_Card_Activity2 holder = (Add_Bank_Card_Activity2) AppStart.next(add);
        // The holder screen names the bank and card type found for the accepted number.
        assertEquals("工商银行 借记卡", text(holder, R.id.tv_bankName));
        AppStart.screenshot(holder, "me_add_bank_card");
        type(holder, R.id.et_name, "赵六");
        type(holder, R.id.et_cardId, "110101199202023456");
        type(holder, R.id.et_Phone, "13700000011");
        holder.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13700000011") != null);
        type(holder, R.id.et_YanZhengMa, ApiServer.lastVerifyCode("13700000011"));
        holder.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(holder::isFinishing);

        // The withdraw screen is reopened so the card list comes from a new look-up.
        User_Withdraw_Activity again = (User_Withdraw_Activity) open(R.id.ll_withdraw);
        AppStart.waitUntil(() -> again.bankCardList.size() == 1);
        assertEquals("6222021234567890128", again.bankCardList.get(0).getCardNumber());

        // Once logged in, the header opens the profile instead of the login screen.
        me.findViewById(R.id.ll_centerTop).performClick();
        Fill_UserInfo_Activity info = (Fill_UserInfo_Activity) AppStart.next(me);
        info.findViewById(R.id.ll_bankcard).performClick();
        Bank_Card_List_Activity list = (Bank_Card_List_Activity) AppStart.next(info);
        ListView listView = (ListView) list.findViewById(R.id.lv_bank);
        AppStart.waitUntil(() -> list.bankCardList.size() == 1);
        listView.performItemClick(null, 0, 0);
        Unbind_Bank_Card_Activity unbind = (Unbind_Bank_Card_Activity) AppStart.next(list);
        // Only the last four digits of the card are shown.
        assertEquals("**** **** **** 0128", text(unbind, R.id.tv_cardId));
        unbind.findViewById(R.id.btn_sure).performClick();
        // The confirm dialog uses its own btn_sure view, not a standard positive button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(unbind::isFinishing);

        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.ll_bankcard).performClick();
        Bank_Card_List_Activity after = (Bank_Card_List_Activity) AppStart.next(info);
        // The empty-state image showing is the sign the reload has finished; the list must then be
        // empty.
        AppStart.waitUntil(() -> after.findViewById(R.id.iv_noData).getVisibility() == View.VISIBLE);
        assertTrue(after.bankCardList.isEmpty());
    }

    @Test
    public void passwordFreeAmountIsKept() {
        passwordLogin("13800138000", "yibo1234");
        Activity settings = open(R.id.ll_setting);
        settings.findViewById(R.id.ll_paySetting).performClick();
        Setting_Pay_Activity pay = (Setting_Pay_Activity) AppStart.next(settings);
        // This user already has a pay password set.
        assertEquals("已设置", text(pay, R.id.tv_payStyle));
        AppStart.screenshot(pay, "me_pay_setting");
        View toggle = pay.findViewById(R.id.btn_switch);
        // The switch is driven with a synthetic down and up pair at (5,5), both stamped with the
        // same uptime, instead of a click.
        long now = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // The amount row becomes visible once the switch is on.
        AppStart.waitUntil(() -> pay.findViewById(R.id.ll_paySetting).getVisibility() == View.VISIBLE);

        pay.findViewById(R.id.ll_paySetting).performClick();
        Setting_Free_Pay_Pwd_Money_List_Activity amounts = (Setting_Free_Pay_Pwd_Money_List_Activity) AppStart.next(pay);
        ListView list = (ListView) amounts.findViewById(R.id.listView);
        // Four amounts are offered; position 2 is the one the settings later show as 500.
        AppStart.waitUntil(() -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 2, 2);
        AppStart.waitUntil(amounts::isFinishing);

        // The pay settings are reopened from settings, so the saved state is read on a new screen.
        settings.findViewById(R.id.ll_paySetting).performClick();
        Setting_Pay_Activity again = (Setting_Pay_Activity) AppStart.next(settings);
        assertEquals("500元", text(again, R.id.tv_freePayPwdMoney));
        // The switch must still be on after reopening.
        assertTrue(((com.belvedor.yibo.views.caiqr_view.SwitchView) again.findViewById(R.id.btn_switch)).isOpened());
    }
}
