package com.belvedor.yibo.social.activity;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 发帖时选择圈子；结果码 5，extra "groupResult" 为所选圈子名（空串表示不选）。
 */
public class Select_Group_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectgroupdialog);

        findViewById(R.id.tv_clear).setOnClickListener(new ClearGroupClickListener(this));
    }
}
