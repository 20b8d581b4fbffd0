/*
 * Shows a user's profile header and a paged list of their posts, with follow and unfollow for
 * other users and history for one's own page. refreshData sends request 81 with the token, the
 * user id (empty for one's own page), nextPage and a page size of 20. showJsonNullError dispatches
 * each reply by api_name. A timeline reply goes to showTimeline, which fills the header, converts
 * posts to PageData and moves nextPage forward. A follow or unfollow reply resets paging and
 * reloads. isRefreshing decides whether a timeline reply replaces or extends the list.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.TimeLineAdapter;
import com.belvedor.yibo.social.model.PageData;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户时间轴：extras "user_id"、"user_name"；不传 user_id（或为自己的 id）时为自己的主页。
 */
public class Social_User_TimeLine_Activity extends BaseBackActivity {

    String userId;
    String userName;
    String token;
    String headImageUrl;
    boolean isSelf;
    boolean canViewHeadImage;
    /** 当前是否已关注该用户 */
    boolean isFollow;
    /** true while a refresh is pending, so its response replaces the list instead of appending */
    boolean isRefreshing;
    boolean isSwitched;
    /** since_id of the next page; empty for the first page */
    String nextPage = "";
    View switchMask;
    List<PageData> timeLineItems = new ArrayList<PageData>();
    private TimeLineAdapter adapter;
    private PullToRefreshListView pullListView;
    private ImageView headImage;
    private TextView nickNameText;
    private TextView followerAmountText;
    private TextView followAmountText;
    TextView followButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_time_line);

        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        token = AppPreferences.getLoginToken();
        // The empty check runs first, so equals is never called on a missing id. The page counts
        // as one's own when there is no id or it matches the logged-in user.
        isSelf = TextUtils.isEmpty(userId) || userId.equals(AppApplication.getInstance().getLoginUserId());
        ((TextView) findViewById(R.id.activity_title)).setText(userName == null ? "我的主页" : userName);

        pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // Pull-up is enabled so the list can request further pages, using the same request with
        // the current nextPage.
        pullListView.setPullLoadEnabled(true);
        pullListView.setOnRefreshListener(new RefreshListener(this));
        ListView listView = pullListView.getRefreshableView();

        // 头部：头像、昵称、粉丝/关注数、关注按钮、历史消息
        View headerView = LayoutInflater.from(this).inflate(R.layout.listview_social_userinformation_header, null);
        headImage = (ImageView) headerView.findViewById(R.id.iv_head);
        headImage.setOnClickListener(new HeadImageClickListener(this));
        nickNameText = (TextView) headerView.findViewById(R.id.tv_nickname);
        followerAmountText = (TextView) headerView.findViewById(R.id.tv_followeramount);
        followAmountText = (TextView) headerView.findViewById(R.id.tv_followamount);
        headerView.findViewById(R.id.ll_follower).setOnClickListener(new FollowersClickListener(this));
        headerView.findViewById(R.id.ll_follow).setOnClickListener(new FollowingClickListener(this));
        followButton = (TextView) headerView.findViewById(R.id.tv_btnfollow);
        followButton.setOnClickListener(new FollowUserClickListener(this));
        // The follow button appears only on other users' pages, and history only on one's own; the
        // header is attached before setAdapter.
        followButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        View historyView = headerView.findViewById(R.id.ll_history);
        historyView.setOnClickListener(new HistoryClickListener(this));
        historyView.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        headerView.findViewById(R.id.ll_curr_home).setOnClickListener(new HomeClickListener(this));
        listView.addHeaderView(headerView);

        adapter = new TimeLineAdapter(this, timeLineItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConversationClickListener(this));

        refreshData();
    }

    void resetPaging() {
        // An empty nextPage makes the next request 81 ask for the first page.
        nextPage = "";
    }

    /**
     * 重新请求第一页（自己的主页不传 user_id）
     */
    void refreshData() {
        // The flag is set before the request, so the reply clears the list instead of appending to
        // it.
        isRefreshing = true;
        // nextPage is sent as given, so a refresh fetches the first page only after resetPaging
        // has emptied it.
        startPagedTask(81, token, isSelf ? "" : userId, nextPage, "20");
    }

    void startPagedTask(int requestType, String... values) {
        requestData(requestType, values);
    }

    void startTask(int requestType, String... values) {
        requestData(requestType, values);
    }

    void switchOver() {
        isSwitched = true;
        switchMask.setVisibility(View.GONE);
    }

    void switchBack() {
        isSwitched = false;
        switchMask.setVisibility(View.GONE);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Both pull animations stop for every reply, including errors and a null reply.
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
            String apiName = json.optString("api_name");
            if (apiName.equals("social_user_info_and_timeline")) {
                // Only the first element of resp is read; it holds both the user and the statuses.
                showTimeline(json.getJSONArray("resp").getJSONObject(0));
            } else if (apiName.equals("social_friendships_create") || apiName.equals("social_friendships_destroy")) {
                // 关注状态变了：重新请求第一页，粉丝数随之刷新
                resetPaging();
                refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户资料填到头部；动态转成 PageData（title 正文，summary 时间，total 为行布局 0-4）
     */
    private void showTimeline(JSONObject resp) throws Exception {
        JSONObject user = resp.getJSONObject("user");
        userName = AppUtils.urlDecode(user.getString("nick_name"));
        headImageUrl = user.optString("head_img_url");
        // An empty head image URL marks the image as having nothing to open.
        canViewHeadImage = !TextUtils.isEmpty(headImageUrl);
        // Only the string "1" counts as followed; a missing field reads as not followed, and the
        // button then offers "+ 关注".
        isFollow = "1".equals(user.optString("is_follow"));
        nickNameText.setText(userName);
        followerAmountText.setText(user.optString("followers_count"));
        followAmountText.setText(user.optString("friends_count"));
        followButton.setText(isFollow ? "取消关注" : "+ 关注");
        AppApplication.getInstance().getImageLoader().displayImage(headImageUrl, headImage);

        // A refresh clears the old rows first, while a load-more reply appends after them.
        if (isRefreshing) {
            timeLineItems.clear();
        }
        JSONArray statuses = resp.getJSONArray("statuses");
        for (int i = 0; i < statuses.length(); i++) {
            JSONObject status = statuses.getJSONObject(i).getJSONObject("status");
            PageData pd = new PageData();
            pd.setTitle(AppUtils.urlDecode(status.optString("text")));
            pd.setSummary(status.optString("created_at"));
            // A null images field gives an empty string. A non-empty one is split on ";", so
            // "a.jpg;b.jpg" becomes two images.
            String images = status.isNull("images") ? "" : AppUtils.urlDecode(status.getString("images"));
            pd.setImages(TextUtils.isEmpty(images) ? new String[0] : images.split(";"));
            // The row layout index is the image count capped at four; for example, six images give
            // 4 and no images give 0.
            pd.setTotal(Math.min(pd.getImages().length, 4));
            // PageData's pageSize field holds the conversation value and pageNumber holds the
            // status id.
            pd.setPageSize(status.optInt("conversation"));
            pd.setPageNumber(status.optInt("id"));
            timeLineItems.add(pd);
            // After the loop, nextPage holds the last status's id; an empty page leaves it
            // unchanged.
            nextPage = status.optString("id");
        }
        isRefreshing = false;
        adapter.notifyDataSetChanged();
    }
}
