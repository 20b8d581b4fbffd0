/*
 * Shows a pull-to-refresh expandable list of football matches grouped under labels, with a sticky
 * header for the top group and a bottom bar that counts selected matches. loadData starts a
 * refresh, and BaseFragment passes the server reply to handleResponse. parseResponse then rebuilds
 * the group labels, the per-group match tickets in SlipStore.groupedSlips and the season entries
 * in SlipStore.bonuses. Its finally block refreshes the adapter, expands every group and updates
 * the bottom bar. Selection state lives in static SlipStore fields that outlive this fragment
 * until onDestroy clears them, and onScroll with getStickyOffset keeps the floating header in
 * place.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.FootballMatchAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.beans.LabelBean;
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshExpandListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞彩足球备选赛事
 */
public class Football_Match_Fragment extends BaseFragment implements AbsListView.OnScrollListener {

    private PullToRefreshExpandListView refreshListView; // 可下拉刷新的ExpandableListView
    ExpandableListView expandableListView; // ExpandableListView
    FootballMatchAdapter adapter;// 竞彩投注列表适配器
    /**
     * Pixel height of the last group row seen at the top of the list; it stays 0 until one is
     * measured, and onScroll skips header work while it is 0.
     */
    private int childHeight;// Group高度
    LinearLayout groupHeaderLayout;// Group头部布局
    private TextView groupTitleView;// group头部布局内的标题
    private TextView descView;
    private ImageView indexIcon;// Group头部布局内的指示图标
    private ImageView arrowIcon;// Group头部布局内的箭头图标
    private Button clearButton;// 清空按钮
    private Button nextButton;// 确认按钮
    private TextView betCountView;// 投注赛事数量
    private TextView tipView; // 提示文字
    /**
     * canNext and tipText are written only by updateBottomBar; tipText is assigned only on the
     * paths where canNext becomes false, so otherwise it keeps its previous text.
     */
    boolean canNext; // 是否可以下一步
    String tipText;//不能下一步的Tip Text
    Context context;//上下文

    /**
     * Index i here pairs with SlipStore.groupedSlips index i, because parseResponse adds to both
     * lists only for groups that have at least one match.
     */
    List<LabelBean> groups = new ArrayList<>();// Group列表
    /**
     * -1 means no group is tracked yet, and onScroll leaves the header margin untouched in that
     * case.
     */
    int expandedGroup = -1;//当前顶部的Group
    /**
     * Only read in this class; any value above 0 lets onScroll show the header for the group at
     * the top.
     */
    int headerMode = 0; //眉毛头部布局的模式，0表示不显示
    Map<Integer, Integer> positionCounts = new HashMap<>();

    /**
     * Given to the adapter when it is built, so messages posted through it reach updateBottomBar;
     * the weak reference keeps a pending message from holding the fragment in memory.
     */
    WeakFragmentHandler refreshHandler = new WeakFragmentHandler(this);

    @Override
    public void onAttach(Context context) {
        // Stored before super runs, because bindViews builds the adapter from it and
        // showStopSaleDialog casts it to Activity.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleResponse(JSONObject reps) {
        super.handleResponse(reps);
        // The base class handles the reply first; parseResponse then rebuilds the list from the
        // same JSON.
        parseResponse(reps);
    }

    /**
     * 请求数据页面报错
     */
    @Override
    protected void handleError(final String errorMessage) {
        super.handleError(errorMessage);
        // Ends the pull-to-refresh state, so the indicator does not keep spinning after a failed
        // request.
        refreshListView.onRefreshComplete();
    }

