/*
 * Shows the statuses of one circle group in a pull-to-refresh list and keeps them in step with the
 * server and with the screens it opens. Requests go out through the inherited requestData, and
 * every JSON reply comes back into showJsonNullError, which picks its branch by api_name and edits
 * circleItems in place before redrawing through the adapter. Likes, comment deletions and the
 * results of the comment and detail screens all locate their status through find by id. Calling
 * setRefreshFlag(1) before the activity resumes makes onResume reload the list once.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.CircleAdapter;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.FavortItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.User;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子动态列表（某一分组）：extras "groupId"、"groupName"。
 */
public class Social_TimeLine_New_Activity extends BaseBackActivity {

    /**
     * Read once from the launching intent and sent with every timeline request; a missing extra
     * leaves it null.
     */
    private String groupId;
    /**
     * Only ever cleared, added to or removed from, never reassigned, so the instance handed to
     * adapter.setItems in onCreate stays the one that every reply edits.
     */
    private List<CircleItem> circleItems = new ArrayList<CircleItem>();
    private CircleAdapter adapter;
    private PullToRefreshListView pullListView;
    /** 为1时在 onResume 中重新请求动态（登录返回后） */
    private int refreshFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_timeline_main_disanfang);

        groupId = getIntent().getStringExtra("groupId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("groupName"));

        pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // Pull-up loading is turned off, so the list holds only the single page of 20 that
        // requestTimeline asks for.
        pullListView.setPullLoadEnabled(false);
        ListView listView = pullListView.getRefreshableView();
        adapter = new CircleAdapter(this, 0);
        adapter.setItems(circleItems);
        listView.setAdapter(adapter);

        // The first load happens at creation without the login check that onResume applies.
        requestTimeline();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one setRefreshFlag(1) causes at most one
        // reload; when the user is logged out the flag is still cleared and nothing is sent.
        if (refreshFlag == 1) {
            refreshFlag = 0;
            if (AppApplication.getInstance().isLoggedIn()) {
                requestTimeline();
            }
        }
    }

    /**
     * 分组动态：group_id, since_id, count, token
     */
    private void requestTimeline() {
        // An empty since_id means every call fetches from the newest status, and the reply
        // replaces the whole list rather than adding to it.
        requestData(69, groupId, "", "20", AppPreferences.getLoginToken());
    }

    public void setRefreshFlag(int flag) {
        this.refreshFlag = flag;
    }

    /**
     * 赞：position 为 circleItems 中的下标
     */
    public void requestDetail(int position) {
        // The position must be a valid index into circleItems, or get throws before any request is
        // sent; the status id is sent as a string.
        requestData(70, AppPreferences.getLoginToken(), circleItems.get(position).getId() + "");
    }

    /**
     * 删除评论
     */
    public void requestById(int id) {
        // Takes a comment id rather than a list position, unlike requestDetail.
        requestData(74, AppPreferences.getLoginToken(), id + "");
    }

    /** 按 api_name 处理分组动态、赞和删除评论的结果 */
    @Override
    protected void showJsonNullError(JSONObject json) {
        // The base handling runs first; then a null reply is ignored, and a non-zero code only
        // shows the server's msg as a toast without touching the list.
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // resp and api_name are read with the throwing getters, so a reply missing either goes
            // to the JSONException branch below.
            JSONArray resp = json.getJSONArray("resp");
            String api_name = json.getString("api_name");
            if (api_name.equals("social_group_timeline")) {
                // Cleared before parsing, so a parse error part way through leaves only the
                // statuses read so far; each entry becomes a CircleItem through the
                // follow-timeline fragment's static parser.
                circleItems.clear();
                for (int i = 0; i < resp.length(); i++) {
                    circleItems.add(Socail_FollowTimeline_Fragment.parseCircleItem(resp.getJSONObject(i)));
                }
                pullListView.onPullDownRefreshComplete();
            } else if (api_name.equals("social_statuses_fave")) {
                // Only the first element of resp is used, and its notice_id must match a loaded
                // status or find throws IllegalStateException.
                JSONObject object = resp.getJSONObject(0);
                CircleItem circleItem = find(object.getInt("notice_id"));
                JSONArray fave_list = object.getJSONArray("fave_list");
                // The server's fave_list replaces the old likers entirely rather than adding one
                // entry.
                ArrayList<FavortItem> likes = new ArrayList<FavortItem>();
                for (int m = 0; m < fave_list.length(); m++) {
                    JSONObject like = fave_list.getJSONObject(m);
                    FavortItem favortItem = new FavortItem();
                    favortItem.setId(like.getInt("fave_id"));
                    // Nick names arrive URL-encoded and are decoded before they are stored.
                    favortItem.setUser(new User(like.getString("user_id"), AppUtils.urlDecode(like.getString("nick_name")), like.getString("head_img_url")));
                    likes.add(favortItem);
                }
                circleItem.setCanFave("0");
                circleItem.setFavorters(likes);
            } else if (api_name.equals("social_statuses_reply_destroy")) {
                JSONObject object = resp.getJSONObject(0);
                CircleItem circleItem = find(object.getInt("master_notice_id"));
                List<CommentItem> comments = circleItem.getComments();
                SparseArray<Integer> positions = new SparseArray<Integer>();
                // Walking backwards means remove(j) shifts only entries already checked, so every
                // comment with the deleted id is removed, duplicates included.
                for (int j = comments.size() - 1; j >= 0; j--) {
                    if (comments.get(j).getId() == object.getInt("notice_id")) {
                        comments.remove(j);
                    }
                }
                // Removing a comment shifts later indexes down, so the id-to-index map is rebuilt
                // from scratch: for ids [5, 8, 9] with 8 deleted, the list becomes [5, 9] and the
                // map {5:0, 9:1}.
                for (int j = 0; j < comments.size(); j++) {
                    positions.put(comments.get(j).getId(), j);
                }
                circleItem.setCommentPositions(positions);
            }
            // Reached by all three branches and also by an unknown api_name, which changes nothing
            // but still redraws.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            // Ends the pull-down spinner even when parsing fails, so the list does not stay in the
            // refreshing state; the adapter is not notified on this path.
            pullListView.onPullDownRefreshComplete();
        }
    }

    /** 评论页返回 120：把新评论加到对应动态下；详情页返回 210：移除已删除的动态 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An absent isdelete extra counts as 0, so only an explicit non-zero value skips adding
        // the comment.
        if (requestCode == 120 && data != null && data.getIntExtra("isdelete", 0) == 0) {
            // The comment is nested in a bundle, under the key "commentItem" at both levels.
            CommentItem item = (CommentItem) data.getBundleExtra("commentItem").getParcelable("commentItem");
            CircleItem circleItem = find(data.getIntExtra("id", 0));
            List<CommentItem> comments = circleItem.getComments();
            comments.add(item);
            // The new index is size - 1 after the add: with two comments already present, a
            // comment with id 42 is recorded as {42:2}, the same mapping the rebuild after a
            // deletion would give.
            circleItem.getCommentPositions().put(item.getId(), comments.size() - 1);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 210 && data != null && "0".equals(data.getStringExtra("hasCircleItem"))) {
            // 详情页删除了这条动态
            circleItems.remove(find(data.getIntExtra("noticeId", 0)));
            // Runs after the matching status has been removed by identity; an unknown noticeId
            // makes find throw before this point.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans linearly and returns the first status whose id matches. It never returns null and
     * throws IllegalStateException instead, so every caller either gets a loaded status or stops
     * with that exception.
     */
    private CircleItem find(int id) {
        for (CircleItem item : circleItems) {
            if (item.getId() == id) {
                return item;
            }
        }
        throw new IllegalStateException("no status " + id);
    }
}
