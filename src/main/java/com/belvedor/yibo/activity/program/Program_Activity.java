/*
 * Hosts the PLAN tab page. On first creation it puts a Program_Match_Fragment into the container,
 * and a tap on the collect row opens Football_ProgramCollect_Activity with a right-to-left slide.
 */
package com.belvedor.yibo.activity.program;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.betting.Program_Match_Fragment;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 方案（主页 PLAN 标签），内容为 Program_Match_Fragment
 */
public class Program_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new Program_Match_Fragment()).commit();
        }
        // 收藏的方案
        findViewById(R.id.ll_programCollect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Program_Activity.this, Football_ProgramCollect_Activity.class));
                // The slide is set on getParent(), so this page must run embedded in a parent
                // activity.
                getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }
}
