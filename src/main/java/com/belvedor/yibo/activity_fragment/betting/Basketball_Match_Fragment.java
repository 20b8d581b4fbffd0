/*
 * Shows basketball matches as an expandable list grouped by title, with a pinned group header and
 * a bottom bar that shows the size of MatchStore.matches. onCreateView builds the views and then
 * sends the load request. parseMatches refills groups and the static MatchStore.groupedMatches in
 * place from the response, and its finally block refreshes MatchStore, the adapter, the refresh
 * view, group expansion and the bottom bar. onScroll and computeHeaderOffset position
 * topGroupLayout over the list. The handler given to the adapter calls updateBottomBar on every
 * message.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchExpandableAdapter;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.app_base.MatchStore;
import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.beans.LabelBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshExpandListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Basketball_Match_Fragment extends BaseFragment implements OnScrollListener {
    /**
     * Group titles, one for each entry of MatchStore.groupedMatches at the same index after a
     * complete parse. A title is dropped when its group has an empty matches array or no matches
     * key.
     */
    private List<LabelBean> groups = new ArrayList<>();
    /**
     * Height in pixels of a group header row, measured in onScroll whenever a header row is at the
     * top. It stays 0 until then, and while it is 0 onScroll returns before it sets currentGroup.
     */
    private int groupHeaderHeight;
    /**
     * Pinned copy of the current group's header, laid over the list and slid upward through its
     * top margin.
     */
    LinearLayout topGroupLayout;
    private TextView groupTitle;
    private PullToRefreshExpandListView pullToRefreshView;
    ExpandableListView expandableListView;
    MatchExpandableAdapter adapter;
    private Button clearButton;
    private TextView matchSizeText;
    private TextView hintText;
    private Button nextButton;

    /**
     * Index of the group whose title is pinned. It is -1 until onScroll first sets it, and while
     * it is -1 the pinned header's margin is left alone.
     */
    int currentGroup = -1;
    /**
     * Separate from onScroll's parameter of the same name: while this field is 0, onScroll hides
     * the pinned header, and only above 0 does it set currentGroup and the title.
     */
    int firstVisibleItem = 0;
    Map<Integer, Integer> groupExpandState = new HashMap<>();

    /**
     * Set by updateBottomBar: canProceed is true with two or more entries in MatchStore.matches.
     * hintMessage is written only when canProceed is false and keeps its old text otherwise.
     */
    boolean canProceed;
    String hintMessage;

    /**
     * Given to the adapter, so any message it sends leads to a bottom-bar refresh.
     */
    BasketballMatchHandler handler = new BasketballMatchHandler(this);

    /**
     * Holds the fragment through a WeakReference, so a queued message does not keep a destroyed
     * fragment strongly reachable.
     */
    static class BasketballMatchHandler extends Handler {

        WeakReference<Basketball_Match_Fragment> activityRef;

        BasketballMatchHandler(Basketball_Match_Fragment activity) {
            this.activityRef = new WeakReference<Basketball_Match_Fragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message contents are ignored: every message, whatever its what or data, leads to one
            // updateBottomBar call.
            activityRef.get().updateBottomBar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDataLoaded(JSONObject response) {
        super.onDataLoaded(response);
        // Every response goes through parseMatches, whose finally block ends the refresh animation
        // even when the response carries an error code.
        parseMatches(response);
    }

    @Override
    protected void onRequestFailed(String errorMsg) {
        super.onRequestFailed(errorMsg);
        // On failure only the pull-to-refresh indicator is stopped; groups and MatchStore keep
        // whatever the last parse left.
        pullToRefreshView.onRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_football_match_select,
                container,
                false);

        // Views and the refresh listener are set up before the request, because parseMatches and
        // onRequestFailed use adapter and pullToRefreshView.
        initViews(mainView);
        initRefresh();
        requestData(55, "201");

        return mainView;
    }

    private void initViews(View view) {
        topGroupLayout = (LinearLayout) view.findViewById(R.id.topGroup);
        groupTitle = (TextView) view.findViewById(R.id.tv_groupTitle);

        pullToRefreshView = (PullToRefreshExpandListView) view.findViewById(R.id.pullToRefreshExpandListView);
        // Both load-more modes are turned off, leaving the refresh listener set in initRefresh as
        // the reload path.
        pullToRefreshView.setScrollLoadEnabled(false);
        pullToRefreshView.setPullLoadEnabled(false);

        expandableListView = pullToRefreshView.getRefreshableView();
        // The adapter is given groups and MatchStore.groupedMatches. parseMatches clears and
        // refills these same list objects before calling notifyDataSetChanged, so they must not be
        // reassigned.
        adapter = new MatchExpandableAdapter(getActivity(), groups, MatchStore.groupedMatches, handler);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupExpandListener(new BasketballGroupExpandListener(this));
        expandableListView.setOnGroupCollapseListener(new BasketballGroupCollapseListener(this));
        topGroupLayout.setOnClickListener(new BasketballCollapseClickListener(this));
        // The fragment itself drives the pinned header through its onScroll.
        expandableListView.setOnScrollListener(this);

        clearButton = (Button) view.findViewById(R.id.btnClear);
        clearButton.setOnClickListener(new BasketballRefreshClickListener(this));
        matchSizeText = (TextView) view.findViewById(R.id.tv_BetMatchSize);
        hintText = (TextView) view.findViewById(R.id.tv_showText);
        nextButton = (Button) view.findViewById(R.id.btnNext);
        nextButton.setOnClickListener(new BasketballBetClickListener(this));
    }

    private void initRefresh() {
        // The last-updated label starts at the time the view is created.
        updateRefreshTime();
        pullToRefreshView.setOnRefreshListener(new BasketballPullRefreshListener(this));
    }

    private void parseMatches(JSONObject response) {
        try {
            // A missing code counts as success. A nonzero code shows msg when present and returns,
            // but the finally block below still runs and refreshes with the unchanged lists.
            if (response.has("code") && 0 != response.getInt("code")) {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
                return;
            }
            // Without resp nothing is cleared, so the previous groups stay on screen.
            if (response.has("resp")) {
                JSONArray groupArray = response.getJSONArray("resp");
                // Both lists are cleared together before refilling, which keeps titles and match
                // groups index-aligned.
                groups.clear();
                MatchStore.groupedMatches.clear();
                for (int i = 0; i < groupArray.length(); i++) {
                    JSONObject groupJson = groupArray.getJSONObject(i);
                    LabelBean groupLabel = new LabelBean();

                    if (groupJson.has("title")) {
                        groupLabel.setLabel(groupJson.getString("title"));
                    }
                    // The label is added first and taken out again if its matches array is empty.
                    // An empty group therefore gets neither a title nor an entry in
                    // groupedMatches.
                    groups.add(groupLabel);

                    if (groupJson.has("matches")) {
                        JSONArray matchGroupArray = groupJson.getJSONArray("matches");
                        if (0 == matchGroupArray.length()) {
                            groups.remove(groupLabel);
                            continue;
                        }

                        List<BetSlip> matchGroup = new ArrayList<>();

                        for (int j = 0; j < matchGroupArray.length(); j++) {
                            JSONObject matchJson = matchGroupArray.getJSONObject(j);
                            // One BetSlip per match. Setters are called only for keys that are
                            // present, apart from the defaults set below.
                            BetSlip bsm = new BetSlip();

                            if (matchJson.has("match_id")) {
                                bsm.setMatchId(matchJson.getString("match_id"));
                            }
                            // season_pre wins over match_desc when it is present and not JSON
                            // null.
                            if (matchJson.has("season_pre") && !matchJson.isNull("season_pre")) {
                                bsm.setMatchDesc(matchJson.getString("season_pre"));
                            } else {
                                if (matchJson.has("match_desc")) {
                                    bsm.setMatchDesc(matchJson.getString("match_desc"));
                                }
                            }
                            if (matchJson.has("host_name")) {
                                bsm.setHostName(matchJson.getString("host_name"));
                            }
                            if (matchJson.has("away_name")) {
                                bsm.setAwayName(matchJson.getString("away_name"));
                            }
                            if (matchJson.has("match_sn")) {
                                bsm.setMatchSn(matchJson.getString("match_sn"));
                                // matchWeekSn joins match_week and match_sn; for example, "A" and
                                // "001" give "A001". A missing match_week makes getString throw,
                                // which ends the whole parse at the catch.
                                bsm.setMatchWeekSn(matchJson.getString("match_week") + matchJson.getString("match_sn"));
                            }
                            if (matchJson.has("match_time")) {
                                bsm.setMatchTime(matchJson.getString("match_time"));
                            }
                            // forecast falls back to an empty string when it is absent or JSON
                            // null. is_addbonus falls back to an empty string only when it is
                            // absent.
                            if (matchJson.has("forecast") && !matchJson.isNull("forecast")) {
                                bsm.setForecast(matchJson.getString("forecast"));
                            } else {
                                bsm.setForecast("");
                            }
                            if (matchJson.has("is_addbonus")) {
                                bsm.setAddBonus(matchJson.getString("is_addbonus"));
                            } else {
                                bsm.setAddBonus("");
                            }
                            if (matchJson.has("match_issue")) {
                                bsm.setMatchIssue(matchJson.getString("match_issue"));
                            }
                            if (matchJson.has("issue_time_desc")) {
                                bsm.setIssueTimeDesc(matchJson.getString("issue_time_desc"));
                            }

                            // Each market block (sf, rfsf, dxf) sets its flag true only when its
                            // key exists and is not JSON null, and false otherwise. Inside each
                            // block, is_danguan, sp and change feed different BetSlip setters.
                            if (matchJson.has("sf") && !matchJson.isNull("sf")) {
                                bsm.setSingleBet(true);
                                JSONObject sfJson = matchJson.getJSONObject("sf");
                                if (sfJson.has("is_danguan")) {
                                    bsm.setMatchNo(sfJson.getInt("is_danguan"));
                                }
                                if (sfJson.has("sp")) {
                                    JSONArray spArray = sfJson.getJSONArray("sp");
                                    // Only the first two sp entries are read, index 0 and index 1,
                                    // each to its own setter. Extra entries are ignored, and a
                                    // one-entry array leaves the second setter uncalled.
                                    for (int k = 0; k < spArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setHostWinOdds(spArray.getString(0));
                                                break;
                                            case 1:
                                                bsm.setHostLoseOdds(spArray.getString(1));
                                                break;
                                        }
                                    }
                                }
                                // change is read the same way: index 0 goes to setSequence and
                                // index 1 to setPlayCount, so [5, 2] gives 5 and 2.
                                if (sfJson.has("change")) {
                                    JSONArray changeArray = sfJson.getJSONArray("change");
                                    for (int k = 0; k < changeArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setSequence(changeArray.getInt(0));
                                                break;
                                            case 1:
                                                bsm.setPlayCount(changeArray.getInt(1));
                                                break;
                                        }
                                    }
                                }
                            } else {
                                bsm.setSingleBet(false);
                            }

                            // For rfsf, is_danguan goes to setGroupNo and handicap is stored as a
                            // string. The sp pair goes to setDrawOdds and setAwayOdds, and the
                            // change pair to setTotalAmount and setMultiplier.
                            if (matchJson.has("rfsf") && !matchJson.isNull("rfsf")) {
                                bsm.setMultiBet(true);
                                JSONObject rfsfJson = matchJson.getJSONObject("rfsf");
                                if (rfsfJson.has("is_danguan")) {
                                    bsm.setGroupNo(rfsfJson.getInt("is_danguan"));
                                }
                                if (rfsfJson.has("handicap")) {
                                    bsm.setHandicap(rfsfJson.getString("handicap"));
                                }
                                if (rfsfJson.has("sp")) {
                                    JSONArray spArray = rfsfJson.getJSONArray("sp");
                                    for (int k = 0; k < spArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setDrawOdds(spArray.getString(0));
                                                break;
                                            case 1:
                                                bsm.setAwayOdds(spArray.getString(1));
                                                break;
                                        }
                                    }
                                }
                                if (rfsfJson.has("change")) {
                                    JSONArray changeArray = rfsfJson.getJSONArray("change");
                                    for (int k = 0; k < changeArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setTotalAmount(changeArray.getInt(0));
                                                break;
                                            case 1:
                                                bsm.setMultiplier(changeArray.getInt(1));
                                                break;
                                        }
                                    }
                                }
                            } else {
                                bsm.setMultiBet(false);
                            }

                            // For dxf, the odds key is stored through setLetPoint, the sp pair
                            // through setBigOdds and setSmallOdds, and the change pair through
                            // setStakeCount and setMinStake.
                            if (matchJson.has("dxf") && !matchJson.isNull("dxf")) {
                                bsm.setMixedBet(true);
                                JSONObject dxfJson = matchJson.getJSONObject("dxf");
                                if (dxfJson.has("is_danguan")) {
                                    bsm.setSerialNo(dxfJson.getInt("is_danguan"));
                                }
                                if (dxfJson.has("odds")) {
                                    bsm.setLetPoint(dxfJson.getString("odds"));
                                }
                                if (dxfJson.has("sp")) {
                                    JSONArray spArray = dxfJson.getJSONArray("sp");
                                    for (int k = 0; k < spArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setBigOdds(spArray.getString(0));
                                                break;
                                            case 1:
                                                bsm.setSmallOdds(spArray.getString(1));
                                                break;
                                        }
                                    }
                                }
                                if (dxfJson.has("change")) {
                                    JSONArray changeArray = dxfJson.getJSONArray("change");
                                    for (int k = 0; k < changeArray.length(); k++) {
                                        switch (k) {
                                            case 0:
                                                bsm.setStakeCount(changeArray.getInt(0));
                                                break;
                                            case 1:
                                                bsm.setMinStake(changeArray.getInt(1));
                                                break;
                                        }
                                    }
                                }
                            } else {
                                bsm.setMixedBet(false);
                            }

                            matchGroup.add(bsm);
                        }

                        // A group's list is added only after all of its matches parse, matching
                        // the title that stayed in groups.
                        MatchStore.groupedMatches.add(matchGroup);
                    } else {
                        // A group object with no matches key is dropped in the same way as an
                        // empty one.
                        groups.remove(groupLabel);
                    }
                }
            } else {
                return;
            }
        } catch (JSONException jse) {
            // A malformed field stops parsing at that point. Whatever was read stays in the lists,
            // and the finally block still shows it.
            jse.printStackTrace();
        } finally {
            // Runs on every exit, including both early returns above, so the refresh indicator
            // stops and the bottom bar is recomputed after any response.
            MatchStore.refreshMatches();
            adapter.notifyDataSetChanged();
            pullToRefreshView.onRefreshComplete();
            // Expansion comes after notifyDataSetChanged, so the list already knows every group
            // index it is asked to expand.
            expandAllGroups(groups);
            updateBottomBar();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Flat list position of the row under the list's top-left corner.
        int i = view.pointToPosition(0, 0);

        if (i != AdapterView.INVALID_POSITION) {
            long pos = expandableListView.getExpandableListPosition(i);
            int childPos = ExpandableListView.getPackedPositionChild(pos);
            int groupPos = ExpandableListView.getPackedPositionGroup(pos);
            // A group row at the top supplies the header height for the pinned copy; child rows
            // keep the last measured height.
            if (childPos == AdapterView.INVALID_POSITION) {
                // getChildAt takes an index among the visible children, so the flat position is
                // offset by the first visible position.
                View groupView = expandableListView.getChildAt(i - expandableListView.getFirstVisiblePosition());
                groupHeaderHeight = groupView.getHeight();
            }
            // With no header measured yet, there is no height to size the pinned copy by.
            if (groupHeaderHeight == 0) {
                return;
            }
            // This reads the field, not the parameter; currentGroup becomes the group that owns
            // the top row.
            if (this.firstVisibleItem > 0) {
                currentGroup = groupPos;

                if (groups.size() == 0) {
                    return;
                }
                // Titles are looked up by group index, which relies on groups following the
                // adapter's group order.
                groupTitle.setText(groups.get(currentGroup).getLabel());

                // currentGroup was just set to groupPos, so the pinned header is shown exactly
                // when that group is expanded.
                if (currentGroup == groupPos && expandableListView.isGroupExpanded(groupPos)) {
                    topGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    topGroupLayout.setVisibility(View.GONE);
                }
            }
            if (this.firstVisibleItem == 0) {
                topGroupLayout.setVisibility(View.GONE);
            }
        }

        // This checks the parameter: at the very top of the list the real first header is visible,
        // so the pinned copy is hidden.
        if (firstVisibleItem == 0) {
            topGroupLayout.setVisibility(View.GONE);
        }

        if (currentGroup != -1) {
            int offset = computeHeaderOffset();
            MarginLayoutParams layoutParams = (MarginLayoutParams) topGroupLayout.getLayoutParams();
            // For example, header height 60 and offset 60 give margin 0, so the header is fully
            // shown. If the next header's top is at 20, the offset is 20 and the margin -40, which
            // slides the pinned copy up by 40.
            layoutParams.topMargin = -(groupHeaderHeight - offset);
            topGroupLayout.setLayoutParams(layoutParams);
        }
    }

    // Visible height of the pinned group header, pushed up once the next group's header reaches it.
    private int computeHeaderOffset() {
        int holderHeight = groupHeaderHeight;
        int showHeight = holderHeight;

        // Looks at the row just below the pinned header's bottom edge. If that row belongs to
        // another group, that group's header is pushing in, so the shown height becomes its top;
        // otherwise it is the full height.
        int next = expandableListView.pointToPosition(0, holderHeight);
        if (next != AdapterView.INVALID_POSITION) {
            long pos = expandableListView.getExpandableListPosition(next);
            int group = ExpandableListView.getPackedPositionGroup(pos);
            if (group != currentGroup) {
                View child = expandableListView.getChildAt(next - expandableListView.getFirstVisiblePosition());
                showHeight = child.getTop();
            }
        }

        return showHeight;
    }

    private void expandAllGroups(List<LabelBean> groupList) {
        // An empty title list expands nothing; otherwise every group index from 0 to size-1 is
        // expanded.
        if (groupList.isEmpty()) {
            return;
        } else {
            for (int i = 0; i < groupList.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    final void updateBottomBar() {
        // The count is the size of MatchStore.matches, so changes made through the adapter show
        // here after a handler message or onResume.
        matchSizeText.setText("" + MatchStore.matches.size());
        if (MatchStore.matches.size() > 0) {
            clearButton.setTextColor(getResources().getColor(R.color.text666));
        } else {
            clearButton.setTextColor(Color.WHITE);
        }

        // The hint view always gets the same fixed text; the reason for each case goes to
        // hintMessage instead.
        hintText.setText("至少2场");

        // For example, 0 entries give canProceed false and the no-selection message, 1 gives false
        // and the at-least-two message, and 3 gives true with hintMessage left as it was.
        if (MatchStore.matches.size() > 0) {
            if (MatchStore.matches.size() >= 2) {
                canProceed = true;
            } else {
                canProceed = false;
                hintMessage = "至少选2场比赛";
            }
        } else {
            canProceed = false;
            hintMessage = "您还没有选择比赛";
        }

        // The next button's background follows canProceed: one drawable at two or more entries and
        // another below that.
        if (canProceed) {
            nextButton.setBackgroundResource(R.drawable.yuanjiao_blue_btn);
        } else {
            nextButton.setBackgroundResource(R.drawable.yuanjiao_huise_btn);
        }
    }

    private void updateRefreshTime() {
        String label = formatTime(System.currentTimeMillis());
        pullToRefreshView.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        SimpleDateFormat sdf;
        // A zero time returns an empty label instead of a formatted epoch date.
        if (0 == time) {
            return "";
        } else {
            sdf = DateUtils.shortDateFormat;
            return sdf.format(new Date(time));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start here pairs with onPageEnd in onPause under the same pageName.
        MobclickAgent.onPageStart(pageName);

        // Re-reads MatchStore on resume, so the list and the bottom bar reflect the store as it is
        // at that moment.
        MatchStore.refreshMatches();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // MatchStore is static, so clearAll here acts on the same store that any other reader of
        // MatchStore uses.
        MatchStore.clearAll();
    }
}
