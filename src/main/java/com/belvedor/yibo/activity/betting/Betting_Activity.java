/*
 * Bet confirmation screen. onCreate takes the picks from the shared SlipStore (football) or
 * MatchStore (basketball) and offers combinations from single up to 8串1. It also hands a handler
 * to the combination grid and the multiple input. recount turns the chosen combinations and the
 * multiple into a bet count, an amount and a bonus range. For football slips where
 * SlipStore.hasSettledSlip() is true, the bonus range comes from server request -128. Submitting
 * sends request 49, and a successful reply opens payment. All network replies come back as handler
 * messages on the main thread, and BettingHandler dispatches them.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.adapter.BettingAdapter;
import com.belvedor.yibo.adapter.BettingListAdapter;
import com.belvedor.yibo.adapter.ChuanGuanAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.app_base.MatchStore;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.api.ResultCallback;
import com.belvedor.yibo.tools.combinatorics.Multiple;
import com.belvedor.yibo.tools.combinatorics.OddsCalculator;
import com.belvedor.yibo.tools.combinatorics.Option;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.BetMultipleView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 投注确认（extra isFootballBet：true 足球 false 篮球）：所选比赛、过关方式、倍数、注数、金额和奖金范围，提交订单（49）
 */
public class Betting_Activity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Message.what codes that BettingHandler switches on, together with AppConstants.NETWORK_ERROR
     * from both callbacks.
     */
    static final int RECOUNT = 0;         // 过关方式或倍数变化
    static final int ORDER_CREATED = 1;   // 49 下单返回
    static final int BONUS_RANGE = 2;     // -128 奖金范围返回

    boolean isFootballBet;            // 足球 / 篮球
    BetMultipleView betInputView;     // 倍数输入
    View keyboardView;                // 软键盘弹出时显示的遮罩
    boolean isKeyboardShown;          // 软键盘是否弹出
    /**
     * The number after # is how many matches go into each combination, for example "3串1#3".
     */
    List<String> chuanGuanItems = new ArrayList<>();   // 过关方式 "2串1#2"
    ChuanGuanAdapter chuanGuanAdapter;
    TextView betCountView;            // 注数
    TextView amountView;              // 金额
    TextView bonusView;               // 奖金范围
    /**
     * Recomputed on every recount; 0 means no combination is chosen and blocks submission.
     */
    int betCount;
    /**
     * SlipStore.betType "1" uses 元, and any other value uses 积分; the same betType also decides the
     * payment screen.
     */
    String unit;                      // 实票 元，虚拟 积分
    /**
     * Created when the field is initialised, so it already exists when onCreate passes it to the
     * adapter and the multiple view.
     */
    BettingHandler handler = new BettingHandler(this);

    /**
     * 弱引用，页面关闭后不再处理
     */
    static class BettingHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding a closed screen in memory; once the
         * screen is collected, messages are dropped.
         */
        WeakReference<Betting_Activity> activityRef;

        BettingHandler(Betting_Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Betting_Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case RECOUNT:
                    activity.recount();
                    break;
                case ORDER_CREATED:
                    activity.onOrderCreated((JSONObject) msg.obj);
                    break;
                case BONUS_RANGE:
                    activity.onBonusRange((Object[]) msg.obj);
                    break;
                case AppConstants.NETWORK_ERROR:
                    activity.showRequestError((String) msg.obj);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_betting);
        isFootballBet = getIntent().getBooleanExtra("isFootballBet", true);
        unit = "1".equals(SlipStore.betType) ? "元" : "积分";
        ((TextView) findViewById(R.id.activity_title)).setText(isFootballBet ? "竞彩足球投注" : "竞彩篮球投注");
        ListView listView = (ListView) findViewById(R.id.listViewBetting);
        int matchCount;
        boolean allSingle = true;
        if (isFootballBet) {
            // Sorting first makes the on-screen order match the index order recount uses.
            SlipStore.sortSlips();
            listView.setAdapter(new BettingAdapter(this, SlipStore.slips));
            matchCount = SlipStore.slips.size();
            for (BetTicket ticket : SlipStore.slips) {
                // allSingle stays true only if every ticket allows single, and also when there are
                // no tickets; basketball never offers single.
                allSingle &= ticket.isDanguan();
            }
        } else {
            MatchStore.sortMatches();
            listView.setAdapter(new BettingListAdapter(this, MatchStore.matches));
            matchCount = MatchStore.matches.size();
            allSingle = false;
        }
        // 过关方式：全部可单关时有单关，其余为 2串1 .. n串1（最多8场）
        SlipStore.selectedIds.clear();
        if (allSingle) {
            chuanGuanItems.add("单关#1");
        }
        // Example: five all-single tickets give 单关#1, 2串1#2 … 5串1#5; ten matches stop at 8串1#8;
        // one match that is not single gives an empty grid.
        for (int i = 2; i <= matchCount && i <= 8; i++) {
            chuanGuanItems.add(i + "串1#" + i);
        }
        chuanGuanAdapter = new ChuanGuanAdapter(this, chuanGuanItems, handler);
        ((GridView) findViewById(R.id.gridViewChuanGuan)).setAdapter(chuanGuanAdapter);
        betCountView = (TextView) findViewById(R.id.tv_ZhuShu);
        amountView = (TextView) findViewById(R.id.tv_totalMoney);
        bonusView = (TextView) findViewById(R.id.tv_highestbonus);
        betInputView = (BetMultipleView) findViewById(R.id.betMultipleView);
        betInputView.setHandlerForReCount(handler);
        keyboardView = findViewById(R.id.ll_cover);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        // 根据根布局高度的变化判断软键盘是否弹出
        View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, rootView));
        // With nothing selected, this shows 0注, an amount of 0 and "--".
        recount();
    }

    /**
     * 注数：每个过关方式 m串1 取 m 场的所有组合，每场的选项数相乘后求和；金额 = 注数 × 2 × 倍数；
     * 奖金范围由赔率计算（足球有比分、总进球、半全场选项时由服务器按赔率计算）
     */
    void recount() {
        // codes is a comma-separated list of combination sizes taken from SlipStore, and it is
        // used for basketball too.
        int multiple = betInputView.getMultipleNumber();
        String codes = SlipStore.joinSelectedIds();
        List<Option> options = new ArrayList<>();
        int size = isFootballBet ? SlipStore.slips.size() : MatchStore.matches.size();
        for (int i = 0; i < size; i++) {
            Option option = new Option();
            if (isFootballBet) {
                BetTicket ticket = SlipStore.slips.get(i);
                option.setName(ticket.getMatchKey());
                option.setCount(ticket.getRoles().size());
            } else {
                BetSlip slip = MatchStore.matches.get(i);
                option.setName(slip.getMatchKey());
                option.setCount(slip.getRoles().size());
            }
            options.add(option);
        }
        betCount = 0;
        if (!TextUtils.isEmpty(codes)) {
            for (String code : codes.split(",")) {
                // Each code is summed separately; for example "2,3" adds the totals for pairs and
                // triples.
                betCount += new Multiple(options, Integer.parseInt(code), 1).getTotal();
            }
        }
        betCountView.setText(betCount + "注");
        // Example: 11 bets at multiple 5 give 11 × 2 × 5 = 110.
        amountView.setText(betCount * 2 * multiple + unit);
        if (betCount == 0) {
            bonusView.setText("--");
        } else if (!isFootballBet) {
            bonusView.setText(MatchStore.calculate(codes, multiple, unit));
        } else if (SlipStore.hasSettledSlip()) {
            bonusView.setText("计算中");
            // Asynchronous: the placeholder text stays until the reply arrives. The request
            // carries no multiple, and codes travel with the callback so a stale reply can be
            // recognised.
            ApiRequest.request(-128, new BonusRangeCallback(handler, codes), SlipStore.joinSlipIds(), codes);
        } else {
            bonusView.setText(SlipStore.calculate(codes, multiple, unit));
        }
    }

    /**
     * -128 的奖金为 1 倍，乘以当前倍数；过关方式已改变的旧回复不用
     */
    void onBonusRange(Object[] reply) {
        String codes = (String) reply[0];
        JSONObject json = (JSONObject) reply[1];
        // A reply for combinations the user has since changed is dropped, leaving the newer
        // display in place.
        if (!codes.equals(SlipStore.joinSelectedIds())) {
            return;
        }
        try {
            // A missing code throws, and the bonus then keeps the "计算中" placeholder.
            if (json.getInt("code") != 0) {
                bonusView.setText("--");
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONObject range = json.getJSONArray("resp").getJSONObject(0);
            BigDecimal multiple = new BigDecimal(betInputView.getMultipleNumber());
            BigDecimal min = OddsCalculator.round(new BigDecimal(range.getString("min_bonus")).multiply(multiple));
            BigDecimal max = OddsCalculator.round(new BigDecimal(range.getString("max_bonus")).multiply(multiple));
            // Example: min_bonus 3.5 and max_bonus 12 at multiple 4 become 14 and 48 after
            // OddsCalculator.round, shown as a range; equal values are shown once.
            bonusView.setText(min.compareTo(max) == 0 ? min + unit : min + unit + " ~ " + max + unit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交订单：先选过关方式，未登录先登录
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Checked before login, so a logged-out user with no combination sees only the toast.
        if (betCount == 0) {
            AppUtils.showToast("请选择过关方式");
        } else if (!AppApplication.getInstance().isLoggedIn()) {
            // This screen is not finished, so the user comes back to the same picks after logging
            // in.
            startActivity(new Intent(this, Login_Activity.class));
        } else {
            int multiple = betInputView.getMultipleNumber();
            // Parameters: token, "200" football or "201" basketball, multiple, amount (computed
            // the same way as in recount), combination codes, slip or match ids, "0", betType.
            ApiRequest.request(49, new OrderCallback(handler), AppPreferences.getLoginToken(), isFootballBet ? "200" : "201",
                    multiple + "", betCount * 2 * multiple + "", SlipStore.joinSelectedIds(),
                    isFootballBet ? SlipStore.joinSlipIds() : MatchStore.joinMatchIds(), "0", SlipStore.betType);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 下单成功后去支付：实票 Pay_Real_Ticket_Activity，虚拟 Pay_Order_Activity
     */
    void onOrderCreated(JSONObject json) {
        try {
            if (json.getInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONObject order = json.getJSONArray("resp").getJSONObject(0);
            Intent intent = new Intent(this, "1".equals(SlipStore.betType) ? Pay_Real_Ticket_Activity.class : Pay_Order_Activity.class);
            intent.putExtra("orderId", order.getString("order_id"));
            intent.putExtra("payOrderNo", order.getString("pay_order_no"));
            intent.putExtra("payAmount", order.getString("amount"));
            startActivity(intent);
            // Finishes only after a successful order, so going back from payment skips this
            // screen.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class OrderCallback implements ResultCallback {
        final Handler handler;

        OrderCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSuccess(JSONObject json) {
            // Runs handleMessage on the thread that created the handler, which is where the screen
            // was built.
            handler.obtainMessage(ORDER_CREATED, json).sendToTarget();
        }

        @Override
        public void onFailure(String errorMessage) {
            handler.obtainMessage(AppConstants.NETWORK_ERROR, errorMessage).sendToTarget();
        }
    }

    static class BonusRangeCallback implements ResultCallback {
        final Handler handler;
        final String codes;

        BonusRangeCallback(Handler handler, String codes) {
            this.handler = handler;
            this.codes = codes;
        }

        @Override
        public void onSuccess(JSONObject json) {
            // The array order, codes first and then the JSON, is what onBonusRange relies on when
            // it casts.
            handler.obtainMessage(BONUS_RANGE, new Object[]{codes, json}).sendToTarget();
        }

        @Override
        public void onFailure(String errorMessage) {
            handler.obtainMessage(AppConstants.NETWORK_ERROR, errorMessage).sendToTarget();
        }
    }
}
