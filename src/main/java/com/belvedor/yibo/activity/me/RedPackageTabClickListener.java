/*
 * Switches the red-package screen between its tabs. The activity's tabViews, tabTitles,
 * packageLists and summaryTexts are read by the same tab index. A click walks tabViews, selects
 * only the clicked view, then updates the title, the adapter items and the empty or content
 * layouts for that index.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

class RedPackageTabClickListener implements View.OnClickListener {
    final Red_Package_Activity activity;

    RedPackageTabClickListener(Red_Package_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int j = 0;
        // Every tab is visited, so earlier selections are cleared even after the match is found.
        while (j < this.activity.tabViews.size()) {
            TextView bt = this.activity.tabViews.get(j);
            if (bt != v) {
                bt.setSelected(false);
            } else {
                bt.setSelected(true);
                this.activity.titleText.setText((CharSequence) this.activity.tabTitles.get(j));
                // If packageLists has no entry for this tab yet, the title and selectedIndex still
                // change but the list, layouts and summaries keep their previous content.
                if (this.activity.packageLists.size() > j) {
                    if (((List) this.activity.packageLists.get(j)).size() == 0) {
                        this.activity.packageAdapter.setItems((List) this.activity.packageLists.get(j));
                        this.activity.contentLayout.setVisibility(View.GONE);
                        this.activity.headerLayout.setVisibility(View.GONE);
                        this.activity.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.packageAdapter.setItems((List) this.activity.packageLists.get(j));
                        this.activity.contentLayout.setVisibility(View.VISIBLE);
                        this.activity.headerLayout.setVisibility(View.VISIBLE);
                        this.activity.emptyView.setVisibility(View.GONE);
                        // A non-empty tab needs at least three summary texts at its index, shown
                        // in order in the three summary views.
                        this.activity.firstSummaryText.setText((CharSequence) ((List) this.activity.summaryTexts.get(j)).get(0));
                        this.activity.secondSummaryText.setText((CharSequence) ((List) this.activity.summaryTexts.get(j)).get(1));
                        this.activity.thirdSummaryText.setText((CharSequence) ((List) this.activity.summaryTexts.get(j)).get(2));
                    }
                }
                this.activity.selectedIndex = j;
            }
            j++;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
