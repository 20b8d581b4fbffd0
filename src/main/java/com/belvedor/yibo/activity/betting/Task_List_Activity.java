/*
 * Shows point-earning tasks and claims their awards. A pull refresh loads the list (59), and
 * TaskItemClickListener handles taps. A share task goes through share(), whose listener sets
 * shareStarted; the next onResume then claims that task's award with request 60. isFinishingTask
 * tells showJsonNullError to treat that reply as an award and reload the list, instead of parsing
 * it as tasks.
 */
package com.belvedor.yibo.activity.betting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.TaskAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ProductInfo;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 任务列表（请求 59，领奖励 60）。任务 action：0 去投注，2 分享，3 直接领取；status "0" 未完成 "2" 已完成
 */
public class Task_List_Activity extends BaseBackActivity {

    String userId;                                       // 用户
    List<ProductInfo> taskList = new ArrayList<>();      // 任务
    TaskAdapter taskAdapter;
    View tipView;                                        // 顶部提示
    /**
     * Must hold the task's code before share() is called, so that onResume can claim it.
     */
    String currentTaskCode;                              // 正在分享的任务
    /**
     * Set just before request 60 so that its reply goes to the award branch.
     */
    boolean isFinishingTask;                             // 正在完成任务（请求 60）
    boolean shareStarted;                                // 分享已开始
    PullToRefreshListView refreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ((TextView) findViewById(R.id.activity_title)).setText("做任务赚积分");
        userId = AppApplication.getInstance().userId;
        taskAdapter = new TaskAdapter(this, taskList);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        ListView listView = refreshListView.getRefreshableView();
        listView.setAdapter(taskAdapter);
        listView.setOnItemClickListener(new TaskItemClickListener(this));
        refreshListView.setOnRefreshListener(new TaskListRefreshListener(this));
        tipView = findViewById(R.id.ll_topView);
        findViewById(R.id.iv_close_right).setOnClickListener(new TaskListCloseClickListener(this));
        refreshListView.doPullRefreshing(false, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 分享回来后领取该分享任务的奖励
        if (shareStarted && currentTaskCode != null) {
            // Cleared before the request, so later resumes do not claim the same task again.
            shareStarted = false;
            isFinishingTask = true;
            sendRequest(60, currentTaskCode, userId);
        }
    }

    /**
     * 分享任务：标题、内容和链接交给分享控制器；分享开始时 TaskListShareListener 记下 shareStarted
     */
    void share(Activity activity, String url, String title, String imageUrl, CharSequence content) {
        // Title, text and link go into the share content; TaskListShareListener is bound to this
        // activity so it can mark the share as started.
        BaseShareContent shareContent = new BaseShareContent();
        shareContent.setTitle(title);
        shareContent.setShareContent(String.valueOf(content));
        shareContent.setTargetUrl(url);
        UMSocialService controller = UMSocialService.getInstance();
        controller.setShareMedia(shareContent);
        controller.openShare(activity, new TaskListShareListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        // For an award reply, the points from the first element are shown if present, then the
        // task list is requested again so statuses update.
        if (isFinishingTask) {
            // 领取成功后重新读取任务列表
            isFinishingTask = false;
            JSONObject award = resp == null ? null : resp.optJSONObject(0);
            if (award != null) {
                AppUtils.showToast("领取成功 +" + award.optInt("award") + "积分");
            }
            sendRequest(59, userId);
            return;
        }
        // Cleared and refilled in place because the adapter holds this same list.
        taskList.clear();
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject t = resp.optJSONObject(i);
            ProductInfo task = new ProductInfo();
            task.setCode(t.optString("task_id"));
            // ProductInfo fields carry task data: imageUrl holds "title：desc", subtitle the award
            // text, originalPrice the status, stock the action, brand the title and unit the share
            // link.
            task.setImageUrl(t.optString("title") + "：" + t.optString("desc"));
            task.setSubtitle("+" + t.optInt("award") + "积分");
            task.setOriginalPrice(t.optString("status"));
            // The button text below depends on status and action. Status "2" gives 已完成 for any
            // action. Otherwise action 3 gives 领取, action 2 gives the task's desc, and anything
            // else gives 去完成.
            task.setStock(t.optInt("action"));
            // 分享任务的 description 也是分享的文字（TaskItemClickListener）
            task.setDescription("2".equals(t.optString("status")) ? "已完成" : t.optInt("action") == 3 ? "领取"
                    : t.optInt("action") == 2 ? t.optString("desc") : "去完成");
            task.setBrand(t.optString("title"));
            task.setUnit(t.optString("share_url"));
            taskList.add(task);
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
