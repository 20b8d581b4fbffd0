/*
 * Pager adapter that hands out fragments from a list by position, with the list size as the page
 * count.
 */
package com.belvedor.yibo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * fragment的适配器
 *
 */
public class FragmentTabAdapter extends FragmentPagerAdapter

{
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    /**
     * @param fragments
     *            要分页显示的Fragment对应的List
     */
    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments)
    {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    /**
     * Leaves the fragment list null, although getCount and getItem both read it.
     */
    public FragmentTabAdapter(FragmentManager fm)
    {
        super(fm);
        this.fragmentManager = fm;
    }

    /**
     * 得到项数
     */
    @Override
    public int getCount() {
        return fragments.size();// 获得项数
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);// 获得当前项
    }

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as removed on
     * notifyDataSetChanged, so pages are rebuilt from the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}
