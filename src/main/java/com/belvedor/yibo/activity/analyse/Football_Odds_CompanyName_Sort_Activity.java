/*
 * Lets the user choose which odds companies are shown and in what order, using two grids backed by
 * userChannels and otherChannels. onCreate merges the intent's company list with the order saved
 * in SharedPreferences. A click in either grid appends the item invisibly to the other list; a
 * delayed task then runs and calls startMoveAnimation, whose DragAnimationListener finishes the
 * move. isMoving, clickedGridView, targetGridView and targetAdapter are shared between these
 * steps. onPause writes both lists back as comma-joined names for the analysis page.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.oddssort.bean.ChannelItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔率公司排序（extra companies）：上面是显示的公司（长按拖动调整顺序），下面是不显示的公司；
 * 点击一项，让它飞到另一个格子的末尾。离开时把两组保存下来，分析页按它显示赔率
 */
public class Football_Odds_CompanyName_Sort_Activity extends BaseBackActivity implements AdapterView.OnItemClickListener {

    GridView userGridView;              // 已选公司
    GridView otherGridView;             // 未选公司
    GridView targetGridView;            // 本次移入的格子
    GridView clickedGridView;           // 本次点击的格子
    ChannelSortAdapter userAdapter;
    ChannelSortAdapter otherAdapter;
    ChannelSortAdapter targetAdapter;   // 本次移出项的格子的适配器
    View companyGuideView;              // 首次进入的引导
    boolean isMoving = false;           // 动画进行中
    List<ChannelItem> userChannels = new ArrayList<>();
    List<ChannelItem> otherChannels = new ArrayList<>();
    SharedPreferences prefs;
    /**
     * Runs the post-click tasks on the main thread after a short delay.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribe_activity);
        // Uses the same preferences file as the analysis page, so both read the same saved order.
        prefs = getSharedPreferences(DataAnalyse_Detail_Football_Activity.SORT_PREFS, MODE_PRIVATE);
        List<String> companies = getIntent().getStringArrayListExtra("companies");
        if (companies == null) {
            companies = new ArrayList<>();
        }
        // Saved shown companies come first, in saved order, but only those the current match
        // offers.
        List<String> order = DataAnalyse_Detail_Football_Activity.split(prefs.getString("userCompanies", ""));
        List<String> hidden = DataAnalyse_Detail_Football_Activity.split(prefs.getString("otherCompanies", ""));
        for (String name : order) {
            if (companies.contains(name)) {
                userChannels.add(new ChannelItem(userChannels.size(), name, userChannels.size(), 1));
            }
        }
        // Then walk the offered companies: saved hidden ones go to the lower grid in offer order,
        // and ones in neither saved list are new and are appended to the shown grid. Example:
        // offered [A,B,C,D], saved shown "C,A", hidden "B" gives shown [C,A,D] and hidden [B].
        for (String name : companies) {
            if (hidden.contains(name)) {
                otherChannels.add(new ChannelItem(otherChannels.size(), name, otherChannels.size(), 0));
            } else if (!order.contains(name)) {
                userChannels.add(new ChannelItem(userChannels.size(), name, userChannels.size(), 1));
            }
        }
        userGridView = (GridView) findViewById(R.id.userGridView);
        otherGridView = (GridView) findViewById(R.id.otherGridView);
        userAdapter = new ChannelSortAdapter(this, userChannels);
        otherAdapter = new ChannelSortAdapter(this, otherChannels);
        userGridView.setAdapter(userAdapter);
        otherGridView.setAdapter(otherAdapter);
        userGridView.setOnItemClickListener(this);
        otherGridView.setOnItemClickListener(this);
        companyGuideView = findViewById(R.id.ll_guide_full);
        // The guide shows until the flag stored under showCompanyGuide is false; it defaults to
        // true, so a first visit shows it. The dismiss listener is handed an editor of these
        // preferences.
        if (prefs.getBoolean("showCompanyGuide", true)) {
            companyGuideView.setVisibility(View.VISIBLE);
            companyGuideView.setOnClickListener(new CompanyGuideDismissListener(this, prefs.edit()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause means the analysis page sees the new order when it resumes; apply
        // writes asynchronously.
        prefs.edit().putString("userCompanies", join(userChannels)).putString("otherCompanies", join(otherChannels)).apply();
    }

    /**
     * Joins names with commas and no trailing separator: [C,A,D] gives "C,A,D"; an empty list
     * gives an empty string.
     */
    static String join(List<ChannelItem> channels) {
        StringBuilder sb = new StringBuilder();
        for (ChannelItem item : channels) {
            sb.append(sb.length() == 0 ? "" : ",").append(item.getName());
        }
        return sb.toString();
    }

    /**
     * 点击一项：先在另一组末尾放一个看不见的它，再让它的拷贝飞过去，动画结束后原位置移除
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // 动画中不接受点击；显示的公司至少留一家
        if (isMoving || (parent == userGridView && userChannels.size() <= 1)) {
            // Every return path must call onItemClickExit so each trace enter is matched.
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        // The copy and its start position are taken now, before the adapters change and the grids
        // lay out again.
        ImageView moveView = copyOf(view);
        int[] startLocation = new int[2];
        view.getLocationInWindow(startLocation);
        if (parent == userGridView) {
            ChannelItem item = userChannels.get(position);
            // The new last cell is added hidden, so only the flying copy is seen until the
            // animation ends.
            otherAdapter.setVisible(false);
            otherChannels.add(item);
            otherAdapter.notifyDataSetChanged();
            clickedGridView = userGridView;
            targetGridView = otherGridView;
            targetAdapter = userAdapter;
            // The 50 ms delay gives the target grid a layout pass for its new cell before the task
            // runs; position identifies the source cell.
            handler.postDelayed(new OddsSortScrollTask(this, moveView, startLocation, item, position), 50L);
        } else {
            ChannelItem item = otherChannels.get(position);
            userAdapter.setVisible(false);
            userChannels.add(item);
            userAdapter.notifyDataSetChanged();
            clickedGridView = otherGridView;
            // Same steps in the other direction, scheduled with ChannelDragRunnable.
            handler.postDelayed(new ChannelDragRunnable(this, moveView, startLocation, item, position), 50L);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * 把一项画成图片，用来做飞行动画
     */
    ImageView copyOf(View view) {
        ImageView imageView = new ImageView(this);
        // A view not yet measured (width or height 0) yields an ImageView with no image, so the
        // flight runs but shows nothing. A 200×80 item makes a 64,000-byte bitmap at 4 bytes per
        // pixel.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            imageView.setImageBitmap(bitmap);
        }
        return imageView;
    }

    /**
     * 在窗口最上层放一份 view 的拷贝，从 startLocation 平移到 endLocation，结束后由
     * DragAnimationListener 收尾
     */
    void startMoveAnimation(ImageView moveView, int[] startLocation, int[] endLocation, ChannelItem item, GridView clickGridView) {
        // The overlay goes on the decor view so the copy draws above both grids and can cross
        // between them.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLayout = new LinearLayout(this);
        moveLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(moveLayout);
        moveLayout.addView(moveView);
        // Both locations come from getLocationInWindow and the overlay sits at the window origin,
        // so the values serve directly as translation offsets.
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);
        AnimationSet animationSet = new AnimationSet(true);
        // With fillAfter false the copy does not stay at the end point after the 300 ms; the
        // listener receives the root and the overlay layout to finish the move.
        animationSet.setFillAfter(false);
        animationSet.addAnimation(moveAnimation);
        animationSet.setAnimationListener(new DragAnimationListener(this, rootView, moveLayout, clickGridView));
        moveView.startAnimation(animationSet);
    }
}