    /**
     * Fragment 布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run before loadData, because loadData calls refreshListView, which only
        // bindViews assigns.
        View view = inflater.inflate(R.layout.fragment_football_match_select, container, false);
        //绑定该页面下的Views
        bindViews(view);
        loadData();
        return view;
    }

    /**
     * 绑定该页面下的Views
     */
    private void bindViews(View view) {
        //获取Group头部布局
        groupHeaderLayout = (LinearLayout) view.findViewById(R.id.topGroup);
        //获取Group头部的标题
        groupTitleView = (TextView) view.findViewById(R.id.tv_groupTitle);
        descView = (TextView) view.findViewById(R.id.tv_desc_str);
        //索引图标
        indexIcon = (ImageView) view.findViewById(R.id.iv_index);
        //箭头图标
        arrowIcon = (ImageView) view.findViewById(R.id.iv_groupArrow);
        // The same betType "1" check also decides in parseResponse whether the "ad" text opens the
        // stop-sale dialog.
        if ("1".equals(SlipStore.betType)) {
            groupHeaderLayout.setBackgroundResource(R.color.rank_color);
            groupTitleView.setTextColor(Color.WHITE);
            descView.setTextColor(Color.WHITE);
            //隐藏索引图标
            indexIcon.setVisibility(View.INVISIBLE);
            //向上箭头图标
            arrowIcon.setBackgroundResource(R.drawable.expand_arrow_up_white);
        }
        //获取可刷新ExpandableListView
        refreshListView = (PullToRefreshExpandListView) view.findViewById(R.id.pullToRefreshExpandListView);
        //禁止上拉加载
        refreshListView.setScrollLoadEnabled(false);
        // Only pull-down refresh is left on; scroll loading and pull-up loading are both off, so
        // the whole list comes from one request.
        refreshListView.setPullLoadEnabled(false);
        //获取ExpandableListView
        expandableListView = refreshListView.getRefreshableView();
        // The adapter gets the same groups list and SlipStore.groupedSlips list objects;
        // parseResponse clears and refills them instead of replacing them, then calls
        // notifyDataSetChanged.
        adapter = new FootballMatchAdapter(context, groups, SlipStore.groupedSlips, refreshHandler);
        //设置Adapter
        expandableListView.setAdapter(adapter);
        //备选赛事数字
        betCountView = (TextView) view.findViewById(R.id.tv_BetMatchSize);
        //显示tip
        tipView = (TextView) view.findViewById(R.id.tv_showText);
        //设置Group点击监听
        expandableListView.setOnGroupClickListener(new FootballGroupClickListener(this));
        //设置Group展开Listener
        expandableListView.setOnGroupExpandListener(new FootballGroupExpandListener(this));
        //设置Group关闭Listener
        expandableListView.setOnGroupCollapseListener(new FootballGroupCollapseListener(this));
        //设置头部Group的点击事件
        groupHeaderLayout.setOnClickListener(new FootballCollapseClickListener(this));
        //设置滑动监听
        expandableListView.setOnScrollListener(this);
        //清空按钮
        clearButton = (Button) view.findViewById(R.id.btnClear);
        //设置清空事件
        clearButton.setOnClickListener(new FootballRefreshClickListener(this));
        //确认按钮
        nextButton = (Button) view.findViewById(R.id.btnNext);
        //设置确认按钮的事件
        nextButton.setOnClickListener(new FootballBetClickListener(this));
    }

    /**
     * Sets the last-updated label, starts a refresh at once and then adds the listener for later
     * manual pulls.
     */
    private void loadData() {
        //更新刷新时间
        updateRefreshTime();
        //自动下拉刷新
        refreshListView.doPullRefreshing(true, 500);
        //添加下拉刷新监听
        refreshListView.setOnRefreshListener(new FootballPullRefreshListener(this));
    }

