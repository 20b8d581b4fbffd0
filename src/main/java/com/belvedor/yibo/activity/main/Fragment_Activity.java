/*
 * Generic container: it creates the single fragment named by class in the "fragment" extra and
 * adds it to R.id.container.
 */
package com.belvedor.yibo.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 标签页容器：承载 intent 中 "fragment" 指定的 Fragment（首页预测 ANALYSE、个人中心 CENTER）
 */
public class Fragment_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"));
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
