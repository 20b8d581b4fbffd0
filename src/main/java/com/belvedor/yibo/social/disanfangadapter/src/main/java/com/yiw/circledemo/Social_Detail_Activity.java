/*
 * Shows one post's detail and lets the user like it, delete comments, delete their own post or
 * report someone else's. onCreate and onResume send request 72 for the conversation.
 * showJsonNullError dispatches each reply by api_name: a detail reply replaces the single item and
 * reveals the title bar action, while like and comment-delete replies trigger a fresh request 72.
 * Deleting the post finishes with result code 210 and the notice id. When a signed-out user acts,
 * the adapter starts login and can set refreshFlag, so onResume reloads once.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.CircleAdapter2;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情：extra "conversation_id"（int，或来自链接的字符串）。
 * 标题栏右侧：自己的动态（can_delete 为 "1"）可删除，删除后以 noticeId 返回（请求码 210）；别人的动态可举报。
 */
public class Social_Detail_Activity extends BaseBackActivity {

    private String conversationId;
    /**
     * This list holds at most the one parsed post, which is why index 0 is used throughout.
     */
    private List<CircleItem> items = new ArrayList<CircleItem>();
    private CircleAdapter2 adapter;
    /** 为1时在 onResume 中重新请求详情（登录返回后） */
    private int refreshFlag;
    /** 标题栏右侧的“删除”/“举报”，详情到达后显示 */
    private TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_timeline_main_detail);

        // Lists put the id as an int, web links as a string.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("conversation_id");
        // String.valueOf accepts either type, so an int 42 and a string "42" both become "42".
        conversationId = String.valueOf(id);

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new CircleAdapter2(this);
        adapter.setItems(items);
        listView.setAdapter(adapter);

        rightView = (TextView) findViewById(R.id.tv_right);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar action is shown only after a detail reply has filled items, so
                // items.get(0) has an entry here.
                if (!AppApplication.getInstance().isLoggedIn()) {
                    adapter.startLogin();
                } else if (items.get(0).getType().equals("1")) {
                    showDeleteDialog();
                } else {
                    showReportDialog();
                }
            }
        });

        requestConversation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshFlag == 1) {
            // The flag is cleared before the request, so one return from login triggers at most
            // one reload.
            refreshFlag = 0;
            if (AppApplication.getInstance().isLoggedIn()) {
                requestConversation();
            }
        }
    }

    private void requestConversation() {
        requestData(72, AppPreferences.getLoginToken(), conversationId);
    }

    public void setRefreshFlag(int flag) {
        this.refreshFlag = flag;
    }

    /**
     * 赞：position 为 items 中的下标
     */
    public void requestDetail(int position) {
        // The like request carries the id of the item at that index.
        requestData(70, AppPreferences.getLoginToken(), items.get(position).getId() + "");
    }

    /**
     * 删除评论
     */
    public void submitAction(int commentId) {
        requestData(74, AppPreferences.getLoginToken(), commentId + "");
    }

    /** 删除自己的动态：确认后请求 73 */
    void showDeleteDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circledelete, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        ((TextView) view.findViewById(R.id.tv_delete)).setText("确定删除这条动态吗？");
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes before the request, so a slow reply does not leave it on
                // screen.
                requestData(73, AppPreferences.getLoginToken(), items.get(0).getId() + "");
            }
        });
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /** 举报别人的动态：填写理由（不能为空）后请求 75 */
    void showReportDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_social_report, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final EditText reasonInput = (EditText) view.findViewById(R.id.et_report);
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = reasonInput.getText().toString().trim();
                // A reason made only of spaces is rejected with a toast, and the dialog stays
                // open.
                if (TextUtils.isEmpty(reason)) {
                    AppUtils.showToast("请输入举报理由");
                    return;
                }
                dialog.dismiss();
                // The report names conversationId, the id this screen was opened with.
                requestData(75, AppPreferences.getLoginToken(), reason, conversationId);
            }
        });
        dialog.show();
        dialog.getWindow().setContentView(view);
        // AlertDialog 默认不让其中的输入框弹出输入法
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /** 评论页返回 120：重新请求详情，显示新评论 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, and any result that carries data triggers a reload.
        if (requestCode == 120 && data != null) {
            requestConversation();
        }
    }

    /** 详情、赞、删除评论、删除动态和举报的结果：赞和删除评论后重新请求详情 */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // getString throws when api_name is missing, and the catch below then logs the error.
            String api_name = json.getString("api_name");
            if (api_name.equals("social_statuses_show")) {
                // The list is cleared first, so repeated detail replies never stack up duplicate
                // posts.
                items.clear();
                items.add(Socail_FollowTimeline_Fragment.parseCircleItem(json.getJSONArray("resp").getJSONObject(0)));
                adapter.notifyDataSetChanged();
                rightView.setText(items.get(0).getType().equals("1") ? "删除" : "举报");
                rightView.setVisibility(View.VISIBLE);
            } else if (api_name.equals("social_statuses_destroy")) {
                // 时间线按 noticeId 移除这条动态
                Intent data = new Intent();
                // The caller's timeline uses noticeId to remove this post instead of reloading
                // everything.
                data.putExtra("canRefresh", 0);
                data.putExtra("hasCircleItem", "0");
                data.putExtra("noticeId", json.getJSONArray("resp").getJSONObject(0).getInt("notice_id"));
                // Result code 210 is the one the timeline matches for a deleted post.
                setResult(210, data);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (api_name.equals("social_report_commit")) {
                AppUtils.showToast("举报成功");
            } else if (api_name.equals("social_statuses_fave") || api_name.equals("social_statuses_reply_destroy")) {
                // After a like or a comment deletion, the detail is fetched again instead of being
                // patched locally.
                requestConversation();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
