/*
 * Shows one betting program with its matches and lets the user collect it locally. The program
 * comes either from AppApplication.extraJsonObject, shown at once, or from request 28 with the
 * program_id extra. showJsonNullError reads a code / msg / resp reply and passes the first resp
 * entry on. Both paths end in showProgram, which fills the header views, rebuilds the match list
 * the adapter shares, and sets the collect icon from the local data cache. toggleCollect then
 * flips that cache entry, using the programId that showProgram stored.
 */
package com.belvedor.yibo.activity.program;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.PlanDetailAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.NoticeBean;
import com.belvedor.yibo.database.StringPair;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 方案详情。方案数据由调用方放在 AppApplication.extraJsonObject，或以 extra program_id 传入（请求 28）
 */
public class Program_Detail_Activity extends BaseBackActivity {

    String programId;                  // 方案id
    /**
     * The same list instance is handed to planAdapter, so showProgram must change this list in
     * place and never replace it.
     */
    List<NoticeBean> matches = new ArrayList<>();
    PlanDetailAdapter planAdapter;
    ImageButton collectButton;

    /**
     * 从方案收藏列表打开；收藏列表回到前台时重新读取本地收藏，所以位置与 handler 不再需要
     */
    public static void start(Context context, int position, Handler handler) {
        context.startActivity(new Intent(context, Program_Detail_Activity.class));
        // overridePendingTransition exists only on Activity, so other contexts start the page
        // without the slide.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_plan);
        // The third argument is passed as false for this page.
        planAdapter = new PlanDetailAdapter(this, matches, false);
        ((ListView) findViewById(R.id.listView)).setAdapter(planAdapter);
        collectButton = (ImageButton) findViewById(R.id.ib_collection);
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });

        // start() puts no extra, so a page opened from the collect list has an empty programId
        // here.
        programId = getIntent().getStringExtra("program_id");
        // Example: no program_id extra and extraJsonObject set, so the cached object is shown with
        // no request. A program_id given as an extra always goes to request 28, even when
        // extraJsonObject is also set.
        if (TextUtils.isEmpty(programId) && AppApplication.extraJsonObject != null) {
            showProgram(AppApplication.extraJsonObject);
        } else {
            requestData(28, programId);
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // A null reply is left to the base class alone.
        if (json == null) {
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        // Example: {"code":0,"resp":[]} is treated as a missing program, and so is any non-zero
        // code. The toast shows msg, or 方案不存在 when msg is empty.
        if (json.optInt("code") != 0 || resp == null || resp.length() == 0) {
            AppUtils.showToast(TextUtils.isEmpty(json.optString("msg")) ? "方案不存在" : json.optString("msg"));
            return;
        }
        showProgram(resp.optJSONObject(0));
    }

    /**
     * 显示方案信息和方案中的比赛
     */
    void showProgram(JSONObject program) {
        // programId is taken from the data itself, so collecting also works when the page was
        // opened through extraJsonObject with no extra.
        programId = program.optString("program_id");
        ((TextView) findViewById(R.id.tv_programId)).setText("方案编号 " + programId);
        ((TextView) findViewById(R.id.tv_programSign)).setText(program.optString("title"));
        ((TextView) findViewById(R.id.tv_program)).setText(program.optString("recommend"));
        ((TextView) findViewById(R.id.tv_programMoney)).setText("投入 " + program.optString("money") + "元");
        ((TextView) findViewById(R.id.tv_multiple)).setText("收益 " + program.optString("earnings"));
        ((TextView) findViewById(R.id.tv_caiqrIndex)).setText("彩球指数 " + program.optInt("belvedor_index") + "%");
        ((TextView) findViewById(R.id.tv_closeTime)).setText(DateUtils.toNotificationTime(program.optString("close_time")));

        matches.clear();
        JSONArray array = program.optJSONArray("matches");
        // A missing "matches" array leaves the list empty rather than failing.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject m = array.optJSONObject(i);
            NoticeBean bean = new NoticeBean();
            bean.setMatchId(m.optString("match_sn"));
            bean.setMatchName(m.optString("match_name"));
            bean.setContent(m.optString("bet_content"));
            // Only the exact string "1" counts as a hit. Any other value, or a missing key, is a
            // miss.
            bean.setHit("1".equals(m.optString("hit")));
            matches.add(bean);
        }
        // The list was cleared and refilled above, so the adapter must be told before it redraws.
        planAdapter.notifyDataSetChanged();
        // The icon is read from the local cache on every showProgram call, so it matches the
        // stored state and not the server data.
        collectButton.setBackgroundResource(AppApplication.getInstance().getDataCache().isPlanCollected(programId)
                ? R.drawable.fav_collected : R.drawable.fav_collect);
    }

    /**
     * 收藏或取消收藏本方案（本地表 football_program_collect）
     */
    void toggleCollect() {
        // Before showProgram has run there is no id to store, so taps are ignored.
        if (TextUtils.isEmpty(programId)) {
            return;
        }
        if (AppApplication.getInstance().getDataCache().isPlanCollected(programId)) {
            // The icon and toast change only when the cache reports success. A false return leaves
            // both unchanged.
            if (AppApplication.getInstance().getDataCache().removeCollection(new StringPair(programId))) {
                collectButton.setBackgroundResource(R.drawable.fav_collect);
                AppUtils.showToast(getString(R.string.cancel_collect_successful));
            }
        } else if (AppApplication.getInstance().getDataCache().addCollection(new StringPair(programId, DateUtils.currentDateTime()))) {
            collectButton.setBackgroundResource(R.drawable.fav_collected);
            AppUtils.showToast(getString(R.string.collect_successful));
        }
    }
}
