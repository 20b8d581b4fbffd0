/*
 * Shows either a user's fans or the users they follow, chosen once from the isFollowers extra, and
 * pages through them twenty at a time. requestFirstPage marks the load as a pull-down and sends
 * the current page. The response, handled in showJsonNullError, clears the list only for such
 * loads, appends each user, and advances page only when the page was non-empty.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.FollowAdapter;
import com.belvedor.yibo.social.model.MediaItem;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 粉丝（isFollowers=true）或关注列表，每页20条。
 */
public class Social_Friends_Activity extends BaseBackActivity {

    /**
     * Defaults to true when the extra is missing, so the screen falls back to the fans list.
     */
    boolean isFansList;
    /** true while a pull-down reload is pending, so its response replaces the list */
    boolean isPullDown = true;
    /**
     * Zero-based page sent to the server: after a first response with 20 users it becomes 1, and
     * an empty page leaves it unchanged, so the same page is asked for again.
     */
    int page;
    String userId;
    String token;
    private ArrayList<MediaItem> users = new ArrayList<MediaItem>();
    private FollowAdapter adapter;
    private PullToRefreshListView pullListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_myfollow);

        isFansList = getIntent().getBooleanExtra("isFollowers", true);
        userId = getIntent().getStringExtra("user_id");
        token = AppPreferences.getLoginToken();

        ((TextView) findViewById(R.id.activity_title)).setText(isFansList ? "粉丝" : "关注");
        pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView_social_relationship);
        pullListView.setOnRefreshListener(new FriendsRefreshListener(this));
        ListView listView = pullListView.getRefreshableView();
        adapter = new FollowAdapter(this, users, isFansList, false);
        listView.setAdapter(adapter);

        requestFirstPage();
    }

    /**
     * Empties the list shared with the adapter and rewinds page to 0; resetFollowList does exactly
     * the same.
     */
    void resetFansList() {
        users.clear();
        page = 0;
    }

    void resetFollowList() {
        users.clear();
        page = 0;
    }

    /**
     * 请求第一页：79 粉丝，78 关注
     */
    void requestFirstPage() {
        isPullDown = true;
        // The arguments are request code, user id, page as text, token and page size.
        sendRequest(isFansList ? 79 : 78, userId, "" + page, token, "20");
    }

    /**
     * 粉丝/关注列表：每个用户转成 MediaItem（cover 用户 id，sortKey 昵称，caption 头像，subtitle 粉丝数）
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Both refresh indicators are completed first, so they stop even on a null or failed
        // response.
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // Clearing here rather than before the request keeps the old rows on screen until the
            // new data arrives.
            if (isPullDown) {
                users.clear();
            }
            JSONArray resp = json.getJSONArray("resp");
            for (int i = 0; i < resp.length(); i++) {
                JSONObject user = resp.getJSONObject(i);
                MediaItem item = new MediaItem();
                item.setCover(user.optString("user_id"));
                item.setSortKey(AppUtils.urlDecode(user.optString("nick_name")));
                item.setCaption(user.optString("head_img_url"));
                item.setSubtitle(user.optString("followers_count"));
                // selected carries the official flag, and visible is true only when is_follow is
                // "1".
                item.setSelected(user.optBoolean("is_official"));
                item.setVisible("1".equals(user.optString("is_follow")));
                users.add(item);
            }
            if (resp.length() > 0) {
                page++;
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
