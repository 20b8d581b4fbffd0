/*
 * Starts three loads, one after another. Each pairs a target held by the activity with a URL that
 * buildUrl forms from the matching path and id fields.
 */
package com.belvedor.yibo.activity.analyse;

/**
 * 异步加载详情数据
 */
class BasketballDetailLoader implements Runnable {

    final DataAnalyse_Detail_Basketball_Activity activity;

    BasketballDetailLoader(DataAnalyse_Detail_Basketball_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A fresh loader is created for each target on every run and none is kept here, so the sf,
        // df and py fields must already be set when this runs.
        activity.createLoader(activity.sfTarget,
                DataAnalyse_Detail_Basketball_Activity.buildUrl(activity.sfPath, activity.sfId)).load();
        activity.createLoader(activity.dfTarget,
                DataAnalyse_Detail_Basketball_Activity.buildUrl(activity.dfPath, activity.dfId)).load();
        activity.createLoader(activity.pyTarget,
                DataAnalyse_Detail_Basketball_Activity.buildUrl(activity.pyPath, activity.pyId)).load();
    }
}
