/*
 * Shows one football match's live score header, two tabbed child fragments and a live-source
 * popup, and refreshes the score on demand. The match is read from the application singleton at
 * creation. showMatch renders it and decides keepRefreshing. Each refresh response handled in
 * showJsonNullError replaces the match, writes it back to the singleton and renders it again. The
 * refresh button's spin ends in the listener from refreshEndListener, a hook that subclasses
 * override, and refreshLiveData sends the request.
 */
package com.belvedor.yibo.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.live.detail.Football_Animation_Fragment;
import com.belvedor.yibo.activity_fragment.live.detail.Football_Event_Fragment_refresh;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.beans.TextTriple;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球比赛直播详情：比分头部，事件（Football_Event_Fragment_refresh）/ 动画（Football_Animation_Fragment）
 * 两个标签，以及直播源弹窗。比赛由列表页经 AppApplication.setJcResult 传入；刷新按钮转完一圈后
 * （FootballAnimEndListener）按 match_ids 重新请求比分（mode 2），完场（match_status 4）后不再刷新。
 */
public class Football_Live_Detail_Activity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Set by showMatch on every render: true while match_status is below 4, so a status of 4 or
     * more turns refreshing off.
     */
    boolean keepRefreshing = true;                    //比赛进行中，继续刷新

    /**
     * The match being shown; replaced by each refresh result whose match_id equals the current
     * one.
     */
    JC_Result_Bean match;
    private TextView hostNameText, awayNameText, scoreText, statusText, eventTab, animationTab;
    private Fragment eventFragment, animationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_live_detail);
        match = AppApplication.getInstance().getJcResult();
        hostNameText = (TextView) findViewById(R.id.tv_host_name);
        awayNameText = (TextView) findViewById(R.id.tv_away_name);
        scoreText = (TextView) findViewById(R.id.tv_VS);
        statusText = (TextView) findViewById(R.id.tv_match_status_desc);
        eventTab = (TextView) findViewById(R.id.tv_shijian);
        animationTab = (TextView) findViewById(R.id.tv_donghua);
        eventTab.setOnClickListener(this);
        animationTab.setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
        View liveButton = findViewById(R.id.btn_video);
        liveButton.setOnClickListener(this);
        // The live-source button is offered only when the match has at least one link, since the
        // popup builds one button per link.
        liveButton.setVisibility(match.live_list.isEmpty() ? View.GONE : View.VISIBLE);
        showMatch();

        // On first creation both fragments are added under tags and the animation one is hidden.
        // After recreation the fragment manager has already restored them, so they are found by
        // the same tags instead of being added twice.
        if (savedInstanceState == null) {
            eventFragment = new Football_Event_Fragment_refresh();
            animationFragment = new Football_Animation_Fragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, eventFragment, "event")
                    .add(R.id.container, animationFragment, "animation").hide(animationFragment).commit();
            selectTab(eventTab);
        } else {
            eventFragment = getSupportFragmentManager().findFragmentByTag("event");
            animationFragment = getSupportFragmentManager().findFragmentByTag("animation");
            // The highlighted tab follows the fragment left visible: a hidden animation fragment
            // means the event tab was showing.
            selectTab(animationFragment.isHidden() ? eventTab : animationTab);
        }
    }

    private void showMatch() {
        hostNameText.setText(match.getHost_name());
        awayNameText.setText(match.getAway_name());
        // Before kick-off (status 0) the header reads "VS"; any positive status shows host then
        // away score, e.g. 2 and 1 give "2 : 1".
        scoreText.setText(match.getMatch_status() > 0 ? match.getHost_score() + " : " + match.getAway_score() : "VS");
        statusText.setText(match.getMatch_status_desc() + " " + match.getLive_desc());
        keepRefreshing = match.getMatch_status() < 4;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_shijian:
                // Tabs only toggle visibility, so each fragment keeps its state across switches.
                getSupportFragmentManager().beginTransaction().show(eventFragment).hide(animationFragment).commit();
                selectTab(eventTab);
                break;
            case R.id.tv_donghua:
                getSupportFragmentManager().beginTransaction().show(animationFragment).hide(eventFragment).commit();
                selectTab(animationTab);
                break;
            case R.id.btn_refresh:
                // One full turn about the button's centre over 500 ms; the refresh starts from the
                // animation listener, so it follows the spin.
                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(500);
                rotate.setAnimationListener(refreshEndListener());
                v.startAnimation(rotate);
                break;
            case R.id.btn_video:
                showLivePopup(v);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 刷新按钮转完一圈后的回调
     */
    Animation.AnimationListener refreshEndListener() {
        return new FootballAnimEndListener(this);
    }

    /**
     * Colours the chosen tab liveBtnSelect and the other grey, and is called after each show/hide
     * so the colour matches the visible fragment.
     */
    private void selectTab(TextView selected) {
        for (TextView tab : new TextView[]{eventTab, animationTab}) {
            tab.setTextColor(tab == selected ? getResources().getColor(R.color.liveBtnSelect) : Color.parseColor("#666666"));
        }
    }

    /**
     * 直播源弹窗：每个直播源一个按钮（OpenLinkClickListener 打开链接），点取消或弹窗外关闭
     */
    void showLivePopup(View anchor) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < match.live_list.size(); i++) {
            TextTriple link = match.live_list.get(i);
            Button button = new Button(this);
            // Labels count from 1: the link at index 0 becomes 直播源1.
            button.setText("直播源" + (i + 1));
            button.setOnClickListener(new OpenLinkClickListener(this, link, popup));
            content.addView(button);
        }
        Button cancel = new Button(this);
        cancel.setId(R.id.btn_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new DismissPopupClickListener(this, popup));
        content.addView(cancel);
        // A tap on the popup's own background also dismisses it, through a listener separate from
        // the cancel button's.
        content.setOnClickListener(new DismissPopupAltClickListener(this, popup));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /**
     * 刷新比赛直播数据（mode 2：按 match_ids 取比赛）
     */
    void refreshLiveData() {
        requestData(2, match.getMatch_id());
    }

    /**
     * The base behaviour runs first. Then a null body is ignored, and a non-zero code shows its
     * msg as a toast without touching the match.
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.has("code") && json.getInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // resp holds groups, each with a matches array, and every match is parsed. Only one
            // whose match_id equals the current id replaces it: for resp [{matches:[A, B]}] where
            // B has the current id, only B is applied.
            JSONArray groups = json.getJSONArray("resp");
            for (int i = 0; i < groups.length(); i++) {
                JSONArray matches = groups.getJSONObject(i).getJSONArray("matches");
                for (int j = 0; j < matches.length(); j++) {
                    JC_Result_Bean bean = FootballResultParser.parseFootballMatch(matches.getJSONObject(j));
                    if (bean.getMatch_id().equals(match.getMatch_id())) {
                        match = bean;
                        // Written back so screens reading getJcResult see the refreshed score.
                        AppApplication.getInstance().setJcResult(bean);
                        showMatch();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
