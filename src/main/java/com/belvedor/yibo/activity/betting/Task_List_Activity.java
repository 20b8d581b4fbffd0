package com.belvedor.yibo.activity.betting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.TaskAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ProductInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表（请求 59 刷新，请求 60 完成任务）
 */
public class Task_List_Activity extends BaseBackActivity {

    String userId;                                       // 用户
    List<ProductInfo> taskList = new ArrayList<>();      // 任务
    TaskAdapter taskAdapter;
    View tipView;                                        // 顶部提示
    String currentTaskCode;                              // 正在分享的任务
    boolean isFinishingTask;                             // 正在完成任务（请求 60）
    boolean shareStarted;                                // 分享已开始
    ProgressDialog loadingDialog;                        // 加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        userId = AppApplication.getInstance().userId;
        taskAdapter = new TaskAdapter(this, taskList);
    }

    /**
     * 分享任务：url、标题、图片地址和内容交给系统分享
     */
    void share(Activity activity, String url, String title, String imageUrl, CharSequence content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content + " " + url);
        shareStarted = true;
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * 请求数据
     */
    void sendRequest(int requestType, String... value) {
        requestData(requestType, value);
    }

    /**
     * 显示加载框，请求返回后关闭
     */
    void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.pull_to_refresh_header_hint_loading));
        }
        loadingDialog.show();
    }

    void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        dismissLoading();
        super.showJsonNullError(json);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        super.showRequestError(errorMessage);
    }
}
