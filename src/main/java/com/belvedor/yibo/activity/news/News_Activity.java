/*
 * Builds the news screen's tab bar and pager from the tag list. Cached tags, if any, are shown at
 * once, then request 5 fetches fresh tags; a successful response replaces the cache and calls
 * showTags again. showTags keeps the last rendered tag array as text and rebuilds tabs and
 * fragments only when it differs, so identical network data does not reset the pager. Tab
 * highlighting is the views' selected state, set through updateTabSelection.
 */
package com.belvedor.yibo.activity.news;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.information.Information_Fragment;
import com.belvedor.yibo.adapter.FragmentTabAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯：顶部标签栏 + ViewPager（每个标签一个 Information_Fragment）。
 * 标签来自 mode 5（resp:[{tag, name}]，缓存为 Cache_NewsTag），每个标签的列表由 Information_Fragment 自己请求。
 */
public class News_Activity extends BaseFragmentActivity {

    LinearLayout tabContainer;                        //标签栏（每个子 View 为 TextView）
    ViewPager viewPager;
    private final List<Fragment> fragments = new ArrayList<>();
    private String shownTags;                         //已显示的标签（resp 文本）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_information);
        ((TextView) findViewById(R.id.activity_title)).setText("资讯");
        tabContainer = (LinearLayout) findViewById(R.id.mRadioGroup_content);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        viewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
        // 先显示缓存的标签，再请求最新的
        JSONObject cache = AppApplication.getInstance().getSharedHelper().getJsonCache(AppConstants.CACHE_NEWS_TAG);
        // With no cache, the bar stays empty until request 5 answers.
        if (cache != null) {
            showTags(cache);
        }
        requestData(5);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A response without a code counts as success; an error with an empty msg is silent.
        if (json.has("code") && json.optInt("code") != 0) {
            if (!TextUtils.isEmpty(json.optString("msg"))) {
                AppUtils.showToast(json.optString("msg"));
            }
            return;
        }
        // The old cache entry is removed before the new one is stored, so the next launch starts
        // from this response.
        AppApplication.getInstance().getSharedHelper().removeCache(AppConstants.CACHE_NEWS_TAG);
        AppApplication.getInstance().getSharedHelper().putCache(AppConstants.CACHE_NEWS_TAG, json);
        showTags(json);
    }

    /**
     * 标签列表：每个标签一个 TextView 和一页 Information_Fragment（参数 newsTag）。标签没变时不重建
     */
    private void showTags(JSONObject json) {
        try {
            JSONArray tags = json.getJSONArray("resp");
            // Compared as text: the same tags in the same order skip the rebuild, and any change
            // in order or names rebuilds everything.
            if (tags.toString().equals(shownTags)) {
                return;
            }
            shownTags = tags.toString();
            tabContainer.removeAllViews();
            // Views and fragments are rebuilt together, so tab i and page i always refer to the
            // same tag.
            fragments.clear();
            // 选中的标签红色，其他灰色
            ColorStateList textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xffe33a38, 0xff666666});
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                TextView tabView = new TextView(this);
                tabView.setText(tag.getString("name"));
                tabView.setTextSize(16);
                tabView.setTextColor(textColor);
                tabView.setGravity(Gravity.CENTER);
                // 14dp side padding converted to pixels; the width wraps the text, so tabs differ
                // in width.
                tabView.setPadding(AppUtils.dpToPx(14), 0, AppUtils.dpToPx(14), 0);
                tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                tabView.setOnClickListener(new NewsTabClickListener(this));
                tabContainer.addView(tabView);

                Bundle arguments = new Bundle();
                arguments.putString("newsTag", tag.getString("tag"));
                Fragment fragment = new Information_Fragment();
                fragment.setArguments(arguments);
                fragments.add(fragment);
            }
            viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
            // The first tab is highlighted after every rebuild.
            updateTabSelection(this, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 高亮第 position 个标签
     */
    static void updateTabSelection(News_Activity activity, int position) {
        // Exactly one tab ends up selected; a position outside the range leaves none selected.
        for (int i = 0; i < activity.tabContainer.getChildCount(); i++) {
            activity.tabContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
