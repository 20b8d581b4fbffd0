/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.belvedor.yibo.social.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 使用ViewPager默认销毁非当前页的所有界面并且重新加载，
 * 而如果使用FragmentPagerAdapter则只销毁视图，而不销毁fragment实例。
 * 两者使用场景有个明显的区别：
 * (1)	FragmentPagerAdapter--页数少，关联页较大
 * (2)	FragmentStatePagerAdapter----页数多

 */

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;


    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as stale, so notifyDataSetChanged makes the pager remove
        // and re-instantiate all pages instead of keeping them in place.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates unchanged; the superclass reattaches a fragment the manager already holds for
        // this position before it falls back to getItem.
        return super.instantiateItem(container, position);
    }
}
