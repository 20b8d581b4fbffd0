package com.belvedor.yibo.activity.program;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class ProgramCollectRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Football_ProgramCollect_Activity activity;

    ProgramCollectRefreshListener(Football_ProgramCollect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts paging from zero and clears the cursor before reloading.
        activity.isRefreshing = true;
        activity.offset = 0;
        activity.lastId = "";
        activity.refreshList();

        activity.loadPrograms();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.isRefreshing = false;
        // Pull-up continues from the count of collected ids already read (programs also holds
        // the date header rows). For example, 20 loaded programs gives offset 20.
        activity.offset = activity.programIds.size();
        activity.refreshList();
    }
}
