/*
 * Picks score, total-goals and half/full-time options for one football match taken from
 * SlipStore.selectedBet. onCreate copies the match's three selection lists into local lists, and
 * initButtons draws each option with its odds. Clicks go through three group listeners to
 * onPlayTypeClick, which flips the button style and mirrors it into the local list. Only confirm
 * writes the local lists back to the match and its slip in SlipStore.slips, then adds or removes
 * that slip. Cancel just finishes and drops the edits.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球更多玩法：比分（第一组）、总进球（第二组）、半全场（第三组）。比赛由 SlipStore.selectedBet 传入，
 * 选择先记在本页，确定后写回比赛并更新 SlipStore.slips
 */
public class More_Play_Football_Activity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Each array must match its SlipStore options, the match's odds and its selections index by
     * index; the same rule holds for the other two arrays.
     */
    static final int[] SCORE_IDS = {R.id.btn_BF_s1, R.id.btn_BF_s2, R.id.btn_BF_s3, R.id.btn_BF_s4, R.id.btn_BF_s5,
            R.id.btn_BF_s6, R.id.btn_BF_s7, R.id.btn_BF_s8, R.id.btn_BF_s9, R.id.btn_BF_s10, R.id.btn_BF_s11,
            R.id.btn_BF_s12, R.id.btn_BF_s13, R.id.btn_BF_p1, R.id.btn_BF_p2, R.id.btn_BF_p3, R.id.btn_BF_p4,
            R.id.btn_BF_p5, R.id.btn_BF_f1, R.id.btn_BF_f2, R.id.btn_BF_f3, R.id.btn_BF_f4, R.id.btn_BF_f5,
            R.id.btn_BF_f6, R.id.btn_BF_f7, R.id.btn_BF_f8, R.id.btn_BF_f9, R.id.btn_BF_f10, R.id.btn_BF_f11,
            R.id.btn_BF_f12, R.id.btn_BF_f13};
    static final int[] GOAL_IDS = {R.id.btn_ZJQ_1, R.id.btn_ZJQ_2, R.id.btn_ZJQ_3, R.id.btn_ZJQ_4, R.id.btn_ZJQ_5,
            R.id.btn_ZJQ_6, R.id.btn_ZJQ_7, R.id.btn_ZJQ_8};
    static final int[] HALF_FULL_IDS = {R.id.btn_BQC_1, R.id.btn_BQC_2, R.id.btn_BQC_3, R.id.btn_BQC_4, R.id.btn_BQC_5,
            R.id.btn_BQC_6, R.id.btn_BQC_7, R.id.btn_BQC_8, R.id.btn_BQC_9};

    View selectedPlayView;    // 最近点击的选项
    BetTicket match;          // 本页的比赛
    // 本页的选择（2 选中），与 BetTicket 的三个选择列表同序
    List<Integer> scoreSelections = new ArrayList<>();
    List<Integer> goalSelections = new ArrayList<>();
    List<Integer> halfFullSelections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_play_football);
        // selectedBet must be set before this activity starts; it is read only here.
        match = SlipStore.selectedBet;
        ((TextView) findViewById(R.id.activity_title)).setText("比分 / 总进球 / 半全场");
        ((TextView) findViewById(R.id.tv_matchName)).setText(match.getHomeTeam() + " vs " + match.getAwayTeam());
        scoreSelections.addAll(match.getScoreSelections());
        goalSelections.addAll(match.getGoalSelections());
        halfFullSelections.addAll(match.getHalfFullSelections());
        initButtons(SCORE_IDS, SlipStore.scoreOptions, match.getScoreOdds(), scoreSelections, new MorePlayFootballFirstClickListener(this));
        initButtons(GOAL_IDS, SlipStore.goalOptions, match.getGoalOdds(), goalSelections, new MorePlayFootballSecondClickListener(this));
        initButtons(HALF_FULL_IDS, SlipStore.halfFullOptions, match.getHalfFullOdds(), halfFullSelections, new MorePlayFootballThirdClickListener(this));
        findViewById(R.id.button6).setOnClickListener(this);
        findViewById(R.id.button7).setOnClickListener(this);
    }

    /**
     * 选项名 + 赔率；没有赔率的选项不可选
     */
    private void initButtons(int[] ids, String[] names, List<String> odds, List<Integer> selections, View.OnClickListener listener) {
        for (int i = 0; i < ids.length; i++) {
            OddsButton2 button = (OddsButton2) findViewById(ids[i]);
            // An option is on sale only if its index falls within the odds list. Example: 8 goal
            // ids with 6 odds leave the last two shown as "--" with style -1.
            boolean onSale = i < odds.size();
            // names and selections must cover every id, or this indexing throws.
            button.setInitButtonStatus(names[i], onSale ? odds.get(i) : "--", onSale ? 0 : -1, selections.get(i));
            button.setOnClickListener(listener);
        }
    }

    /**
     * 点击某个选项：切换它的选中状态
     */
    void onPlayTypeClick(View view) {
        selectedPlayView = view;
        OddsButton2 button = (OddsButton2) view;
        // Style 2 means selected: a selected button returns to its initialStyle, and any other
        // button becomes 2.
        button.setBtnStyle(button.currentStyle == 2 ? button.initialStyle : 2);
        // The id belongs to one group, so only one of the three toggles finds it and updates its
        // list.
        toggle(SCORE_IDS, scoreSelections, view.getId(), button.currentStyle);
        toggle(GOAL_IDS, goalSelections, view.getId(), button.currentStyle);
        toggle(HALF_FULL_IDS, halfFullSelections, view.getId(), button.currentStyle);
    }

    private void toggle(int[] ids, List<Integer> selections, int id, int style) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                // Recorded as 2 when selected and 0 otherwise, whatever the button's initial
                // style.
                selections.set(i, style == 2 ? 2 : 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // button6 取消；button7 确定：写回比赛，按有无选择加入或移出投注单（新加入时最多8场）
        if (v.getId() == R.id.button7) {
            boolean hasSelection = scoreSelections.contains(2) || goalSelections.contains(2) || halfFullSelections.contains(2);
            // When canAddSlip refuses, the method returns without finishing, so the page stays
            // open. The exit trace call is made first to keep enter and exit paired.
            if (hasSelection && !SlipStore.canAddSlip(match)) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            BetTicket slip = null;
            for (BetTicket item : SlipStore.slips) {
                // Slips are matched by matchKey; if several share a key, the last one found is
                // used.
                if (item.getMatchKey().equals(match.getMatchKey())) {
                    slip = item;
                }
            }
            // Both the page's match and its slip entry, which may be a different object, receive
            // the same selections; a null slip is skipped.
            for (BetTicket ticket : new BetTicket[]{match, slip}) {
                if (ticket != null) {
                    copy(scoreSelections, ticket.getScoreSelections());
                    copy(goalSelections, ticket.getGoalSelections());
                    copy(halfFullSelections, ticket.getHalfFullSelections());
                }
            }
            // Example: with no prior slip, picking any option adds the match; an existing slip
            // left with no selection is removed.
            if (slip == null && match.hasAnySelection()) {
                SlipStore.slips.add(match);
            } else if (slip != null && !slip.hasAnySelection()) {
                SlipStore.slips.remove(slip);
            }
        }
        finish();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Copies by index over from's length, so to must be at least as long.
     */
    private void copy(List<Integer> from, List<Integer> to) {
        for (int i = 0; i < from.size(); i++) {
            to.set(i, from.get(i));
        }
    }
}
