package com.belvedor.yibo.activity.program;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 方案详情。方案数据由调用方放在 AppApplication.extraJsonObject，或以 extra program_id 传入
 */
public class Program_Detail_Activity extends BaseBackActivity {

    static int collectPosition = -1;   // 从收藏列表打开时该方案在列表中的位置
    static Handler collectHandler;     // 收藏列表的 handler，取消收藏时通知它

    String programId;                  // 方案id

    /**
     * 从方案收藏列表打开
     */
    public static void start(Context context, int position, Handler handler) {
        collectPosition = position;
        collectHandler = handler;
        context.startActivity(new Intent(context, Program_Detail_Activity.class));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_plan);
        programId = getIntent().getStringExtra("program_id");
    }
}
