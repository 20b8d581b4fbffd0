/*
 * Hosts the social tab as a ViewPager of two fragments built by FragmentTabAdapter on the support
 * fragment manager. The group page is first and the follow timeline second. The title bar's two
 * click areas open news and the post screen through listeners that each receive the activity.
 */
package com.belvedor.yibo.social.activity;

import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.social.adapter.FragmentTabAdapter;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.social.fragment.Socail_Main_Group_Fragment;

/**
 * 圈子标签页（SOCIAL）：分组与关注动态两页，标题栏左边资讯、右边发帖
 */
public class Social_Main_Activity extends BaseFragmentActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_main);
        viewPager = (ViewPager) findViewById(R.id.vp_socialmain);
        // The order of the adds sets the page order, so index 0, the page shown first, is the
        // group fragment.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new Socail_Main_Group_Fragment());
        fragments.add(new Socail_FollowTimeline_Fragment());
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        findViewById(R.id.ll_myinformation).setOnClickListener(new OpenNewsClickListener(this));
        findViewById(R.id.ll_post).setOnClickListener(new OpenPostClickListener(this));
    }
}