    /**
     * Reads the reply in a fixed order: error code, optional ad text, resp[0] as match groups,
     * then resp[1] as season entries. Each return inside the try still runs the finally block, so
     * the adapter refresh, group expansion and bottom bar update happen on every path, even after
     * a JSONException.
     */
    private void parseResponse(JSONObject reps) {
        try {
            // A missing "code" counts as success; any nonzero code shows "msg" as a toast, if
            // present, and keeps the current list.
            if (reps.has("code") && reps.getInt("code") != 0) {
                if (reps.has("msg")) {
                    AppUtils.showToast(reps.getString("msg"));
                }
                return;
            }
            // getString on a missing key would throw, so the has and isNull checks come before it;
            // an empty ad string opens no dialog.
            if (reps.has("ad") && !reps.isNull("ad") && SlipStore.betType.equals("1")) {
                String ad = reps.getString("ad");
                if (!TextUtils.isEmpty(ad)) {
                    showStopSaleDialog(ad);
                }
            }
            if (!reps.has("resp"))
                return;
            JSONArray respInfo = reps.getJSONArray("resp");
            // resp must be an array whose first element is itself an array of group objects.
            JSONArray matchArray = respInfo.getJSONArray(0);
            // If a filter gives no matches, a new request goes out, the filter text is cleared and
            // enabled is set to true. The next parse then marks every season selected. The old
            // groups stay in place until that reply comes back.
            if (!TextUtils.isEmpty(SlipStore.selectedText) && matchArray.length() == 0) {
                requestData(47, "200");
                SlipStore.selectedText = "";
                SlipStore.enabled = true;
                AppUtils.showToast("当前联赛筛选条件无可投注比赛，将展示全部比赛");
                return;
            }
            //清空所有group数据
            groups.clear();
            // Both lists are emptied together so their indexes stay paired while they are rebuilt.
            SlipStore.groupedSlips.clear();
            for (int i = 0; i < matchArray.length(); i++) {
                JSONObject jsonObejct = matchArray.getJSONObject(i);
                LabelBean bean = new LabelBean();
                if (jsonObejct.has("title")) {
                    bean.setLabel(jsonObejct.getString("title"));
                }
                // Weight is 1 only when add_bonus is the string "1"; a missing, null or any other
                // value gives 0. onScroll hides the sticky header for weight-1 groups.
                if (jsonObejct.has("add_bonus") && !jsonObejct.isNull("add_bonus")) {
                    if (jsonObejct.getString("add_bonus").equals("1")) {
                        bean.setWeight(1);
                        if (jsonObejct.has("image"))
                            bean.setImage(jsonObejct.getString("image"));
                    } else {
                        bean.setWeight(0);
                    }
                } else {
                    bean.setWeight(0);
                }
                groups.add(bean);
                if (jsonObejct.has("matches")) {
                    JSONArray jsonArr = jsonObejct.getJSONArray("matches");
                    if (jsonArr.length() == 0) {
                        groups.remove(bean);
                    }
                    List<BetTicket> betMatches = new ArrayList<BetTicket>();
                    for (int j = 0; j < jsonArr.length(); j++) {
                        JSONObject object = jsonArr.getJSONObject(j);
                        BetTicket ticket = new BetTicket();
                        if (object.has("match_id")) {
                            ticket.setMatchId(object.getString("match_id"));
                        }
                        // A non-empty season_pre wins over match_desc; for example, season_pre ""
                        // with match_desc "X" gives "X".
                        if (object.has("season_pre") && !TextUtils.isEmpty(object.getString("season_pre"))) {
                            ticket.setMatchDesc(object.getString("season_pre"));
                        } else if (object.has("match_desc")) {
                            ticket.setMatchDesc(object.getString("match_desc"));
                        }
                        if (object.has("is_danguan")) {
                            ticket.setDanguan(object.getInt("is_danguan"));
                        }
                        if (object.has("host_name")) {
                            ticket.setHostName(object.getString("host_name"));
                        }
                        if (object.has("away_name")) {
                            ticket.setAwayName(object.getString("away_name"));
                        }
                        if (object.has("match_sn")) {
                            ticket.setMatchSn(object.getString("match_sn"));
                            // match_week must be present whenever match_sn is, or getString throws
                            // and the catch stops the parse at this match.
                            ticket.setMatchNo(object.getString("match_week") + object.getString("match_sn"));
                        }
                        if (object.has("match_time")) {
                            ticket.setMatchTime(object.getString("match_time"));
                        }
                        if (object.has("issue_time")) {
                            ticket.setIssueTime(object.getString("issue_time"));
                        } else {
                            // "99:99" is the fallback when the match has no issue_time.
                            ticket.setIssueTime("99:99");
                        }
                        if (object.has("forecast") && !object.isNull("forecast")) {
                            ticket.setForecast(object.getString("forecast"));
                        } else {
                            ticket.setForecast("");
                        }
                        if (object.has("forecast_rangqiu") && !object.isNull("forecast_rangqiu")) {
                            ticket.setForecastRangqiu(object.getString("forecast_rangqiu"));
                        } else {
                            ticket.setForecastRangqiu("");
                        }
                        if (object.has("is_addbonus") && !object.isNull("is_addbonus")) {
                            ticket.setAddBonus(object.getString("is_addbonus"));
                        } else {
                            ticket.setAddBonus("");
                        }
                        // Each ticket copies its group's weight, so the flag can be read per match
                        // without looking up the group.
                        ticket.setAddBonusFlag(bean.getWeight());

                        if (object.has("match_issue")) {
                            ticket.setMatchIssue(object.getString("match_issue"));
                        }
                        if (object.has("issue_time_desc")) {
                            ticket.setIssueTimeDesc(object.getString("issue_time_desc"));
                        }
                        //胜平负
                        if (object.has("spf") && !object.isNull("spf")) {
                            // A missing or null spf object marks the ticket closed for spf, and
                            // the sp and change values stay unset.
                            ticket.setSpfOpen(true);
                            JSONObject spfObject = object.getJSONObject("spf");
                            if (spfObject.has("is_danguan")) {
                                ticket.setSpfDanguan(spfObject.getInt("is_danguan"));
                            }
                            if (spfObject.has("sp")) {
                                JSONArray betContent = spfObject.getJSONArray("sp");
                                // The switch maps array positions 0, 1 and 2 to win, draw and
                                // lose; a longer array has its extra entries ignored, and a
                                // two-entry array sets only win and draw.
                                for (int k = 0; k < betContent.length(); k++) {
                                    switch (k) {
                                        case 0:
                                            ticket.setSpfWinSp(betContent.getString(0));
                                            break;
                                        case 1:
                                            ticket.setSpfDrawSp(betContent.getString(1));
                                            break;
                                        case 2:
                                            ticket.setSpfLoseSp(betContent.getString(2));
                                            break;
                                    }
                                }
                            }
                            if (spfObject.has("change")) {
                                JSONArray changeContent = spfObject.getJSONArray("change");
                                // Change values are read with getInt, so each entry must be
                                // numeric or the parse ends in the catch.
                                for (int k = 0; k < changeContent.length(); k++) {
                                    switch (k) {
                                        case 0:
                                            ticket.setSpfWinChange(changeContent.getInt(0));
                                            break;
                                        case 1:
                                            ticket.setSpfDrawChange(changeContent.getInt(1));
                                            break;
                                        case 2:
                                            ticket.setSpfLoseChange(changeContent.getInt(2));
                                            break;
                                    }
                                }
                            }
                        } else {
                            ticket.setSpfOpen(false);
                        }

                        //让球胜平负
                        if (object.has("rqspf") && !object.isNull("rqspf")) {
                            // rqspf follows the same rules as spf, plus an optional handicap
                            // string.
                            ticket.setRqspfOpen(true);
                            JSONObject rangqiuObject = object.getJSONObject("rqspf");
                            if (rangqiuObject.has("is_danguan")) {
                                ticket.setRqspfDanguan(rangqiuObject.getInt("is_danguan"));
                            }
                            if (rangqiuObject.has("handicap")) {
                                ticket.setHandicap(rangqiuObject.getString("handicap"));
                            }
                            if (rangqiuObject.has("sp")) {
                                JSONArray betContent = rangqiuObject.getJSONArray("sp");
                                for (int k = 0; k < betContent.length(); k++) {
                                    switch (k) {
                                        case 0:
                                            ticket.setRqspfWinSp(betContent.getString(0));
                                            break;
                                        case 1:
                                            ticket.setRqspfDrawSp(betContent.getString(1));
                                            break;
                                        case 2:
                                            ticket.setRqspfLoseSp(betContent.getString(2));
                                            break;
                                    }
                                }
                            }
                            if (rangqiuObject.has("change")) {
                                JSONArray changeContent = rangqiuObject.getJSONArray("change");
                                for (int k = 0; k < changeContent.length(); k++) {
                                    switch (k) {
                                        case 0:
                                            ticket.setRqspfWinChange(changeContent.getInt(0));
                                            break;
                                        case 1:
                                            ticket.setRqspfDrawChange(changeContent.getInt(1));
                                            break;
                                        case 2:
                                            ticket.setRqspfLoseChange(changeContent.getInt(2));
                                            break;
                                    }
                                }
                            }
                        } else {
                            ticket.setRqspfOpen(false);
                        }
                        //比分
                        if (object.has("bifen") && !object.isNull("bifen")) {
                            JSONObject bifenObject = object.getJSONObject("bifen");
                            if (bifenObject.has("is_danguan")) {
                                ticket.setBifenDanguan(bifenObject.getInt("is_danguan"));
                            }
                            if (bifenObject.has("sp")) {
                                JSONArray betContent = bifenObject.getJSONArray("sp");
                                // Cleared before filling so a ticket never mixes old and new
                                // values; each entry goes through AppUtils.formatAmount and keeps
                                // its array order.
                                ticket.getBifenSps().clear();
                                for (int k = 0; k < betContent.length(); k++) {
                                    ticket.getBifenSps().add(AppUtils.formatAmount(betContent.getString(k)));
                                }
                            }
                        }
                        //总进球
                        if (object.has("jqs") && !object.isNull("jqs")) {
                            JSONObject jqsObject = object.getJSONObject("jqs");
                            if (jqsObject.has("is_danguan")) {
                                ticket.setJqsDanguan(jqsObject.getInt("is_danguan"));
                            }
                            if (jqsObject.has("sp")) {
                                JSONArray betContent = jqsObject.getJSONArray("sp");
                                ticket.getJqsSps().clear();
                                for (int k = 0; k < betContent.length(); k++) {
                                    ticket.getJqsSps().add(AppUtils.formatAmount(betContent.getString(k)));
                                }
                            }
                        }
                        //半全场
                        if (object.has("bqc") && !object.isNull("bqc")) {
                            JSONObject bqcjqsObject = object.getJSONObject("bqc");
                            if (bqcjqsObject.has("is_danguan")) {
                                ticket.setBqcDanguan(bqcjqsObject.getInt("is_danguan"));
                            }
                            if (bqcjqsObject.has("sp")) {
                                JSONArray betContent = bqcjqsObject.getJSONArray("sp");
                                ticket.getBqcSps().clear();
                                for (int k = 0; k < betContent.length(); k++) {
                                    ticket.getBqcSps().add(AppUtils.formatAmount(betContent.getString(k)));
                                }
                            }
                        }
                        betMatches.add(ticket);
                    }
                    if (jsonArr.length() > 0) {
                        SlipStore.groupedSlips.add(betMatches);
                    }
                } else {
                    // A group object without a matches key is dropped, just like one with an empty
                    // array.
                    groups.remove(bean);
                }
            }
            SlipStore.bonuses.clear();
            // resp[1] must exist; each entry needs season_id, season_name and is_five_league, or
            // getString and getInt throw.
            JSONArray bonusesInfo = respInfo.getJSONArray(1);
            for (int i = 0; i < bonusesInfo.length(); i++) {
                JSONObject bounsObject = bonusesInfo.getJSONObject(i);
                TransferBean bean = new TransferBean();
                bean.setSeasonId(bounsObject.getString("season_id"));
                bean.setSeasonName(bounsObject.getString("season_name"));
                bean.setFiveLeague(bounsObject.getInt("is_five_league"));
                // Selection rule: enabled forces every season selected. Otherwise a non-empty
                // filter text selects a season when the text contains its season_id as a
                // substring, and an empty filter selects all.
                if (SlipStore.enabled) {
                    bean.setSelected(true);
                } else {
                    if (!TextUtils.isEmpty(SlipStore.selectedText)) {
                        if (SlipStore.selectedText.contains(bounsObject.getString("season_id"))) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    } else {
                        bean.setSelected(true);
                    }
                }
                SlipStore.bonuses.add(bean);
            }
            SlipStore.enabled = false;
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Slips are re-derived before the adapter redraws and the bottom bar counts
            // SlipStore.slips, so both show the rebuilt data.
            SlipStore.refreshSlips();
            adapter.notifyDataSetChanged();
            refreshListView.onRefreshComplete();
            //展开全部Group
            expandAllGroups(groups);
            updateBottomBar();
        }
    }

