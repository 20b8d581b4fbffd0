/*
 * Shows a pull-to-refresh list of news items for one tag, read from the "newsTag" argument. When
 * its view is created it builds the list and adapter, fills them from a JSON cache kept under
 * "Cache_News_" plus the tag, and attaches the refresh and item-click listeners. Responses passed
 * in by the base class go to parseNews, which fills newsList in place and uses isRefreshing, set
 * by the refresh listener, to either replace the list and cache the response or append a page.
 * lastNewsId, taken from the last parsed item, is what the next pull-up request continues from.
 */
package com.belvedor.yibo.activity_fragment.information;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.NewsAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.NewsItemBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Information_Fragment extends BaseFragment {
    /**
     * Stored in onAttach, before onCreateView runs, because initViews builds the adapter with it
     * and the item click listener starts activities from it.
     */
    Activity activity;
    private ListView listView;
    private PullToRefreshListView pullRefreshListView;
    NewsAdapter newsAdapter;
    /**
     * Empty when the fragment has no arguments; it keys the cache, the requests and the analytics
     * page name.
     */
    String newsTag;
    /**
     * One below the id of the last item in the most recently parsed page, 0 until such a page
     * arrives; a page ending with id 500 sets 499.
     */
    int lastNewsId;
    /**
     * Given to the adapter in initViews; parseNews clears and adds to this same list, then
     * notifies the adapter.
     */
    private List<NewsItemBean> newsList = new ArrayList<>();
    /**
     * True when a pull down is in progress, false for a pull up; it starts true, so loading the
     * cache replaces the list and writes the same cache entry back.
     */
    boolean isRefreshing = true;
    private final String pageName = "Information_Fragment_";

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments the tag is empty, so the cache key becomes just "Cache_News_".
        newsTag = arguments != null ? arguments.getString("newsTag") : "";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_information, null);
        initViews(view);
        // The cache is parsed only after initViews, because parseNews needs the adapter and the
        // pull-refresh view to exist.
        loadCache();
        setupListeners();
        return view;
    }

    @Override
    protected void handleResponse(JSONObject response) {
        // Every successful response is parsed, and the finally block in parseNews closes the
        // refresh indicator.
        super.handleResponse(response);
        parseNews(response);
    }

    @Override
    protected void handleError(String errorMessage) {
        super.handleError(errorMessage);
        // An error closes the same indicator parseNews would, picked by the direction last set by
        // the refresh listener.
        if (isRefreshing)
            pullRefreshListView.onPullDownRefreshComplete();
        else
            pullRefreshListView.onPullUpRefreshComplete();
    }

    private void initViews(View rootView) {
        pullRefreshListView = (PullToRefreshListView) rootView
                .findViewById(R.id.pullRefreshListViewAll);
        pullRefreshListView.setPullLoadEnabled(false);
        pullRefreshListView.setScrollLoadEnabled(true);
        newsAdapter = new NewsAdapter(activity, newsList);
        listView = pullRefreshListView.getRefreshableView();
        listView.setAdapter(newsAdapter);
    }

    public void loadCache() {
        // A null result means nothing is cached, and the list stays empty until a response
        // arrives.
        JSONObject res = AppApplication.getInstance().getSharedHelper().getJsonCache("Cache_News_" + newsTag);
        if (null != res) {
            parseNews(res);
        }
    }

    public void saveCache(JSONObject res) {
        // The old entry is removed before the new response is stored under the same key.
        AppApplication.getInstance().getSharedHelper().removeCache("Cache_News_" + newsTag);
        AppApplication.getInstance().getSharedHelper().putCache("Cache_News_" + newsTag, res);
    }

    private void setupListeners() {
        pullRefreshListView.doPullRefreshing(true, 100);

        // The item listener is attached to the inner list view, while the refresh listener goes on
        // its pull-refresh wrapper.
        pullRefreshListView.setOnRefreshListener(new InformationRefreshListener(Information_Fragment.this));
        updateRefreshTime();
        listView.setOnItemClickListener(new InformationItemClickListener(Information_Fragment.this));
    }

    private void parseNews(JSONObject response) {
        try {
            // A response without "code" counts as success, as does code 0; any other code only
            // shows "msg" when present.
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    JSONArray respObj = response.getJSONArray("resp");
                    // Only a pull down caches the response and clears the list; a pull-up page is
                    // appended and not cached.
                    if (isRefreshing) {
                        saveCache(response);
                        newsList.clear();
                    }
                    // Items sit in the first element of "resp", an array of arrays; an empty
                    // "resp" throws here and is caught below.
                    JSONArray result = respObj.getJSONArray(0);
                    int result_len = result.length();
                    for (int i = 0; i < result_len; i++) {
                        JSONObject item = result.getJSONObject(i);
                        NewsItemBean newsItem = new NewsItemBean();
                        if (item.has("id")) {
                            newsItem.setNews_Id(item.getInt("id"));
                            // the next page is requested below the last loaded id
                            if (i == result.length() - 1)
                                lastNewsId = item.getInt("id") - 1;
                        }
                        if (item.has("favorited")) {
                            newsItem.setFavorited(item.getBoolean("favorited"));
                        }
                        if (item.has("statusnet_fave_count")) {
                            newsItem.setFavoritedConut(item.getInt("statusnet_fave_count"));
                        }
                        if (item.has("created_at")) {
                            newsItem.setCreate_time(item.getString("created_at"));
                        }
                        // "text" carries a nested JSON object with the news details
                        if (item.has("text")) {
                            String text = item.getString("text");
                            JSONObject text_Array = null;
                            // Text that is not valid JSON is ignored, and the item keeps only its
                            // top-level fields.
                            try {
                                text_Array = NBSJSONObjectInstrumentation.init(text);
                            } catch (Exception e) {

                            }
                            if (null != text_Array) {
                                // A missing title, url, text, img or tag throws here and stops the
                                // rest of the page; items already added stay in the list.
                                newsItem.setNews_Title(text_Array.getString("title"));
                                newsItem.setNews_Url(text_Array.getString("url"));
                                newsItem.setNews_Abstract(text_Array.getString("text"));

                                List<String> picList = new ArrayList<>();
                                // "img" and "tag" hold comma-separated values, so "a,b" becomes a
                                // list of a and b.
                                String[] picArray = text_Array.getString("img").split(",");
                                List<String> mArrayFlag = new ArrayList<>();
                                String[] mFlagArray = text_Array.getString("tag").split(",");

                                Collections.addAll(picList, picArray);
                                Collections.addAll(mArrayFlag, mFlagArray);
                                newsItem.setPic_List(picList);
                                newsItem.setMark_list(mArrayFlag);
                            }

                        }
                        // Each entry is added even without an id or text, so the list length
                        // matches the page length unless parsing stops early.
                        newsList.add(newsItem);
                    }
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }

        } catch (JSONException e) {
            // Parse errors are only printed; the finally block still notifies the adapter and
            // closes the indicator.
            e.printStackTrace();
        } finally {
            newsAdapter.notifyDataSetChanged();
            if (isRefreshing)
                pullRefreshListView.onPullDownRefreshComplete();
            else
                pullRefreshListView.onPullUpRefreshComplete();
        }
    }

    final void updateRefreshTime() {
        // The label uses the current time in DateUtils.shortDateFormat.
        String label = formatTime(System.currentTimeMillis());
        pullRefreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        if (0 == time) {
            return "";
        }
        return DateUtils.shortDateFormat.format(new Date(time));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name joins the prefix and the tag, so each tag is tracked as its own page, and
        // onPause ends it under the same name.
        MobclickAgent.onPageStart(pageName + newsTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName + newsTag);
    }
}
