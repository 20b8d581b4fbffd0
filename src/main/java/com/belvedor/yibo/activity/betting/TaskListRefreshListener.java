/*
 * Pull-down refresh for the task list. It shows loading, clears isFinishingTask, and sends request
 * 59 with the user id.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class TaskListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Task_List_Activity activity;

    TaskListRefreshListener(Task_List_Activity task_List_Activity) {
        this.activity = task_List_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.showLoading();
        // Clearing the flag separates this plain reload from the completion flow that the item
        // click listener starts with request 60.
        this.activity.isFinishingTask = false;
        this.activity.sendRequest(59, this.activity.userId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