    /**
     * Sends the current filter text as the request parameter; parseResponse handles the reply
     * through handleResponse.
     */
    public void requestMatches() {
        String contentString = SlipStore.selectedText;
        requestDataWithParam(48, "200", contentString);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int firstVisibleItem) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Finds the list row under the top-left corner; INVALID_POSITION, such as over a divider,
        // skips the header update.
        int viewPos = view.pointToPosition(0, 0);
        if (viewPos != AdapterView.INVALID_POSITION) {
            long pos = expandableListView.getExpandableListPosition(viewPos);
            int child = ExpandableListView.getPackedPositionChild(pos);
            int group = ExpandableListView.getPackedPositionGroup(pos);
            // A child of -1 means the top row is a group row, so its height becomes the header
            // height used for the offset.
            if (child == -1) {
                View groupView = expandableListView.getChildAt(viewPos
                        - expandableListView.getFirstVisiblePosition());
                childHeight = groupView.getHeight();
            }
            // Until a group row has been measured there is no height to offset by, so the method
            // stops here.
            if (childHeight == 0){
                return;
            }
            //眉毛头部布局的模式，0表示不显示
            if (headerMode > 0) {
                expandedGroup = group;
                if (groups.size() == 0) {
                    return;
                }
                //Header的标题跟随group
                groupTitleView.setText(groups.get(expandedGroup).getLabel());
                // expandedGroup was just set to group, so the first test is always true. The
                // header shows only when that group is expanded and its weight is not 1.
                if (expandedGroup == group && expandableListView.isGroupExpanded(group) && groups.get(expandedGroup).getWeight() != 1) {
                    groupHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    groupHeaderLayout.setVisibility(View.GONE);
                }
            }
            if (headerMode == 0){
                groupHeaderLayout.setVisibility(View.GONE);
            }
        }
        // At the very top of the list the real group row is visible, so the floating header is
        // hidden.
        if (firstVisibleItem == 0){
            groupHeaderLayout.setVisibility(View.GONE);
        }
        if (expandedGroup != -1) {
            int margin = getStickyOffset();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) groupHeaderLayout.getLayoutParams();
            // Example: with childHeight 100 and the next group's row top at 40, the margin is
            // -(100-40) = -60, so the header slides up 60px as the next group pushes it. When the
            // same group still fills the header area, the offset equals childHeight and the margin
            // is 0.
            lp.topMargin = -(childHeight - margin);
            groupHeaderLayout.setLayoutParams(lp);
        }
    }

    /**
     * Looks at the row just below the header's height. If that row belongs to another group, it
     * returns that row's top so the header can be pushed; otherwise it returns childHeight, which
     * means no push.
     */
    private int getStickyOffset() {
        int height = childHeight;
        int viewPos = expandableListView.pointToPosition(0, childHeight);
        if (viewPos != AdapterView.INVALID_POSITION) {
            long pos = expandableListView.getExpandableListPosition(viewPos);
            int group = ExpandableListView.getPackedPositionGroup(pos);
            if (group != expandedGroup) {
                View groupView = expandableListView.getChildAt(viewPos
                        - expandableListView.getFirstVisiblePosition());
                height = groupView.getTop();
            }
        }
        return height;
    }

    /**
     * 展开全部Group
     */
    private void expandAllGroups(List<LabelBean> groups) {
        // Group i is expanded for i from 0 to groups.size()-1, so every group in the list is
        // expanded.
        if (!groups.isEmpty()) {
            for (int i = 0; i < groups.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    /**
     * 更新底部投注Bar
     */
    final void updateBottomBar() {
        // The count and button colours come straight from SlipStore.slips, so callers must call
        // SlipStore.refreshSlips first when the grouped data has changed.
        betCountView.setText(SlipStore.slips.size() + "");
        if (SlipStore.slips.size() > 0) {
            clearButton.setTextColor(getResources().getColor(R.color.text666));
        } else {
            clearButton.setTextColor(Color.WHITE);
        }
        boolean result = true;
        // result stays true only if every selected ticket is single-match, and an empty list also
        // leaves it true.
        for (BetTicket ticket : SlipStore.slips) {
            if (!ticket.isDanguan()) {
                result = false;
            }
        }
        if (!result) {
            tipView.setText("非单关比赛至少2场");
        } else {
            tipView.setText("至少1场");
        }
        // Examples: one single-match ticket lets the user go on; one other ticket does not and
        // sets the two-match tip; two tickets of any kind let the user go on; none sets the "no
        // match chosen" tip.
        if (SlipStore.slips.size() > 0) {
            if (!result) {
                if (SlipStore.slips.size() >= 2) {
                    canNext = true;
                } else {
                    canNext = false;
                    tipText = "非单关比赛至少2场";
                }
            } else {
                canNext = true;
            }

        } else {
            canNext = false;
            tipText = "您还没有选择比赛";
        }
        // Only the button background changes here; canNext and tipText are left for other code to
        // read.
        if (canNext) {
            //设置确认按钮背景
            nextButton.setBackgroundResource(R.drawable.yuanjiao_blue_btn);
        } else {
            //设置确认按钮不可用背景
            nextButton.setBackgroundResource(R.drawable.yuanjiao_huise_btn);
        }
    }

    /**
     * 更新刷新时间
     */
    private void updateRefreshTime() {
        String label = formatTime(System.currentTimeMillis());
        refreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        // A time of 0 gives an empty label instead of a formatted date.
        return 0 == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
    }

    /**
     * Fragment 恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        // Each time the fragment resumes, slips are rebuilt from the static store and the list and
        // bar are redrawn, so they show the current SlipStore state.
        SlipStore.refreshSlips();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /**
     * Fragment 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onDestroy() {
        // SlipStore fields are static and outlive this fragment, so they are cleared here to stop
        // old selections carrying into the next one.
        super.onDestroy();
        //清空保存的数据
        SlipStore.clearAll();
    }

    public void showStopSaleDialog(String adTxt) {
        // Needs context to be an Activity; no dialog is shown once that Activity is finishing.
        if (!((Activity) context).isFinishing()) {
            View view = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.dialog_stop_sale_lottery, null);
            final AlertDialog serviceDialog = new AlertDialog.Builder(context).create();
            TextView desc = (TextView) view.findViewById(R.id.tv_desc);
            Button delete_btn = (Button) view.findViewById(R.id.delete_button);
            desc.setText(adTxt);

            delete_btn.setOnClickListener(
                    new DismissDialogClickListener(this, serviceDialog));
            serviceDialog.show();
            // The content view is set after show(), because AlertDialog installs its own layout
            // when it is shown and this call replaces that layout with the inflated one.
            serviceDialog.getWindow().setContentView(view);
        }
    }

    static class WeakFragmentHandler extends Handler {
        WeakReference<Football_Match_Fragment> fragmentRef;

        WeakFragmentHandler(Football_Match_Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Every message triggers the same action whatever its what or payload: a bottom bar update
         * on the fragment that fragmentRef holds.
         */
        @Override
        public void handleMessage(Message msg) {
            //更新底部条
            fragmentRef.get().updateBottomBar();
        }
    }

}
