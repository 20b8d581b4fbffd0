/*
 * Requests the group list once in onCreate and, in the showJsonNullError hook, adds one clickable
 * TextView per group to groupLayout. Each row's listener receives the row itself, while the clear
 * button has its own listener.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发帖时选择圈子；结果码 5，extra "groupResult" 为所选圈子名（空串表示不选）。
 */
public class Select_Group_Activity extends BaseBackActivity {

    private LinearLayout groupLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectgroupdialog);

        findViewById(R.id.tv_clear).setOnClickListener(new ClearGroupClickListener(this));
        groupLayout = (LinearLayout) findViewById(R.id.ll_content);
        // 圈子列表（67），每个圈子一行
        requestData(67);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray groups = json.optJSONArray("resp");
        // The null check in the loop condition makes a missing or non-array resp add no rows
        // instead of failing.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            TextView groupNameView = new TextView(this);
            // The padding is 16 dp at the sides and 12 dp at top and bottom, converted to pixels
            // for the screen density; 0xff333333 is an opaque dark grey.
            groupNameView.setPadding(AppUtils.dpToPx(16), AppUtils.dpToPx(12), AppUtils.dpToPx(16), AppUtils.dpToPx(12));
            groupNameView.setTextSize(16);
            groupNameView.setTextColor(0xff333333);
            groupNameView.setText(groups.optJSONObject(i).optString("nickname"));
            groupNameView.setOnClickListener(new GroupNameClickListener(this, groupNameView));
            groupLayout.addView(groupNameView);
        }
    }
}
