/*
 * Hosts a two-tab screen (football and basketball) whose content is a fragment swapped into
 * R.id.container. onCreate sets the title from titleText(), labels both tabs and opens the tab
 * named by the intent's currentIndex extra. Clicks go through onClick to showTab, which builds a
 * fresh fragment with newFragment and recolors both tabs. Subclasses override only titleText and
 * newFragment to reuse this layout and switching.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.data.Focus_Football_Fragment;
import com.belvedor.yibo.activity_fragment.data.Focus_basketball_Fragment;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 热门赛事（currentIndex 0 足球 / 1 篮球）；赛程、赛果、直播、收藏的两个分页也用它，只换标题和碎片
 */
public class Focus_Match_Activity extends BaseFragmentActivity implements View.OnClickListener {

    TextView firstTab, secondTab;       // 分页按钮
    /**
     * Starts at -1 so the first showTab call, whatever its index, passes the duplicate check and
     * loads a fragment.
     */
    int currentIndex = -1;              // 当前分页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_all);
        ((TextView) findViewById(R.id.tv_title)).setText(titleText());
        firstTab = (TextView) findViewById(R.id.tv_Football);
        secondTab = (TextView) findViewById(R.id.tv_Basketball);
        firstTab.setText("足球");
        secondTab.setText("篮球");
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        // A missing extra opens the first tab (index 0).
        showTab(getIntent().getIntExtra("currentIndex", 0));
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Any clicked view other than the basketball tab maps to index 0.
        showTab(v.getId() == R.id.tv_Basketball ? 1 : 0);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 切换分页，换上对应的碎片
     */
    void showTab(int index) {
        // Clicking the tab already shown does nothing, so its fragment is not rebuilt and keeps
        // its state.
        if (index == currentIndex) {
            return;
        }
        currentIndex = index;
        // replace drops the previous fragment, and a new instance is made on every switch: going
        // 0, 1, 0 builds a second first-tab fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, newFragment(index)).commit();
        firstTab.setBackgroundColor(getResources().getColor(index == 0 ? R.color.liveBtnSelect : R.color.liveBtnNotSelect));
        firstTab.setTextColor(getResources().getColor(index == 0 ? R.color.liveTextSelect : R.color.liveTextNotSelect));
        secondTab.setBackgroundColor(getResources().getColor(index == 1 ? R.color.liveBtnSelect : R.color.liveBtnNotSelect));
        secondTab.setTextColor(getResources().getColor(index == 1 ? R.color.liveTextSelect : R.color.liveTextNotSelect));
    }

    String titleText() {
        return "热门赛事";
    }

    Fragment newFragment(int index) {
        return index == 0 ? new Focus_Football_Fragment() : new Focus_basketball_Fragment();
    }
}
