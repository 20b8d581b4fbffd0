/*
 * Lists the issues passed in, one button each, highlights the current issue and reports the chosen
 * one through the static issueHandler set by start. Each button's listener gets the activity, the
 * button and its index. That index points into both issueList and issueButtons.
 */
package com.belvedor.yibo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 期次选择
 *
 * 选中的期次由 IssueSelectFinishTask 经 issueHandler 发回（obj 为期次，arg1 为位置）。
 */
public class Issue_Select_Activity extends BaseBackActivity {

    static Handler issueHandler;                      //接收所选期次的 Handler（调用页面传入）

    /**
     * Stays empty when the intent has no list, and then no buttons are built.
     */
    List<String> issueList = new ArrayList<>();
    String currentIssue, cursorIssue;
    /**
     * Parallel to issueList: button i shows issueList entry i.
     */
    private List<Button> issueButtons = new ArrayList<>();

    /**
     * 打开期次选择页
     */
    public static void start(Activity activity, ArrayList<String> issueList, String currentIssue,
                             String cursorIssue, Handler handler) {
        issueHandler = handler;
        Intent intent = new Intent(activity, Issue_Select_Activity.class);
        intent.putStringArrayListExtra("issueList", issueList);
        intent.putExtra("currentIssue", currentIssue);
        intent.putExtra("cursorIssue", cursorIssue);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_select);
        Intent intent = getIntent();
        ArrayList<String> issues = intent.getStringArrayListExtra("issueList");
        if (issues != null) {
            issueList = issues;
        }
        currentIssue = intent.getStringExtra("currentIssue");
        cursorIssue = intent.getStringExtra("cursorIssue");

        ViewGroup issueLayout = (ViewGroup) findViewById(R.id.ll_issue);
        for (int i = 0; i < issueList.size(); i++) {
            Button button = new Button(this);
            button.setText(issueList.get(i));
            // The button is still built and kept in issueButtons when the layout is missing, so
            // the indexes stay aligned with issueList.
            button.setOnClickListener(new IssueSelectClickListener(this, button, i));
            issueButtons.add(button);
            if (issueLayout != null) {
                issueLayout.addView(button);
            }
        }
        // Every button starts unselected, and then the current one is restyled on top.
        resetButtonStyles();
        // 当前期次高亮
        int current = issueList.indexOf(currentIssue);
        if (current >= 0) {
            issueButtons.get(current).setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang);
            issueButtons.get(current).setTextColor(getResources().getColor(R.color.rank_color));
        }
    }

    /**
     * 所有期次按钮恢复未选中样式
     */
    void resetButtonStyles() {
        for (Button button : issueButtons) {
            button.setBackgroundResource(R.drawable.yuanjiao_huikuang);
            button.setTextColor(getResources().getColor(R.color.text333));
        }
    }
}
