package com.belvedor.yibo.social.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.CircleAdapter;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.FavortItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.User;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子动态
 */
public class Socail_FollowTimeline_Fragment extends BaseFragment {

    private View rootView;// 缓存Fragment view
    private ListView listView;
    private PullToRefreshListView pullListView;
    private CircleAdapter adapter;
    Activity activity;
    LinearLayout newMessageLayout,newMessageContainer;
    private CircleImageView newMessageHead;
    private TextView newMessageText;
    private LinearLayout emptyLayout;

    /**
     * nextIndex is the index the next appended status will get. It must stay equal to
     * circleItems.size(): it is reset to 0 on refresh, incremented per appended item and
     * decremented per removal.
     */
    private int nextIndex;

    /**
     * positionById maps a status id to its index in circleItems. An id that is not in the map
     * yields null, and unboxing that null to int throws NullPointerException. Any removal from
     * circleItems must rebuild this map, because every later item moves down one index.
     */
    private SparseArray<Integer> positionById=new SparseArray<Integer>();
    private List<CircleItem> circleItems=new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        // The activity is stored here because initView, which runs later in onCreateView, uses it
        // to inflate the header and build the adapter.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_social_followtimeline, container, false);
        initView();
        setupRefresh();
        return rootView;
    }

    // 初始化控件
    private void initView() {
        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_social_followtimeline);
        emptyLayout=(LinearLayout)rootView.findViewById(R.id.lay_nullList);
        // The empty layout shows until the first response arrives. onRequestSuccess and
        // onRequestFail hide it.
        emptyLayout.setVisibility(View.VISIBLE);
        // More items load when the list is scrolled to the bottom, not by a pull-up gesture.
        pullListView.setScrollLoadEnabled(true);
        pullListView.setPullLoadEnabled(false);

        listView=pullListView.getRefreshableView();

        View headerView = LayoutInflater.from(activity).inflate(R.layout.listview_social_newinformation_header, null);

        newMessageLayout=(LinearLayout)headerView.findViewById(R.id.ll_newMessage);
        newMessageContainer=(LinearLayout)headerView.findViewById(R.id.ll_outer);
        newMessageContainer.setVisibility(View.GONE);
        newMessageHead=(CircleImageView)headerView.findViewById(R.id.iv_newMessageHead);
        newMessageText=(TextView)headerView.findViewById(R.id.tv_newMessage);


        // The header holds the new-message banner. It is added before setAdapter, which ListView
        // requires on older platform versions.
        listView.addHeaderView(headerView);

        adapter = new CircleAdapter(activity,1, this);
        listView.setAdapter(adapter);

        // The first load starts from initView, so each onCreateView requests the timeline again.
        requestTimeline();//得到圈子动态数据

        newMessageLayout.setOnClickListener(new FollowTimelineMessageListener(this));//点击获取新消息列表
    }



    // 增加下拉刷新功能
    private void setupRefresh() {
        updateLastRefreshTime();
        pullListView.setOnRefreshListener(new FollowTimelineRefreshListener(this));
    }

    // 更新刷新成功的时间
    final void updateLastRefreshTime() {
        final long time = System.currentTimeMillis();
        final String timeRefresh = formatTime(time);
        pullListView.setLastUpdatedLabel(timeRefresh);
    }

    private String formatTime(long time) {
        // A time of 0 gives an empty label.
        return 0 == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
    }

    /*API*/
    boolean refreshing=false;
    /** 请求圈子动态*/
    public void requestTimeline() {
        // The request is sent only for a logged-in user.
        refreshing=true;
        if (AppApplication.getInstance().isLoggedIn()) {
            sendRequest(76, "" , "", AppPreferences.getLoginToken());
        }
    }

    /*请求详情*/
    public void requestDetail(int position) {
        // position is an index into circleItems, not a ListView position, which the header offsets
        // by one.
        sendRequest(70,AppPreferences.getLoginToken(),circleItems.get(position).getId()+"");
    }

    /*根据请求选择执行相应的API*/
    public void requestById(int id) {
        sendRequest(74, AppPreferences.getLoginToken(),id+"");
    }

    /**
     * 得到圈子通知（消息）数量
     */
    final void requestUnreadCount() {
        sendRequest(-103, AppPreferences.getLoginToken());
    }

    @Override
    protected void onRequestFail(String api) {
        super.onRequestFail(api);
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onRequestSuccess(JSONObject json) {
        super.onRequestSuccess(json);
        parseTimeline(json);
        emptyLayout.setVisibility(View.GONE);
    }

    // 解析JSON Data
    private void parseTimeline(JSONObject response) {
        // 判断JSON数据是否请求成功
        try {
            // A present, non-zero code is an error, and the server's msg is shown as a toast. A
            // response without code is handled as success when it contains resp.
            if (response.has("code") && response.getInt("code") != 0) {
                emptyLayout.setVisibility(View.GONE);

                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            } else if (response.has("resp")){
                JSONArray resp = response.getJSONArray("resp");
                String api_name= response.getString("api_name");

                if (api_name.equals("social_statuses_reply")){

                    // The reply response holds one object. The new comment is appended to the
                    // status named by master_notice_id, and its notice_id is mapped to the last
                    // comment index.
                    JSONObject object = resp.getJSONObject(0);
                    CommentItem commentItem=new CommentItem();
                    User user=new User(object.getString("user_id"),AppUtils.urlDecode(object.getString("nick_name")),object.getString("head_img_url"));
                    commentItem.setUser(user);
                    commentItem.setTime(AppUtils.urlDecode(object.getString("text")));
                    User replyUser=new User(object.getString("reply_user_id"),AppUtils.urlDecode(object.getString("reply_nick_name")),object.getString("reply_head_img_url"));
                    commentItem.setToReplyUser(replyUser);
                    commentItem.setId(object.getInt("notice_id"));
                    // A reply returned for the user's own post is marked deletable.
                    commentItem.setCanDelete("1");
                    int noticeId= object.getInt("master_notice_id");
                    int index=positionById.get(noticeId);
                    CircleItem circleItem=circleItems.get(index);
                    List<CommentItem> newComments = circleItem.getComments();
                    SparseArray<Integer> commentItemById = circleItem.getCommentPositions();
                    newComments.add(commentItem);
                    commentItemById.put(object.getInt("notice_id"),newComments.size() - 1);
                    // The cast throws ClassCastException unless getComments() returns an ArrayList
                    // at runtime.
                    circleItem.setComments((ArrayList<CommentItem>) newComments);
                    circleItem.setCommentPositions(commentItemById);
                    circleItems.set(index, circleItem);
                    //更新界面
                    adapter.notifyDataSetChanged();

                }else if (api_name.equals("social_statuses_destroy")){
                    JSONObject jsonObject = resp.getJSONObject(0);
                    int id2 = jsonObject.getInt("notice_id");
                    Logger.log("dfdfdfdf", ".... " + id2);
                    int index = positionById.get(id2);
                    // Removing an item shifts everything after it, so the id-to-index map is
                    // rebuilt from scratch. For example, removing index 2 of 5 moves the item that
                    // was at 3 to 2.
                    circleItems.remove(index);
                    positionById.clear();
                    for (int i = 0; i < circleItems.size(); i++) {
                        CircleItem item = circleItems.get(i);
                        positionById.put(item.getId(), i);
                    }
                    // Keep nextIndex equal to the new list size so the next page is indexed
                    // correctly. With 10 items, deleting one leaves 9, and the next appended item
                    // maps to 9.
                    nextIndex--;
                    adapter.notifyDataSetChanged();
                }else if (api_name.equals("social_statuses_fave")) {
                    JSONObject object = resp.getJSONObject(0);
                   // The like list and canFave are replaced only when the response includes
                   // fave_cnt. canFave "0" marks the status as already liked.
                   if (object.has("fave_cnt") ){
                       JSONArray fave_list = object.getJSONArray("fave_list");
                       ArrayList<FavortItem> likeUserBeen = new ArrayList<FavortItem>();
                       for (int m = 0; m < fave_list.length(); m++) {
                           JSONObject like = fave_list.getJSONObject(m);
                           User favorUser=new User(like.getString("user_id"),AppUtils.urlDecode(like.getString("nick_name")),like.getString("head_img_url"));
                           FavortItem favortItem = new FavortItem();
                           favortItem.setId(like.getInt("fave_id"));
                           favortItem.setUser(favorUser);
                           likeUserBeen.add(favortItem);
                       }
                       int id2=object.getInt("notice_id");
                       int index=positionById.get(id2);
                       CircleItem circleItem=circleItems.get(index);
                       circleItem.setCanFave("0");
                       circleItem.setFavorters(likeUserBeen);
                       circleItems.set(index, circleItem);
                       adapter.notifyDataSetChanged();
                    }

                }else if (api_name.equals("social_friends_timeline")) {

                    // A refresh replaces the timeline: list, id map and counter are cleared before
                    // appending, so the first item is at index 0. A load-more appends after the
                    // existing items.
                    if (refreshing) {//刷新标志
                        Logger.log("fsdfsd", "sdfsdf");
                        positionById.clear();
                        circleItems.clear();
                        nextIndex = 0;
                    }
                    for (int i = 0; i < resp.length(); i++) {
                        JSONObject object = resp.getJSONObject(i);
                        CircleItem dataBean = parseCircleItem(object);//解析数据
                        circleItems.add(dataBean);
                        Logger.log("dfdfdfdf", "datas: " + circleItems.size());
                        // This stores nextIndex rather than size() - 1, so the entry is right only
                        // while nextIndex tracks the list size. For example, with 10 items the
                        // 11th is appended at index 10.
                        positionById.put(circleItems.get(circleItems.size() - 1).getId(), nextIndex);
                        Logger.log("dfdfdfdf", "datbeanSimpleArrayMapas: " + nextIndex);
                        Logger.log("dfdfdfdf", "id: " + (circleItems.get(circleItems.size() - 1).getId()));
                        nextIndex++;
                        if (i == resp.length() - 1) {//记录最后一条记录的Id
                            // Keep the sort id of the last item on this page. An empty page leaves
                            // lastItemId unchanged.
                            lastItemId = circleItems.get(circleItems.size() - 1).getSortId();
                        }
                    }

                    adapter.setItems(circleItems);
                    adapter.notifyDataSetChanged();
                    if (refreshing){
                        if (circleItems.size()!=0){
                            // Jump to the top only after a refresh that returned items; a
                            // load-more keeps the scroll position.
                            listView.setSelection(0);
                        }

                    }

                    /*刷新结束*/
                    pullListView.onPullDownRefreshComplete();/*下拉刷新结束*/
                    pullListView.onPullUpRefreshComplete();/*上拉加载结束*/
                    // An empty page means there are no more items, so scroll loading stops.
                    if (resp.length() == 0) {
                        Logger.log("fadfadfadf", (resp.length() + ""));
                        pullListView.setHasMoreData(false);//没有更多数据
                    }
                }else if (api_name.equals("social_statuses_reply_destroy")){
                    JSONObject object = resp.getJSONObject(0);
                    int id2 = object.getInt("master_notice_id");
                    int index = positionById.get(id2);
                    Logger.log("qwqwqwqwqwqw", index + "");
                    Logger.log("qwqwqwqwqwqw", circleItems.get(index).getCommentPositions().size() + "");
                    Logger.log("qwqwqwqwqwqw", circleItems.get(index).getUser().getName());
                    Logger.log("qwqwqwqwqwqw", circleItems.get(index).getComments().size() + "");
                    // commentPosition is a primitive int, so remove(int) below deletes by index.
                    // An Integer here would call remove(Object) instead.
                    int commentPosition = circleItems.get(index).getCommentPositions().get(object.getInt("notice_id"));
                    List<CommentItem> newComments = circleItems.get(index).getComments();
                    newComments.remove(commentPosition);
                    // Later comments have shifted down one place, so the notice_id-to-index map is
                    // rebuilt from the current list order.
                    SparseArray<Integer> commentItemById = new SparseArray<Integer>();

                    for (int j = 0; j < newComments.size(); j++) {
                        commentItemById.put(newComments.get(j).getId(), j);
                    }
                    circleItems.get(index).setComments((ArrayList<CommentItem>) newComments);
                    circleItems.get(index).setCommentPositions(commentItemById);
                    adapter.setItems(circleItems);
                    adapter.notifyDataSetChanged();

                }else if (api_name.equals("social_user_remind_short")) {//Social Remind
                    // An empty reminder response hides the banner and its container.
                    if (resp.length() == 0) {
                        newMessageLayout.setVisibility(View.GONE);
                        newMessageContainer.setVisibility(View.GONE);
                    } else {
                        JSONObject object = resp.getJSONObject(0);
                        if (object.has("total_count")&&!object.isNull("total_count")) {

                            String unreadCount_str = object.getString("total_count");
                            if (TextUtils.isEmpty(unreadCount_str)){
                                newMessageLayout.setVisibility(View.GONE);
                                newMessageContainer.setVisibility(View.GONE);
                            }else {
                                // A count longer than two characters (100 or more) is shown as
                                // "99+". For example, "150" gives 99+ and "42" gives 42.
                                if (unreadCount_str.length() >2) {
                                    newMessageText.setText("99+"+"条新消息");
                                } else {
                                    newMessageText.setText(unreadCount_str + "条新消息");
                                }

                                JSONObject remind_info = object.getJSONObject("remind_info");
                                // For fave reminders the avatar is nested in fave_info. For other
                                // types it is read from remind_info directly.
                                if (object.getString("remind_type").equals("fave")) {//赞
                                    JSONObject fave_info = remind_info.getJSONObject("fave_info");
                                    if (fave_info.has("head_img_url")) {
                                        AppApplication.getInstance().getImageLoader().displayImage(fave_info.getString("head_img_url"),
                                                newMessageHead,
                                                DisplayOptions.resourceOptions(R.drawable.information_default));
                                    }
                                } else {
                                    if (remind_info.has("head_img_url")) {
                                        AppApplication.getInstance().getImageLoader().displayImage(remind_info.getString("head_img_url"),
                                                newMessageHead,
                                                DisplayOptions.resourceOptions(R.drawable.information_default));
                                    }
                                }
                                newMessageLayout.setVisibility(View.VISIBLE);
                                newMessageContainer.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure still ends both refresh indicators so the list is not left showing a
            // loading state. The finally block hides the empty layout in every case.
            e.printStackTrace();
            pullListView.onPullDownRefreshComplete();
            pullListView.onPullUpRefreshComplete();
        } finally {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    // 解析json数据
    public static CircleItem parseCircleItem(JSONObject obj){
        CircleItem circle = new CircleItem();
        // On a JSONException the partly filled item is still returned, and fields after the
        // failing key keep their defaults.
        try {
            JSONObject userData = obj.getJSONObject("user");
            User user=new User(userData.getString("user_id"), AppUtils.urlDecode(userData.getString("nick_name")),userData.getString("head_img_url"));
            Logger.log("qwerczz", AppApplication.getInstance().getLoginUserId() + "");
            circle.setUser(user);
            circle.setOfficial(userData.getBoolean("is_official"));
            JSONObject status = obj.getJSONObject("status");
            circle.setTime(AppUtils.urlDecode(status.getString("text")));
            circle.setConversation(status.getInt("conversation"));
            Logger.log("ddddddd", "ddddddd13");
            JSONObject group = status.getJSONObject("group");
            circle.setGroupId(group.getString("id") );
            circle.setGroupName(group.getString("nick_name"));
            List<String> pics = new ArrayList<>();
            // images is URL-decoded and split on ';'. For example, "a.jpg;b.jpg" gives two photos.
            // A null or empty value gives an empty list.
            if (!status.isNull("images")) {
                String url= status.getString("images");
                if (!TextUtils.isEmpty(url)) {
                    Collections.addAll(pics, AppUtils.urlDecode(url).split(";"));
                }
            }
            circle.setPhotos(pics);
            circle.setCreateTime(status.getString("created_at"));//日期
            circle.setCanDelete(status.getString("can_delete"));
            circle.setCanFave(status.getString("can_fave"));
            circle.setHot(status.getBoolean("is_hot"));//热点
            circle.setId(status.getInt("id"));
            JSONArray likes = status.getJSONArray("fave");//收藏用户
            ArrayList<FavortItem> likeUserBeen = new ArrayList<FavortItem>();
            for (int j = 0; j < likes.length(); j++) {
                JSONObject like = likes.getJSONObject(j);
                User favorUser=new User(like.getString("user_id"),AppUtils.urlDecode(like.getString("nick_name")),like.getString("head_img_url"));
                FavortItem favortItem = new FavortItem();
                favortItem.setId(like.getInt("fave_id"));
                favortItem.setUser(favorUser);
                likeUserBeen.add(favortItem);
            }
            //更新数据
            circle.setFavorters(likeUserBeen);
            JSONArray comments = status.getJSONArray("reply");//回复（评论）
            List<CommentItem> newComments = new ArrayList<CommentItem>();
            SparseArray<Integer> commentItemById = new SparseArray<Integer>();

            for (int j = 0; j < comments.length(); j++) {
                CommentItem comment = new CommentItem();
                JSONObject cc = comments.getJSONObject(j);
                User postUser=new User(cc.getString("user_id"),AppUtils.urlDecode(cc.getString("nick_name")), cc.getString("head_img_url"));
                comment.setUser(postUser);
                comment.setTime(AppUtils.urlDecode(cc.getString("text")));
                User replyUser=new User(cc.getString("reply_user_id"),AppUtils.urlDecode(cc.getString("reply_nick_name")),cc.getString("reply_head_img_url"));
                comment.setToReplyUser(replyUser);
                comment.setId(cc.getInt("notice_id"));
                comment.setCanDelete(cc.getString("can_delete"));
                // Map each comment's notice_id to its index in the comments list, in the order of
                // the reply array.
                commentItemById.put(cc.getInt("notice_id"), j);
                newComments.add(comment);
            }
            //更新数据
            circle.setCommentPositions(commentItemById);
            circle.setComments((ArrayList<CommentItem>) newComments);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return circle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With canRefresh 0 the result is patched in place. Otherwise the whole timeline is
        // requested again.
        if (requestCode == 210) {
            if (data != null) {
                if (data.getIntExtra("canRefresh", 0) == 0) {// 局部刷新
                    Logger.log("qwqwqwqwqwqw", "1");
                    Logger.log("qwqwqwqwqwqw5555", circleItems.get(0).getCommentPositions().size() + "");

                    // hasCircleItem "1" returns an edited status, which replaces the item at its
                    // mapped index. Otherwise the status with noticeId is removed and the map
                    // rebuilt.
                    if (data.getStringExtra("hasCircleItem").equals("1")) {

                        Logger.log("qwqwqwqwqwqw", "2");
                        Bundle bb = data.getBundleExtra("circleItemb");
                        CircleItem c = (CircleItem) bb.getParcelable("circleItem");
                        int index=positionById.get(c.getId());
                        Logger.log("qwqwqwqwqwqw3333", index+"=");
                        circleItems.set(index, c);
                        adapter.notifyDataSetChanged();

                    } else {
                        Logger.log("qwqwqwqwqwqw", "3");
                        int noticeId = data.getIntExtra("noticeId", 0);
                        int index=positionById.get(noticeId);
                        circleItems.remove(index);
                        positionById.clear();
                        for (int i = 0; i < circleItems.size(); i++) {
                            positionById.put(circleItems.get(i).getId(), i);
                        }
                        nextIndex--;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    requestTimeline();
                }

                if (!circleItems.isEmpty()) {
                    Logger.log("qwqwqwqwqwqw", circleItems.get(0).getCommentPositions().size()+"");
                    Logger.log("qwqwqwqwqwqw", circleItems.get(0).getUser().getName());
                    Logger.log("qwqwqwqwqwqw", circleItems.get(0).getComments().size()+"");
                }

            }
        }
            else if (requestCode == 120 || requestCode == 100) {
                // 120: a comment on a post (CircleAdapter); 100: a reply to a comment (CommentClickableSpan).
                if (data!=null){
                    if (data.getIntExtra("isdelete",0)==0){
                        int id=data.getIntExtra("id",0);
                        Bundle bundle=data.getBundleExtra("commentItem");
                        CommentItem item= (CommentItem) bundle.getParcelable("commentItem");
                        int index=positionById.get(id);
                        CircleItem circleItem=circleItems.get(index);
                        List<CommentItem> newComments = circleItem.getComments();
                        SparseArray<Integer> commentItemById = circleItem.getCommentPositions();
                        newComments.add(item);
                        commentItemById.put(item.getId(),newComments.size() - 1);
                        circleItem.setComments((ArrayList<CommentItem>) newComments);
                        circleItem.setCommentPositions(commentItemById);
                        circleItems.set(index, circleItem);
                        //更新界面
                        adapter.notifyDataSetChanged();

                    }
                }
            }

    }

    private int refreshFlag;//为1时在onResume中重新请求圈子动态

    public void setRefreshFlag(int flag) {
        this.refreshFlag=flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // The flag triggers one reload, then it is reset so later resumes do not reload again.
        if (refreshFlag==1){
            Logger.logMessage("abcdefg");
            if (AppApplication.getInstance().isLoggedIn()) {
                requestTimeline();
            }

            refreshFlag=0;//恢复默认值
        }


        // The unread reminder count is requested on every resume while logged in.
        if (AppApplication.getInstance().isLoggedIn()) {
            requestUnreadCount();
        }//得到提醒数量
    }

    int lastItemId;

    public void showEmpty(){
        emptyLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
