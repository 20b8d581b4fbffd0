/*
 * Item click for the task list. A task whose original price is not "0" gets a "done" toast and
 * nothing else. Otherwise the task's stock value picks the action: open match selection, share, or
 * send a completion request.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ProductInfo;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final Task_List_Activity activity;

    TaskItemClickListener(Task_List_Activity task_List_Activity) {
        this.activity = task_List_Activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        ProductInfo productInfo = this.activity.taskList.get(position);
        // The price is compared as a string, so a null price also counts as done.
        if (!"0".equals(productInfo.getOriginalPrice())) {
            AppUtils.showToast("此任务已完成");
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        switch (productInfo.getStock()) {
            case 0:
                Intent intent = new Intent(this.activity, Football_Match_Select_Activity.class);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Case 2 stores the task code on the activity before sharing. The unit, brand,
            // category and description are passed as the share arguments.
            case 2:
                Logger.log("http----->switch== ", productInfo.getCode());
                this.activity.currentTaskCode = productInfo.getCode();
                this.activity.share(this.activity, productInfo.getUnit(), productInfo.getBrand(), productInfo.getCategory(), productInfo.getDescription());
                break;
            // Case 3 sets isFinishingTask and then sends request 60 with the task code and user
            // id. The refresh listener clears this flag again.
            case 3:
                this.activity.isFinishingTask = true;
                this.activity.sendRequest(60, productInfo.getCode(), this.activity.userId);
                break;
            // Stock value 1 and any other value not listed do nothing.
            default:
                break;
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
