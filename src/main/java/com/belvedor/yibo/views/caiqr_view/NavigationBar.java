/*
 * A bottom tab bar that inflates its buttons after XML inflation, marks the analyse button as
 * selected, and switches an outside TabHost by string tag when a button is clicked or a tag is
 * requested. The button references, the selected button, the current tag and the TabHost are all
 * static, so the static setShow* methods act on whichever bar was inflated last. setTabHost must
 * be called before any switch. onClick and showCurrentTab map a view id or a tag to a button and
 * tag, move the selected styling, then switch the TabHost. The plan and social paths may add a
 * one-time guide overlay to the FrameLayout given through setFrameLayout.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.DateParts;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

/*在此做tabHost点击切换导航栏*/
public class NavigationBar extends LinearLayout implements View.OnClickListener {

    /**
     * The button currently styled as selected. init_data sets it to the analyse button, and each
     * switch resets its styling before replacing it, so exactly one button looks selected at a
     * time.
     */
    private static TabNavigationButton defaultNavigationBtn;
    private Context context;
    /**
     * Static, although it is assigned through an instance setter. Every switch path ends with
     * setCurrentTabByTag on it, so it must be set before the first switch.
     */
    private static TabHost tabHost;
    /**
     * Container that the guide overlays are added to and removed from. It must be set through
     * setFrameLayout before the plan or social guide can appear.
     */
    FrameLayout frameLayout;
    /**
     * Tag last handed to the TabHost. Its values are "ANALYSE", "RESULT", "PLAN", "EURO", "SOCIAL"
     * and "CENTER", and each must match a tag registered on the TabHost.
     */
    private static String CurrentTabByTag;

    private static TabNavigationButton bar_analyse, bar_live, bar_plan, bar_social, bar_me, bar_Euro;
    /**
     * Each DateParts bundles a normal and a pressed drawable, a label string and two colour
     * resources. init_data hands it to the matching button's setDataViewBean.
     */
    private static DateParts barBean_analyse = new DateParts(R.drawable.analyse_normal, R.drawable.analyse_press,
            R.string.match_live, R.color.tab_item_normal_color, R.color.yibolv);
    private static DateParts barBean_live = new DateParts(R.drawable.result_normal, R.drawable.result_press, R.string.lottery_result, R.color.yibolv, R.color.yibolv);
    private static DateParts barBean_plan = new DateParts(R.drawable.plan_normal, R.drawable.plan_press, R.string.lottery_plan, R.color.tab_item_normal_color, R.color.tab_item_press_color);
    private static DateParts barBean_EuroCup = new DateParts(R.drawable.europe_normal, R.drawable.europe_press, R.string.lottery_plan, R.color.tab_item_normal_color, R.color.tab_item_press_color);
    private static DateParts barBean_social = new DateParts(R.drawable.information_normal, R.drawable.information_press, R.string.circle, R.color.tab_item_normal_color, R.color.tab_item_press_color);
    private static DateParts barBean_me = new DateParts(R.drawable.me_normal, R.drawable.me_press, R.string.user_center, R.color.tab_item_normal_color, R.color.yibolv);

