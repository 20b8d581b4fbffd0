/*
 * Football live-score screen: a pull-to-refresh list topped by a banner, an image header, a day
 * selector and unfinished/finished tabs. Attaching sends the date-range request; while firstLoad
 * is true, a response goes to parseDateRange, which always ends by calling loadData, and every
 * later response goes to parseMatchList, which dispatches on api_name to fill the two match lists
 * or the image header. Day buttons and the calendar picker change currentDate and reload, and tab
 * clicks swap which list the adapter shows. While the fragment is resumed, autoRefreshTask is
 * posted on handler 60 seconds out.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.JcResultAdapter;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.focusAutoView.DataAnalyse_AutoPlayImageView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Match_Live_Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Page name reported to the analytics page start and end calls in onResume and onPause.
     */
    private final String pageName = "Live_Football_Fragment";
    /**
     * Dark gray title bar background whose alpha computeTitleAlpha scales from 0 to 255 as the
     * list scrolls; initViews starts it fully transparent.
     */
    ColorDrawable titleBackground;
    /**
     * Both start at 0; computeTitleAlpha fades the title over their difference, and
     * computeScrollOffset returns headerHeight once the first row has scrolled away.
     */
    int headerHeight, titleBarHeight;
    private LinearLayout ll_title;
    /**
     * Created in onCreateView and posted or removed in onResume and onPause, so it must exist
     * before the first onResume.
     */
    private Runnable autoRefreshTask;
    /**
     * Holds STATUS_UNFINISHED, STATUS_FINISHED, or -1 before any tab has been chosen; with -1,
     * neither tab is styled.
     */
    private int currentTab = -1;
    /**
     * Both lists are cleared and refilled in place on each match-list response, and the adapter is
     * bound to one of them at a time.
     */
    private ArrayList<JC_Result_Bean> unfinishedList = new ArrayList<>();
    private ArrayList<JC_Result_Bean> finishedList = new ArrayList<>();
    JcResultAdapter listAdapter;
    Activity activity;

    /**
     * Request codes passed to sendRequest; the response to the date-range request is told apart
     * only by firstLoad, not by this code.
     */
    private static final int REQUEST_DATE_RANGE = 24;
    private static final int REQUEST_MATCH_LIST = 23;

    private PullToRefreshListView pullRefreshListView;
    ListView listView;
    private TextView titleText;

    public static final int STATUS_UNFINISHED = 0;
    public static final int STATUS_FINISHED = 1;

    private TextView unfinishedText, finishedText, calendarDateText, lastDayText, nextDayText;
    private ImageView unfinishedIcon, finishedIcon, xuPanImage;

    private LinearLayout beforeDayLayout, nextDayLayout, calendarLayout, emptyLayout, footerLayout;
    LinearLayout titleLayout;
    private View footerView;

    private DataAnalyse_AutoPlayImageView bannerView;
    private String bannerImageUrl, subtitle;
    String bannerTitle, bannerLinkUrl;
    private String minDate, maxDate;
    /**
     * Starts at today's date as DateUtils formats it, is moved by the day buttons, and is sent as
     * the match-list request argument.
     */
    String currentDate = DateUtils.currentDate();
    /**
     * Handed to the calendar picker in onClick.
     */
    private Handler dateSelectCallback;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs autoRefreshTask.
     */
    Handler handler = new Handler();
    int pageIndex = 0;
    /**
     * When true, the next match-list response picks a tab itself; day changes set it to true, and
     * tab clicks set it to false so later responses keep the user's tab.
     */
    private boolean resetTabOnLoad = true;
    /**
     * firstLoad routes the next JSON response to parseDateRange, the canGo flags mirror the
     * enabled state of the day buttons, and hasDateRange is set only when both range ends are
     * non-empty.
     */
    boolean firstLoad, canGoPrevDay = true, canGoNextDay = true, hasDateRange = false;

    /**
     * Builds only non-view state; the views do not exist until onCreateView.
     */
    public Match_Live_Fragment() {
        bannerTitle = bannerImageUrl = bannerLinkUrl = "";
        subtitle = "";
        titleBackground = new ColorDrawable(Color.rgb(37, 37, 37));
        firstLoad = true;
        headerHeight = titleBarHeight = 0;
        dateSelectCallback = new MatchLiveHandler(this);

    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        // Reset so that the response to the date-range request sent next is parsed as a date range
        // rather than a match list.
        firstLoad = true;
        sendRequest(REQUEST_DATE_RANGE);// 获取日期
        super.onAttach(activity);
    }

    @Override
    protected void onJsonResponse(JSONObject resp) {
        // Whichever response arrives first while firstLoad is true is parsed as the date range, so
        // routing depends on that response coming back before any other.
        super.onJsonResponse(resp);
        if (firstLoad) {
            parseDateRange(resp);
            firstLoad = false;
        } else {
            parseMatchList(resp);
        }
    }

    @Override
    protected void onRequestError(String tag) {
        super.onRequestError(tag);
        // Stops the pull-to-refresh indicator on any failed request; this needs the view built in
        // onCreateView.
        pullRefreshListView.onRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_live, container, false);
        // Order matters: initViews creates pullRefreshListView, which the scroll and refresh
        // listeners then attach to.
        initViews(view);
        initScrollListener();
        initRefresh();
        // Created here but first posted in onResume.
        autoRefreshTask = new MatchLiveRefreshTask(this);
        return view;
    }

    private void initViews(View view) {
        titleLayout = (LinearLayout) view.findViewById(R.id.titleLayout);
        AppUtils.setStatusBarPadding(titleLayout);

        ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        // Starts transparent so the header shows through until scrolling raises the alpha.
        titleBackground.setAlpha(0);
        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

            titleLayout.setBackgroundDrawable(titleBackground);
        } else {
            titleLayout.setBackground(titleBackground);
        }

        pullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView);
        // Only the downward pull stays enabled; there is no load-more on scroll or pull-up.
        pullRefreshListView.setScrollLoadEnabled(false);
        pullRefreshListView.setPullLoadEnabled(false);
        pullRefreshListView.setTitleView(titleLayout);
        listView = pullRefreshListView.getRefreshableView();

        // Headers are added in this order: banner, image header, day selector, then tabs.
        bannerView = (DataAnalyse_AutoPlayImageView) LayoutInflater.from(activity).inflate(R.layout.viewpager_auto_caiqr_view, null);
        listView.addHeaderView(bannerView);

        View view1 = LayoutInflater.from(activity).inflate(R.layout.view_home_add_head1, null);
        xuPanImage = (ImageView) view1.findViewById(R.id.iv_xuPan);

        // The image header height is 7/32 of the screen width: a 1080 px wide screen gives
        // (1080/32)*7 = 236.25, cast to 236 px; with a width of 0 or less, the layout's own size
        // stays.
        float width = NetworkUtil.getScreenWidth();
        if (width > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) ((width / 32) * 7));
            params.setMargins(0, AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8));
            xuPanImage.setLayoutParams(params);
        }


        listView.addHeaderView(view1);
        View calendarView = LayoutInflater.from(activity).inflate(R.layout.calendar_selector_whitebackgroud, null);
        // AbsListView.LayoutParams are used because this view becomes a ListView header row.
        calendarView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dpToPx(42)));
        beforeDayLayout = (LinearLayout) calendarView.findViewById(R.id.ll_before);
        beforeDayLayout.setOnClickListener(this);
        lastDayText = (TextView) calendarView.findViewById(R.id.tv_lastDay);
        calendarLayout = (LinearLayout) calendarView.findViewById(R.id.ll_calendar);
        calendarLayout.setOnClickListener(this);
        calendarDateText = (TextView) calendarView.findViewById(R.id.tv_calendar_data);
        nextDayLayout = (LinearLayout) calendarView.findViewById(R.id.ll_next);
        nextDayLayout.setOnClickListener(this);
        nextDayText = (TextView) calendarView.findViewById(R.id.tv_nextDay);
        listView.addHeaderView(calendarView);

        View statusView = LayoutInflater.from(activity).inflate(R.layout.match_status, null);
        statusView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40)));
        unfinishedText = (TextView) statusView.findViewById(R.id.tv_weiwanchang);
        finishedText = (TextView) statusView.findViewById(R.id.tv_yiwanchang);
        unfinishedIcon = (ImageView) statusView.findViewById(R.id.iv_weiwanchang);
        finishedIcon = (ImageView) statusView.findViewById(R.id.iv_yiwanchang);
        unfinishedText.setOnClickListener(this);
        finishedText.setOnClickListener(this);
        listView.addHeaderView(statusView);

        footerView = LayoutInflater.from(activity).inflate(R.layout.footer_live, null);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.ll_footer);
        // The footer holds the empty-list image that updateEmptyView swaps in.
        listView.addFooterView(footerView);

        // The adapter starts on unfinishedList; headers and footer are added before setAdapter, as
        // older ListView versions require.
        listAdapter = new JcResultAdapter(activity, unfinishedList);
        listView.setAdapter(listAdapter);

        emptyLayout = (LinearLayout) view.findViewById(R.id.lay_nullList);
        // With no network at startup, the list is hidden and emptyLayout gets a click listener;
        // parseMatchList later hides emptyLayout after any match-list response.
        if (!NetworkUtil.isNetworkAvailable()) {
            pullRefreshListView.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(new MatchLiveClickListener(this));
        }
    }

    private void initScrollListener() {
        pullRefreshListView.setOnScrollListener(new MatchLiveScrollListener(this));
    }


    @Override
    public void onClick(View v) {
        // The day and calendar cases return early and so skip the empty-view and tab-style updates
        // at the end; each exit path still calls onClickEventExit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_before:
                // Ignored when updateDateButtons has found currentDate at the start of the range.
                if (canGoPrevDay) {
                    // Set so that the reloaded day opens on whichever tab has matches.
                    resetTabOnLoad = true;
                    currentDate = DateUtils.previousDay(currentDate);
                    reloadDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_calendar:
                // Set before the picker opens, so a date chosen there also gets automatic tab
                // selection.
                resetTabOnLoad = true;
                Calendar_Select_Activity.start(activity, minDate, maxDate, currentDate, "选择日期", dateSelectCallback);
                        // The transition is applied on the parent of the host activity, and only
                        // while this fragment is added.
                        if (isAdded()) {
                            activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_next:
                if (canGoNextDay) {
                    resetTabOnLoad = true;
                    currentDate = DateUtils.nextDay(currentDate);
                    reloadDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.tv_weiwanchang:
                Logger.log("ererererere", "" + unfinishedList);
                // False makes later match-list responses keep this tab instead of choosing one.
                resetTabOnLoad = false;
                currentTab = STATUS_UNFINISHED;
                listAdapter.setResults(unfinishedList);
                unfinishedIcon.setVisibility(View.VISIBLE);
                finishedIcon.setVisibility(View.INVISIBLE);


                break;
            case R.id.tv_yiwanchang:
                resetTabOnLoad = false;
                currentTab = STATUS_FINISHED;
                listAdapter.setResults(finishedList);
                finishedIcon.setVisibility(View.VISIBLE);
                unfinishedIcon.setVisibility(View.INVISIBLE);
                break;
        }
        // Reached only from the tab cases (or an unmatched id), after the adapter has its new
        // list.
        updateEmptyView();
        updateTabStyle();
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Enables or disables the day buttons and mirrors the result in canGoPrevDay and canGoNextDay,
     * which onClick checks; without a date range, both buttons stay enabled.
     */
    private void updateDateButtons() {
        // Compares the two dates after shifting each back one day: with currentDate equal to
        // minDate, the shifted strings match and the back button turns white and disabled.
        if (hasDateRange && DateUtils.previousDay(currentDate).equals(DateUtils.previousDay(minDate))) {
            lastDayText.setTextColor(Color.WHITE);
            beforeDayLayout.setEnabled(false);
            canGoPrevDay = false;
        } else {

            lastDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text666));
            beforeDayLayout.setEnabled(true);
            canGoPrevDay = true;
        }
        // The same test at the upper end, against maxDate shifted forward one day.
        if (hasDateRange && DateUtils.nextDay(currentDate).equals(DateUtils.nextDay(maxDate))) {
            nextDayText.setTextColor(Color.WHITE);
            nextDayLayout.setEnabled(false);
            canGoNextDay = false;
        } else {

            nextDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text666));
            nextDayLayout.setEnabled(true);
            canGoNextDay = true;
        }
    }

    /**
     * Full load run after the date range arrives: the match list for currentDate (23 equals
     * REQUEST_MATCH_LIST), request -19, and banner images, then the date label and day buttons.
     * reloadDate is this load without the -19 request and the banner refresh.
     */
    final void loadData() {
        // Cleared so that responses to these requests go to parseMatchList.
        firstLoad = false;
        sendRequest(23, currentDate);// 获取比赛列表
        sendRequest(-19);
        bannerView.getNewPic();
        // The label is the date string followed by its weekday name from DateUtils.
        calendarDateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateDateButtons();
    }

    /**
     * Used for day changes; only the match list is requested again.
     */
    private void reloadDate() {
        firstLoad = false;
        sendRequest(REQUEST_MATCH_LIST, currentDate);
        calendarDateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateDateButtons();
    }

    private void initRefresh() {
        // Sets the initial refresh-time label before the pull listener is attached.
        updateRefreshTime();
        pullRefreshListView.setOnRefreshListener(new MatchLiveRefreshListener(this));
    }

    /**
     * Handles every response after the first. Success is a missing code or code 0; otherwise any
     * msg field is shown as a toast. The finally block always stops the refresh indicator and
     * hides emptyLayout.
     */
    private void parseMatchList(JSONObject resp) {
        try {
            if (!resp.has("code") || resp.getInt("code") == 0) {
                String API_NAME = resp.getString("api_name");
                // football_list_live fills the two match lists, and home_yibo fills the image
                // header; other api names only reach the finally block.
                if (API_NAME.equals("football_list_live")) {
                    if (resp.has("resp")) {
                        JSONArray array = resp.getJSONArray("resp");
                        // Cleared before refilling so each response replaces, rather than appends
                        // to, the previous matches.
                        unfinishedList.clear();
                        finishedList.clear();
                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject object = array.getJSONObject(i);
                            // Each array element contributes one group; an element holding both
                            // keys only feeds unfinishedList because of the else-if.
                            if (object.has("未完场")) {
                                JSONArray matches = object.getJSONArray("未完场");
                                FootballResultParser.parseFootballMatches(matches, unfinishedList);
                            } else if (object.has("已完场")) {
                                JSONArray matches = object.getJSONArray("已完场");
                                FootballResultParser.parseFootballMatches(matches, finishedList);
                            }
                        }
                        // The automatic choice prefers unfinished, then finished; when both are
                        // empty, currentTab and the adapter's list are left as they were, and
                        // updateEmptyView then shows the empty image.
                        if (resetTabOnLoad) {
                            if (!unfinishedList.isEmpty()) {
                                currentTab = STATUS_UNFINISHED;

                                unfinishedIcon.setVisibility(View.VISIBLE);
                                finishedIcon.setVisibility(View.INVISIBLE);
                                listAdapter.setResults(unfinishedList);
                            } else if (!finishedList.isEmpty()) {
                                currentTab = STATUS_FINISHED;
                                unfinishedIcon.setVisibility(View.INVISIBLE);
                                finishedIcon.setVisibility(View.VISIBLE);
                                listAdapter.setResults(finishedList);
                            }
                        } else {
                            // Keeps the user's tab; while currentTab is still -1, nothing is
                            // rebound.
                            if (currentTab == STATUS_UNFINISHED) {
                                unfinishedIcon.setVisibility(View.VISIBLE);
                                finishedIcon.setVisibility(View.INVISIBLE);
                                listAdapter.setResults(unfinishedList);
                            } else if (currentTab == STATUS_FINISHED) {
                                unfinishedIcon.setVisibility(View.INVISIBLE);
                                finishedIcon.setVisibility(View.VISIBLE);
                                listAdapter.setResults(finishedList);
                            }
                        }
                        // The style and empty-image updates run after the adapter has its list, so
                        // the row count checked is the new one.
                        updateTabStyle();
                        updateEmptyView();
                    }
                } else if (API_NAME.equals("home_yibo")) {
                    if (resp.has("resp")) {
                        JSONArray resultArray = resp.getJSONArray("resp");
                        // Only the first element's a_01 object is read; an empty array or a
                        // missing or null a_01 hides the image header.
                        if (resultArray.length() > 0) {
                            JSONObject object = resultArray.getJSONObject(0);
                            if (object.has("a_01") && !object.isNull("a_01")) {
                                JSONObject jsonObject = object.getJSONObject("a_01");
                                if (jsonObject.has("title") && !TextUtils.isEmpty(jsonObject.getString("title"))) {
                                    bannerTitle = jsonObject.getString("title");
                                }
                                // An image shows the header and loads into it; with no image, the
                                // header is hidden.
                                if (jsonObject.has("image") && !TextUtils.isEmpty(jsonObject.getString("image"))) {
                                    bannerImageUrl = jsonObject.getString("image");
                                    xuPanImage.setVisibility(View.VISIBLE);
                                    Logger.log("yiboimagme", bannerImageUrl);
                                    AppApplication.getInstance().getTeamIconHelper().displayImage(jsonObject.getString("image"), xuPanImage,
                                            false);
                                } else {
                                    xuPanImage.setVisibility(View.GONE);
                                }
                                // A missing or empty url hides the header even when an image was
                                // just shown, so both an image and a url are needed for it to stay
                                // visible.
                                if (jsonObject.has("url") && !TextUtils.isEmpty(jsonObject.getString("url"))) {
                                    bannerLinkUrl = jsonObject.getString("url");
                                    // A new click listener is set on every such response,
                                    // replacing the previous one.
                                    xuPanImage.setOnClickListener(new MatchLiveRuleClickListener(this));
                                } else {
                                    xuPanImage.setVisibility(View.GONE);
                                }
                            } else {
                                xuPanImage.setVisibility(View.GONE);
                            }
                        } else {
                            xuPanImage.setVisibility(View.GONE);
                        }
                    }

                }
            } else if (resp.has("msg")) {
                showToast(resp.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on success, on a failure code and on JSONException alike.
            pullRefreshListView.onRefreshComplete();
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the first response after attach into minDate and maxDate. The array must hold exactly
     * two entries, and hasDateRange turns on only when both are non-empty; a failure code shows
     * msg as a toast.
     */
    private void parseDateRange(JSONObject resp) {
        try {
            if (!resp.has("code") || resp.getInt("code") == 0) {
                if (resp.has("resp")) {
                    JSONArray array = resp.getJSONArray("resp");
                    if (array.length() == 2) {
                        minDate = array.getString(0);
                        maxDate = array.getString(1);
                    }
                    if (!TextUtils.isEmpty(minDate) && !TextUtils.isEmpty(maxDate)) {
                        hasDateRange = true;
                    }
                }
            } else if (resp.has("msg")) {
                showToast(resp.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Always clears firstLoad and calls loadData, so the match list is requested even when
            // the range is missing or malformed.
            firstLoad = false;
            loadData();
        }
    }


    /**
     * When the adapter has no rows, the footer is rebuilt with one 90 dp image: the unfinished
     * image for STATUS_UNFINISHED, and the finished image for any other tab value, including -1.
     * removeAllViews keeps repeated calls from stacking images.
     */
    private void updateEmptyView() {
        if (listAdapter.getCount() == 0) {
            footerLayout.removeAllViews();
            ImageView emptyImage = new ImageView(activity);
            emptyImage.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(90), AppUtils.dpToPx(90)));
            if (currentTab == STATUS_UNFINISHED) {
                emptyImage.setBackgroundResource(R.drawable.weiwanchang_no_match);
            } else {
                emptyImage.setBackgroundResource(R.drawable.yiwanchang_no_match);
            }
            footerLayout.addView(emptyImage);
            footerLayout.setVisibility(View.VISIBLE);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the two tab labels for currentTab; skipped when the fragment is not added, and a
     * currentTab of -1 leaves them unchanged.
     */
    private void updateTabStyle() {
        if (!isAdded()) {
            return;
        }
        if (currentTab == STATUS_UNFINISHED) {
            unfinishedText.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect));
            unfinishedText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.yibolv));
            finishedText.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect));
            finishedText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect));
        } else if (currentTab == STATUS_FINISHED) {
            unfinishedText.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect));
            unfinishedText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect));
            finishedText.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect));
            finishedText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.yibolv));
        }
    }


    /**
     * Maps the scroll distance top to an alpha of 0 to 255 over the span headerHeight -
     * titleBarHeight, and shows or hides the title text. Example: headerHeight 600 and
     * titleBarHeight 100 give a span of 500; top 250 gives 250 * 255/500 = 127.5, cast to 127.
     */
    int computeTitleAlpha(int top) {
        int alpha = 0;
        int height = headerHeight - titleBarHeight;
        if (top > height) {
            alpha = 255;
            titleText.setVisibility(View.VISIBLE);

        } else if (top <= 0) {
            alpha = 0;
            titleText.setVisibility(View.INVISIBLE);
        } else {
            // This branch only runs for 0 < top <= height, so height is at least 1 here and the
            // division cannot be by zero.
            titleText.setVisibility(View.VISIBLE);
            double scale = 255.0 / height;
            alpha = (int) (top * scale);
        }
        return alpha;
    }

    /**
     * Returns how far the list has scrolled: while row 0 is visible, minus the top of its first
     * child; once it has scrolled away, headerHeight, which makes computeTitleAlpha return 255
     * whenever titleBarHeight is positive.
     */
    int computeScrollOffset(int firstVisibleItem) {
        int offset = 0;
        if (firstVisibleItem == 0) {
            View view = listView.getChildAt(0);
            // getChildAt returns null when no child is laid out, leaving the offset at 0.
            if (view != null) {
                offset = -view.getTop();//顶部隐藏的偏移量，也就是滚动过的距离
            }
        } else {
            offset = headerHeight;//首项已滚出，直接返回头部高度
        }
        return offset;
    }

    /**
     * Stamps the pull-to-refresh label with the current time.
     */
    final void updateRefreshTime() {
        String label = formatTime(System.currentTimeMillis());
        pullRefreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        // A time of 0 gives an empty label.
        if (0 == time) {
            return "";
        }
        return DateUtils.shortDateFormat.format(new Date(time));
    }

    private void showToast(String msg) {
        AppUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // umeng
        MobclickAgent.onPageStart(pageName);
        // Redraws the list rows when the fragment returns to the foreground.
        listAdapter.notifyDataSetChanged();
        // Posts one auto refresh 60 seconds out; onPause removes any pending post, so it cannot
        // fire while paused.
        handler.postDelayed(autoRefreshTask, 60000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // umeng
        MobclickAgent.onPageEnd(pageName);
        handler.removeCallbacks(autoRefreshTask);
    }
}
