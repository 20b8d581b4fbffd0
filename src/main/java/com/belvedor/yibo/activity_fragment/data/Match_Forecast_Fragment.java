/*
 * Shows match forecasts in a pull-to-refresh list topped by a banner and two header views, with
 * football and basketball tabs sharing one adapter. On creation it shows any cached first-page
 * reply, then requests a fresh one. onResponse routes each reply by isFirstPage: parseMatchList
 * rebuilds both lists and the header and the reply is cached, while appendMatchList adds one page
 * to the active tab's list. isFootball, isFirstPage and lastItemId are the shared paging state,
 * which the package-level listeners read and set. calcAlpha and calcScrollY turn the list's scroll
 * position into a title-bar opacity.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter3;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.parser.ForecastMatchParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.focusAutoView.DataAnalyse_AutoPlayImageView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Match_Forecast_Fragment extends BaseFragment {
    /**
     * Set in onAttach. It is the Context for inflating headers and building the adapter, and
     * listeners such as IsBonusProgramClickListener read it.
     */
    Activity activity;
    private View rootView;
    Button backToTopButton;
    private LinearLayout nullListLayout;
    LinearLayout titleLayout, searchLayout;
    PullToRefreshListView refreshListView;
    ListView listView;
    MatchListAdapter3 adapter;
    private LinearLayout matchGroupLayout, headMatchLayout;
    private DataAnalyse_AutoPlayImageView headerBanner;
    private View headView1, headView2;
    private ImageView matchImage1, matchImage2, xuPanImage;
    ImageView footballTabLine, basketballTabLine;
    private TextView hotSearchText, matchGroupTitle, adDesText, matchsTitle1, matchsText1, matchsText2;
    TextView matchsTitle2, footballTab, basketballTab;
    /**
     * The active tab. It decides which list the adapter shows, which list a page is appended to
     * and which code a pull-up sends.
     */
    boolean isFootball = true;
    /**
     * refresh() sets this and the pull-up listener clears it. onResponse uses it to choose between
     * replace-and-cache and append.
     */
    boolean isFirstPage = true;
    /**
     * Paging cursor: the content of the active list's last item, or "" when nothing more can load.
     * An empty value makes a pull-up finish without a request.
     */
    String lastItemId;
    /**
     * After a first-page parse, a list with no matches holds one disabled ItemConfig as a
     * placeholder, so the adapter has a row to show and the tab code can tell this case from real
     * data.
     */
    List<ItemConfig> footballList = new ArrayList<>(),
            basketballList = new ArrayList<>();

    /**
     * Title-bar background. initViews sets its alpha to 0 so the bar starts fully transparent.
     */
    ColorDrawable titleBackground = new ColorDrawable(Color.rgb(37, 37, 37));
    /**
     * Both bounds start at 0 and nothing in this class changes them. calcAlpha fades across their
     * difference, and calcScrollY reports maxScrollHeight once the first row has scrolled off.
     */
    int maxScrollHeight = 0;
    int minScrollHeight = 0;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_forecast, container, false);
        // The preferences file is used here only to store the welcome_image URL from the
        // first-page reply.
        prefs = AppApplication.getInstance().getSharedPreferences("appSaveFile", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Views must exist before listeners are bound and before loadCache, whose parse writes
        // into the header views and lists. refresh() then requests fresh data while the cached
        // copy is already on screen.
        initViews(rootView);
        bindListeners();
        loadCache();
        refresh();
        return rootView;
    }

    private void initViews(View view) {
        backToTopButton = (Button) view.findViewById(R.id.btn_backTop);
        nullListLayout = (LinearLayout) view.findViewById(R.id.lay_nullList);
        titleLayout = (LinearLayout) view.findViewById(R.id.titleLayout);
        AppUtils.setStatusBarPadding(titleLayout);
        searchLayout = (LinearLayout) view.findViewById(R.id.ll_searchBtn);
        hotSearchText = (TextView) view.findViewById(R.id.tv_searchHot);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView_home);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setTitleView(titleLayout);
        listView = refreshListView.getRefreshableView();
        // Alpha 0 leaves the title bar transparent until scrolling raises it.
        titleBackground.setAlpha(0);
        // setBackground needs API 16, so older devices fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            titleLayout.setBackgroundDrawable(titleBackground);
        } else {
            titleLayout.setBackground(titleBackground);
        }
        //广告头部ads_autoPlay_imageView
        headerBanner = (DataAnalyse_AutoPlayImageView) LayoutInflater.from(activity).inflate(R.layout.viewpager_auto_caiqr_view, null);
        // Headers are added in order (banner, headView1, headView2) and all before setAdapter,
        // because older ListView versions accept headers only before the adapter is set.
        listView.addHeaderView(headerBanner);

        headView1 = LayoutInflater.from(activity).inflate(R.layout.view_home_add_head1, null);
        listView.addHeaderView(headView1);
        xuPanImage = (ImageView) headView1.findViewById(R.id.iv_xuPan);

        // The image height is 7/32 of the screen width: a 1080-pixel screen gives 1080 / 32 * 7 =
        // 236.25, cast to 236. A width of 0 or less leaves the layout's own size.
        float sWidth = NetworkUtil.getScreenWidth();
        if (sWidth > 0) {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (sWidth / 32f * 7f));
            imageParams.setMargins(0, AppUtils.dpToPx(8.0f), 0, 0);
            xuPanImage.setLayoutParams(imageParams);
        }
        // The image is hidden right after sizing, and nothing in this class makes it visible
        // again.
        xuPanImage.setVisibility(View.GONE);

        headView2 = LayoutInflater.from(activity).inflate(R.layout.view_home_add_head2, null);
        listView.addHeaderView(headView2);
        matchGroupTitle = (TextView) headView2.findViewById(R.id.tv_matchTitle);
        adDesText = (TextView) headView2.findViewById(R.id.tv_ad_des);
        matchGroupLayout = (LinearLayout) headView2.findViewById(R.id.ll_matchGroup);
        headMatchLayout = (LinearLayout) headView2.findViewById(R.id.ll_headViewMatch);
        matchsTitle1 = (TextView) headView2.findViewById(R.id.tv_matchsTitle1);
        matchsText1 = (TextView) headView2.findViewById(R.id.tv_matchsText1);
        matchImage1 = (ImageView) headView2.findViewById(R.id.iv_img1);
        matchsTitle2 = (TextView) headView2.findViewById(R.id.tv_matchsTitle2);
        matchsText2 = (TextView) headView2.findViewById(R.id.tv_matchsText2);
        matchImage2 = (ImageView) headView2.findViewById(R.id.iv_img2);
        footballTab = (TextView) headView2.findViewById(R.id.tv_tabFootball);
        basketballTab = (TextView) headView2.findViewById(R.id.tv_tabBasketball);
        footballTabLine = (ImageView) headView2.findViewById(R.id.iv_tabLineFootball);
        basketballTabLine = (ImageView) headView2.findViewById(R.id.iv_tabLineBasketball);
        // The adapter starts on the football list, which matches isFootball starting as true. Tab
        // clicks later switch it with showFootball or showBasketball.
        adapter = new MatchListAdapter3(activity, footballList);
        listView.setAdapter(adapter);

    }

    /**
     * Each listener receives this fragment and works directly on its package-level fields, so
     * those fields cannot be made private without changing the listeners.
     */
    private void bindListeners() {
        refreshListView.setOnRefreshListener(new MatchForecastRefreshListener(this));
        refreshListView.setOnScrollListener(new ForecastScrollListener(this));
        backToTopButton.setOnClickListener(new ForecastScrollToTopListener(this));
        searchLayout.setOnClickListener(new ForecastSearchClickListener(this));
        headView2.findViewById(R.id.ll_footballForecast).setOnClickListener(new ForecastFootballCalendarListener(this));
        headView2.findViewById(R.id.ll_basketballForecast).setOnClickListener(new ForecastBasketballCalendarListener(this));
        headView2.findViewById(R.id.ll_choicenessForecast).setOnClickListener(new ForecastSelectionMatchListener(this));
        headView2.findViewById(R.id.ll_lottery).setOnClickListener(new ForecastRedBagListener(this));
        headView2.findViewById(R.id.ll_overMatch).setOnClickListener(new ForecastOverMatchListener(this));
        headView2.findViewById(R.id.ll_programList).setOnClickListener(new IsBonusProgramClickListener(this));
        footballTab.setOnClickListener(new FootballTabClickListener(this));
        basketballTab.setOnClickListener(new ForecastTabListener(this));
    }

    @Override
    protected void onResponse(JSONObject response) {
        super.onResponse(response);
        // Only first-page replies are cached, so loadCache later hands parseMatchList a full
        // header-plus-lists response.
        if (isFirstPage) {
            parseMatchList(response);
            saveCache(response);
        } else {
            appendMatchList(response);
        }
    }

    /**
     * Rebuilds both lists and the header from a first-page reply. In its resp array, index 3 holds
     * football matches under a_04, 4 the search hint under a_05, 5 an ad under a_06, 10 an
     * optional match group under a_11, and 11 basketball matches under a_12. A JSONException stops
     * the parse where it occurs, but the finally block still closes the pull-down and shows the
     * active list.
     */
    private void parseMatchList(JSONObject response) {
        JSONArray respArr;
        try {
            // A missing code counts as success, as does code 0. Any other code only shows the
            // server's msg, if one is present.
            if (!response.has("code") || response.getInt("code") == 0) {

                if (response.has("resp")) {
                    respArr = response.getJSONArray("resp");

                    // Both lists are cleared up front, so a parse that stops part-way leaves them
                    // partly filled rather than holding the previous data.
                    footballList.clear();
                    basketballList.clear();
                    JSONObject addViewObject = respArr.getJSONObject(10);

                    if (addViewObject.has("a_11")) {
                        JSONObject addViewFootball1JSONObject = addViewObject.getJSONObject("a_11");
                        // The group is skipped when content is absent, JSON null or an empty
                        // string. In that case matchGroupLayout keeps its current visibility,
                        // whereas a missing a_11 hides it.
                        if (!addViewFootball1JSONObject.has("content") || addViewFootball1JSONObject.isNull("content") || "".equals(addViewFootball1JSONObject.getString("content"))) {
                            //不展示头视图
                        } else {
                            //展示
                            matchGroupLayout.setVisibility(View.VISIBLE);
                            String title = addViewFootball1JSONObject.getString("title");
                            matchGroupTitle.setText(title);
                            // A title containing 直播 puts every row in live mode: a score instead
                            // of VS, the live-time line instead of the forecast line, and the live
                            // click listeners.
                            boolean showLive = title.contains("直播");
                            if (addViewFootball1JSONObject.has("ad")) {
                                adDesText.setText(addViewFootball1JSONObject.getString("ad"));
                            } else {
                                adDesText.setText("");
                            }
                            final JSONArray image = addViewFootball1JSONObject.getJSONArray("image");
                            final JSONArray content = addViewFootball1JSONObject.getJSONArray("content");

                            // Rows are rebuilt from scratch. From the second row on, a 0.5 dp
                            // divider is inserted first, so n items give n-1 dividers.
                            headMatchLayout.removeAllViews();
                            for (int no = 0; no < content.length(); no++) {
                                if (no != 0) {
                                    ImageView imageView = new ImageView(activity);
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(0.5f)));
                                    imageView.setBackgroundResource(R.color.e5);
                                    headMatchLayout.addView(imageView);
                                }
                                JSONObject itemContent = content.getJSONObject(no);
                                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_home_add_head_match, null);
                                // lottery_code "200" takes the football layout. Any other code is
                                // laid out as basketball, with the away team in the first slot.
                                if ("200".equals(itemContent.getString("lottery_code"))) {
                                    String host_name = itemContent.getString("host_name");
                                    // Names longer than six characters keep only their first six.
                                    // For example, a nine-character name keeps characters 0 to 5.
                                    if (host_name.length() > 6) {
                                        host_name = host_name.substring(0, 6);
                                    }
                                    String away_name = itemContent.getString("away_name");
                                    if (away_name.length() > 6) {
                                        away_name = away_name.substring(0, 6);
                                    }
                                    //足球
                                    itemView.findViewById(R.id.tv_zhu1).setVisibility(View.VISIBLE);
                                    itemView.findViewById(R.id.tv_zhu2).setVisibility(View.GONE);
                                    ((TextView) itemView.findViewById(R.id.tv_teanName1)).setText(host_name);
                                    ((TextView) itemView.findViewById(R.id.tv_teanName2)).setText(away_name);
                                    if (showLive) {
                                        ((TextView) itemView.findViewById(R.id.tv_matchVS)).setText(itemContent.getString("host_score") + " : " + itemContent.getString("away_score"));
                                        itemView.setOnClickListener(new ForecastFootballShowLiveListener(this));
                                    } else {
                                        ((TextView) itemView.findViewById(R.id.tv_matchVS)).setText("VS");
                                        itemView.setOnClickListener(new ForecastOpenFocusMatchListener(this));
                                    }
                                    String foreCast = itemContent.getString("forecast");
                                    String foreCastString = "";
                                    // Each digit found in forecast adds a label in a fixed order,
                                    // so "31" yields " 主胜 平局" and "0" yields " 主负".
                                    if (foreCast.contains("3")) {
                                        foreCastString += " 主胜";
                                    }
                                    if (foreCast.contains("1")) {
                                        foreCastString += " 平局";
                                    }
                                    if (foreCast.contains("0")) {
                                        foreCastString += " 主负";
                                    }
                                    ((TextView) itemView.findViewById(R.id.tv_matchForecast)).setText(foreCastString);
                                } else {
                                    //篮球
                                    String home = itemContent.getString("host_name");
                                    if (home.length() > 6) {
                                        home = home.substring(0, 6);
                                    }
                                    String away = itemContent.getString("away_name");
                                    if (away.length() > 6) {
                                        away = away.substring(0, 6);
                                    }
                                    itemView.findViewById(R.id.tv_zhu1).setVisibility(View.GONE);
                                    itemView.findViewById(R.id.tv_zhu2).setVisibility(View.VISIBLE);
                                    ((TextView) itemView.findViewById(R.id.tv_teanName1)).setText(away);
                                    ((TextView) itemView.findViewById(R.id.tv_teanName2)).setText(home);
                                    if (showLive) {
                                        ((TextView) itemView.findViewById(R.id.tv_matchVS)).setText(itemContent.getString("away_score") + " : " + itemContent.getString("host_score"));
                                        itemView.setOnClickListener(new ForecastBasketballShowLiveListener(this));
                                    } else {
                                        ((TextView) itemView.findViewById(R.id.tv_matchVS)).setText("VS");
                                        itemView.setOnClickListener(new ForecastOpenFocusMatchSecondListener(this));
                                    }
                                    String foreCast = itemContent.getString("forecast");
                                    String foreCastString = "";
                                    // Basketball uses only "2" for 主胜 and "1" for 主负, so "21"
                                    // yields " 主胜 主负".
                                    if (foreCast.contains("2")) {
                                        foreCastString += " 主胜";
                                    }
                                    if (foreCast.contains("1")) {
                                        foreCastString += " 主负";
                                    }
                                    ((TextView) itemView.findViewById(R.id.tv_matchForecast)).setText(foreCastString);
                                }
                                ((TextView) itemView.findViewById(R.id.tv_belvedor_index)).setText(itemContent.getString("belvedor_index"));
                                if (showLive) {
                                    itemView.findViewById(R.id.ll_liveTime).setVisibility(View.VISIBLE);

                                    // Football live rows show match_status_desc and live_desc,
                                    // with tv_matchShan visible only when live_desc is non-empty.
                                    // Other rows format match_live_desc through
                                    // DateUtils.toMinuteSecondQuote and hide tv_matchShan.
                                    if ("200".equals(itemContent.getString("lottery_code"))) {
                                        ((TextView) itemView.findViewById(R.id.tv_matchStatus)).setText(itemContent.getString("match_status_desc"));
                                        ((TextView) itemView.findViewById(R.id.tv_matchTime)).setText(itemContent.getString("live_desc"));
                                        if (TextUtils.isEmpty(itemContent.getString("live_desc")))
                                            itemView.findViewById(R.id.tv_matchShan).setVisibility(View.GONE);
                                        else
                                            itemView.findViewById(R.id.tv_matchShan).setVisibility(View.VISIBLE);
                                    } else {
                                        ((TextView) itemView.findViewById(R.id.tv_matchStatus)).setText("");
                                        ((TextView) itemView.findViewById(R.id.tv_matchTime)).setText(DateUtils.toMinuteSecondQuote(itemContent.getString("match_live_desc")));
                                        itemView.findViewById(R.id.tv_matchShan).setVisibility(View.GONE);
                                    }

                                    itemView.findViewById(R.id.ll_forecast).setVisibility(View.GONE);
                                } else {
                                    itemView.findViewById(R.id.ll_liveTime).setVisibility(View.GONE);
                                    itemView.findViewById(R.id.ll_forecast).setVisibility(View.VISIBLE);
                                    ((TextView) itemView.findViewById(R.id.tv_belvedor_index)).setText(itemContent.getString("belvedor_index"));
                                    itemView.findViewById(R.id.tv_matchShan).setVisibility(View.GONE);
                                }
                                ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_matchImg);
                                // image is read at the same index as content, so it needs at least
                                // as many entries or the parse stops with a JSONException.
                                String picUrl = image.getString(no);
                                // The URL is kept as the view's tag so the loader runs only when
                                // the URL changes. Each row here is freshly inflated with no tag,
                                // so each one loads.
                                if (!picUrl.equals(imageView.getTag())) {
                                    AppApplication.getInstance().getImageLoader().displayImage(picUrl,
                                            imageView, DisplayOptions.resourceOptions(R.drawable.default_matching));
                                    imageView.setTag(picUrl);
                                }
                                headMatchLayout.addView(itemView);
                            }
                        }
                    } else {
                        //不展示
                        matchGroupLayout.setVisibility(View.GONE);
                    }
                    JSONObject titleViewObject = respArr.getJSONObject(3);
                    JSONArray addFootballtitle = titleViewObject.getJSONArray("a_04");
                    ForecastMatchParser.parseForecastMatches(addFootballtitle, footballList);
                    // An empty parse leaves one disabled item, which the cursor code below and the
                    // tab listeners treat as no more pages.
                    if (footballList.isEmpty()) {
                        ItemConfig item = new ItemConfig();
                        item.setEnabled(false);
                        footballList.add(item);
                    }

                    JSONArray addBasketballtitle = respArr.getJSONObject(11).getJSONArray("a_12");
                    ForecastMatchParser.parseForecastMatches(addBasketballtitle, basketballList);
                    if (basketballList.isEmpty()) {
                        ItemConfig item = new ItemConfig();
                        item.setEnabled(false);
                        basketballList.add(item);
                    }

                    JSONObject titleJSONObject = respArr.getJSONObject(4).getJSONObject("a_05");
                    // The hint text is written to the static AppApplication.lastSportType as well
                    // as the search bar.
                    AppApplication.lastSportType = titleJSONObject.getString("content");
                    hotSearchText.setText(titleJSONObject.getString("content"));

                    JSONObject adJSONObject = respArr.getJSONObject(5).getJSONObject("a_06");

                    // Only the ad's image URL is kept. commit() writes the preferences
                    // synchronously on the calling thread.
                    prefsEditor.putString("welcome_image", adJSONObject.getString("image"));
                    prefsEditor.commit();

                    // The cursor follows the active tab only. For example, a football list of 20
                    // real items sets lastItemId to item 19's content and turns the footer's
                    // more-data state on.
                    if (isFootball) {
                        if (footballList.isEmpty() || !footballList.get(0).isEnabled()) {
                            lastItemId = "";
                            refreshListView.getFooterLoadingLayout().setHasMoreData(false);
                        } else {
                            lastItemId = footballList.get(footballList.size() - 1).getContent();
                            refreshListView.getFooterLoadingLayout().setHasMoreData(true);
                        }
                    } else {
                        if (basketballList.isEmpty() || !basketballList.get(0).isEnabled()) {
                            lastItemId = "";
                            refreshListView.getFooterLoadingLayout().setHasMoreData(false);
                        } else {
                            lastItemId = basketballList.get(basketballList.size() - 1).getContent();
                            refreshListView.getFooterLoadingLayout().setHasMoreData(true);
                        }
                    }
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs after success, a server error or a parse failure alike, so the pull-down
            // indicator is closed and the empty-list layout hidden in each case.
            refreshListView.onPullDownRefreshComplete();
            if (isFootball) {
                adapter.showFootball(footballList);
            } else {
                adapter.showBasketball(basketballList);
            }
            nullListLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one page to the active tab's list and moves lastItemId to the newest item. Here resp is
     * a flat array of match objects, not the indexed first-page layout. An empty array marks the
     * end: a toast appears, and after the finally block a footer hint with the same text is shown,
     * while lastItemId keeps its value.
     */
    private void appendMatchList(JSONObject response) {
        JSONArray respArr;
        boolean hasMatch = true;
        try {
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    respArr = response.getJSONArray("resp");
                    if (respArr.length() == 0) {
                        if (isFootball) {
                            AppUtils.showToast("足球最新预测加载完毕");
                        } else {
                            AppUtils.showToast("篮球最新预测加载完毕");
                        }
                        hasMatch = false;
                    } else {
                        int count = respArr.length();
                        // Items are added as they parse, so a JSONException mid-page keeps the
                        // items before it and leaves the cursor on the last of those.
                        for (int i = 0; i < count; i++) {
                            JSONObject item = respArr.getJSONObject(i);
                            if (isFootball) {
                                footballList.add(ForecastMatchParser.parseForecastMatch(item));
                                if (!footballList.isEmpty()) {
                                    lastItemId = footballList.get(footballList.size() - 1).getContent();
                                }
                            } else {
                                basketballList.add(ForecastMatchParser.parseForecastMatch(item));
                                if (!basketballList.isEmpty()) {
                                    lastItemId = basketballList.get(basketballList.size() - 1).getContent();
                                }
                            }
                        }
                    }
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The adapter is refreshed and the pull-up indicator closed whatever the outcome of
            // the parse.
            adapter.notifyDataSetChanged();
            refreshListView.onPullUpRefreshComplete();
        }

        if (!hasMatch) {
            // The footer hint has no field in this fragment, so it is looked up through rootView
            // by id.
            TextView fotterHintTextView = (TextView) rootView.findViewById(R.id.pull_to_load_footer_hint_textview);
            fotterHintTextView.setVisibility(View.VISIBLE);
            if (isFootball) {
                fotterHintTextView.setText("足球最新预测加载完毕");
            } else {
                fotterHintTextView.setText("篮球最新预测加载完毕");
            }
        }
    }

    @Override
    protected void onError(String json) {
        super.onError(json);
        // Either kind of request may have failed, so both the pull-down and the pull-up indicators
        // are closed.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
    }

    final void refresh() {
        // The flag must be set before the request goes out, so that its reply replaces the lists
        // instead of being appended.
        isFirstPage = true;
        sendRequest(-17, new String[0]);
        headerBanner.getNewPic();
        updateRefreshTime();
    }

    private void updateRefreshTime() {
        String label = formatTime(System.currentTimeMillis());
        refreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long milliseconds) {
        // 0 gives an empty label. Any other time is formatted with DateUtils.shortDateFormat.
        if (0 == milliseconds) {
            return "";
        } else {
            return DateUtils.shortDateFormat.format(new Date(milliseconds));
        }
    }

    // Title bar alpha (0-255) for the given scroll offset
    int calcAlpha(int y) {
        // Alpha rises linearly from 0 at y <= 0 to 255 past the distance. With a distance of 400,
        // y = 100 gives 255 / 400 * 100 = 63.75, cast to 63.
        int distance = maxScrollHeight - minScrollHeight;
        int alpha = 0;
        if (y > distance) {
            alpha = 255;
        } else if (y > 0) {
            alpha = (int) (255d / distance * y);
        }
        return alpha;
    }

    /**
     * Only the first row's offset is measured. getTop is 0 or negative as that row scrolls up, so
     * its negation is the pixels scrolled, and no child yet gives 0. Once a later row is first,
     * maxScrollHeight is returned, which with minScrollHeight at 0 gives calcAlpha its full 255.
     */
    int calcScrollY(int firstVisibleItem) {
        if (firstVisibleItem == 0) {
            View firstItem = listView.getChildAt(0);
            if (firstItem == null) {
                return 0;
            } else {
                return -firstItem.getTop();
            }
        } else {
            return maxScrollHeight;
        }
    }

    /**
     * Shows the last cached first-page reply at once. With no cache, the empty-list layout is
     * shown instead; a later parseMatchList hides it again in its finally block.
     */
    public void loadCache() {
        JSONObject cacheObject = AppApplication.getInstance().getSharedHelper().getJSONObject("Cache_DataAnalyse");
        try {
            if (cacheObject != null) {
                parseMatchList(cacheObject);
            } else {
                nullListLayout.setVisibility(View.VISIBLE);
                //没有网络的时候不注册点击监听事件
                if (!NetworkUtil.isNetworkUnavailable()) {
                    // A tap on the empty-list layout is wired only when
                    // NetworkUtil.isNetworkUnavailable() returns false at the moment this runs.
                    nullListLayout.setOnClickListener(new ForecastRefreshClickListener(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveCache(JSONObject cacheObject) {
        // loadCache reads the same key on the next creation, so only the latest first-page reply
        // is kept.
        AppApplication.getInstance().getSharedHelper().remove("Cache_DataAnalyse");
        AppApplication.getInstance().getSharedHelper().put("Cache_DataAnalyse", cacheObject);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        headerBanner.resumePlay();
        // The search bar is re-enabled on each return to the fragment, whatever state it was left
        // in.
        searchLayout.setClickable(true);
    }

}