    public void setTabHost(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    public NavigationBar(Context context) {
        super(context);
        this.context = context;
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() { /*override*/
        super.onFinishInflate();
        // The bar's own layout is inflated into this view. init_widget must run before init_data,
        // because init_data uses the button references that init_widget looks up.
        LayoutInflater.from(getContext()).inflate(R.layout.navigationbar, this);
        init_widget();
        init_data();
    }

    private void init_widget() {
        bar_analyse = (TabNavigationButton) this.findViewById(R.id.tab_analyse);
        bar_live = (TabNavigationButton) this.findViewById(R.id.tab_live);//此处的实况为赛况
        bar_plan = (TabNavigationButton) this.findViewById(R.id.tab_plan);
        bar_social = (TabNavigationButton) this.findViewById(R.id.tab_social);
        bar_me = (TabNavigationButton) this.findViewById(R.id.tab_me);
        bar_Euro = (TabNavigationButton) this.findViewById(R.id.tab_euro);

        // Only analyse and me stay visible. The hidden buttons keep their click cases and can
        // still be selected through showCurrentTab or the static setShow* methods.
        bar_plan.setVisibility(GONE);
        bar_Euro.setVisibility(GONE);
        bar_live.setVisibility(GONE);
        bar_social.setVisibility(GONE);

        bar_Euro.setTextGone();
        bar_Euro.setImageSize();
    }

    private void init_data() {
        // Only analyse is passed true, and defaultNavigationBtn is set to match it, so the first
        // switch has a selected button to reset.
        bar_analyse.setDataViewBean(barBean_analyse, true);
        defaultNavigationBtn = bar_analyse;
        bar_live.setDataViewBean(barBean_live, false);
        bar_plan.setDataViewBean(barBean_plan, false);
        bar_social.setDataViewBean(barBean_social, false);
        bar_me.setDataViewBean(barBean_me, false);
        bar_Euro.setDataViewBean(barBean_EuroCup, false);

        bar_analyse.setOnClickListener(this);
        bar_live.setOnClickListener(this);
        bar_plan.setOnClickListener(this);
        bar_social.setOnClickListener(this);
        bar_me.setOnClickListener(this);
        bar_Euro.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) { /*override*/
        NBSEventTraceEngine.onClickEventEnter(v, this);
        TabNavigationButton newButton;

        switch (v.getId()) {
            case R.id.tab_analyse:
                MobclickAgent.onEvent(context, "tab_analyse");
                newButton = bar_analyse;
                CurrentTabByTag = "ANALYSE";
                break;

            case R.id.tab_live:
                MobclickAgent.onEvent(context, "tab_result");
                newButton = bar_live;
                CurrentTabByTag = "RESULT";
                break;

            case R.id.tab_plan:
                MobclickAgent.onEvent(context, "tab_plan");
                newButton = bar_plan;
                CurrentTabByTag = "PLAN";
                // The guide check runs before the already-selected test below, so tapping the plan
                // tab while it is already selected can still add the guide.
                addGuideImageProgram();
                break;

            case R.id.tab_euro:
                newButton = bar_Euro;
                CurrentTabByTag = "EURO";
                break;

            case R.id.tab_social:
                MobclickAgent.onEvent(context, "tab_information");
                newButton = bar_social;
                CurrentTabByTag = "SOCIAL";
                addGuideImageSocial();
                break;

            case R.id.tab_me:
                MobclickAgent.onEvent(context, "tab_me");
                newButton = bar_me;
                CurrentTabByTag = "CENTER";
                break;

            default:
                newButton = null;
        }
        // Tapping the already-selected button returns early without restyling or switching.
        // CurrentTabByTag has still been reassigned, to the same tag.
        if (defaultNavigationBtn.equals(newButton)) {
            // The exit trace is paired with the enter trace on both return paths, so the tracing
            // calls stay balanced.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // The old button is reset before defaultNavigationBtn is overwritten. Reversing these
        // steps would lose the reference and leave two buttons looking selected.
        defaultNavigationBtn.reSetViewData();
        newButton.setSelectViewData();
        defaultNavigationBtn = newButton;
        tabHost.setCurrentTabByTag(CurrentTabByTag);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Same mapping as onClick, but keyed by tag string instead of view id, and without the trace
     * calls. The tag must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public void showCurrentTab(String currentTag) {
        TabNavigationButton newButton;
        switch (currentTag) {
            case "ANALYSE":
                MobclickAgent.onEvent(context, "tab_analyse");
                newButton = bar_analyse;
                CurrentTabByTag = "ANALYSE";
                break;

            case "RESULT":
                MobclickAgent.onEvent(context, "tab_result");
                newButton = bar_live;
                CurrentTabByTag = "RESULT";
                break;

            case "PLAN":
                MobclickAgent.onEvent(context, "tab_plan");
                newButton = bar_plan;
                CurrentTabByTag = "PLAN";
                addGuideImageProgram();
                break;

            case "SOCIAL":
                MobclickAgent.onEvent(context, "tab_information");
                newButton = bar_social;
                CurrentTabByTag = "SOCIAL";
                addGuideImageSocial();
                break;

            case "CENTER":
                MobclickAgent.onEvent(context, "tab_me");
                newButton = bar_me;
                CurrentTabByTag = "CENTER";
                break;

            case "EURO":
                newButton = bar_Euro;
                CurrentTabByTag = "EURO";
                break;
            default:
                newButton = null;
        }

        if (defaultNavigationBtn.equals(newButton)) return;
        defaultNavigationBtn.reSetViewData();
        newButton.setSelectViewData();
        defaultNavigationBtn = newButton;
        tabHost.setCurrentTabByTag(CurrentTabByTag);
    }

    /**
     * Skips the analytics event and the already-selected test. If live is already selected, it is
     * reset and then selected again, so it ends up selected.
     */
    public static void setShowLive() {
        CurrentTabByTag = "RESULT";
        defaultNavigationBtn.reSetViewData();
        bar_live.setSelectViewData();
        defaultNavigationBtn = bar_live;
        tabHost.setCurrentTabByTag("RESULT");
    }

    public static void setShowSocial() {
        CurrentTabByTag = "SOCIAL";
        defaultNavigationBtn.reSetViewData();
        bar_social.setSelectViewData();
        defaultNavigationBtn = bar_social;
        tabHost.setCurrentTabByTag("SOCIAL");
    }

    public static void setShowProgram() {
        CurrentTabByTag = "PLAN";
        defaultNavigationBtn.reSetViewData();
        bar_plan.setSelectViewData();
        defaultNavigationBtn = bar_plan;
        tabHost.setCurrentTabByTag("PLAN");
    }

    public static void setShowMe() {
        CurrentTabByTag = "CENTER";
        defaultNavigationBtn.reSetViewData();
        bar_me.setSelectViewData();
        defaultNavigationBtn = bar_me;
        tabHost.setCurrentTabByTag("CENTER");
    }

    /**
     * The badge is updated only when the count differs from the count the button already holds.
     */
    public static void setSocialBadgeShow(int count) {
        if (bar_social.getNewEventCount() != count) {
            bar_social.setBadgeShow(count);
        }
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    /**
     * 添加方案的引导图!!!
     */
    public void addGuideImageProgram() {
        // The flag defaults to true, so the guide shows until its button clears the flag. Until
        // that happens, each call inflates and adds a fresh overlay.
        final SharedPreferences sp = AppApplication.getInstance().getSharedPreferences("boolean_flag", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        if (sp.getBoolean("showProgramGuideOuter", true)) {
            final View guideView = LayoutInflater.from(context).inflate(R.layout.new_user_guide_program, null);
            final int w = NetworkUtil.getScreenWidth();
            final int h = NetworkUtil.getScreenHeight();
            LinearLayout ll_guide_full = (LinearLayout) guideView.findViewById(R.id.ll_guide_full);
            Button btn_guide_next = (Button) guideView.findViewById(R.id.btn_nextGuide);

            final ImageView iv = new ImageView(context);
            // The image is sized to the width and height that NetworkUtil returns, filling the
            // guide's container.
            iv.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            iv.setBackgroundResource(R.drawable.guide_program);

            btn_guide_next.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Only this overlay is removed. The flag is then persisted with apply, which
                    // writes asynchronously, so later calls skip the guide.
                    frameLayout.removeView(guideView);
                    editor.putBoolean("showProgramGuideOuter", false);
                    editor.apply();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            ll_guide_full.addView(iv);
            frameLayout.addView(guideView);
        }
    }

    /**
     * Same flow as addGuideImageProgram, but with its own preference key and drawable, in the same
     * guide layout.
     */
    private void addGuideImageSocial() {

        final SharedPreferences sp = AppApplication.getInstance().getSharedPreferences("boolean_flag", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        if (sp.getBoolean("showSocialMainGuide", true)) {
            final View guideView = LayoutInflater.from(context).inflate(R.layout.new_user_guide_program, null);
            int w = NetworkUtil.getScreenWidth();
            int h = NetworkUtil.getScreenHeight();
            LinearLayout ll_guide_full = (LinearLayout) guideView.findViewById(R.id.ll_guide_full);
            Button btn_guide_next = (Button) guideView.findViewById(R.id.btn_nextGuide);

            final ImageView iv = new ImageView(context);
            iv.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            iv.setBackgroundResource(R.drawable.guide_circle_one);

            btn_guide_next.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    frameLayout.removeView(guideView);
                    editor.putBoolean("showSocialMainGuide", false);
                    editor.apply();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            ll_guide_full.addView(iv);
            frameLayout.addView(guideView);

        }
    }
}
