package com.belvedor.yibo.activity.analyse;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 足球赛事数据分析详情
 */
public class DataAnalyse_Detail_Football_Activity extends BaseFragmentActivity {

    String matchId;                     // 赛事id（extra match_id）
    String dataType;                    // 数据类型
    boolean isAutoRefresh;              // 是否定时刷新
    Handler refreshHandler = new Handler(); // 定时刷新

    View headerView;                    // 头部
    View titleBar;                      // 标题栏
    View titleView;                     // 标题
    Drawable titleBarBackground;        // 标题栏背景，随滚动改透明度

    ImageView sfTarget, dfTarget, pyTarget;   // 三张分析图
    String sfPath, dfPath, pyPath;
    String sfId, dfId, pyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_data_analyse_detail);
        matchId = getIntent().getStringExtra("match_id");
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 由路径和id拼出图片地址
     */
    static String buildUrl(String path, String id) {
        return path + id;
    }

    ImageTask createLoader(ImageView target, String url) {
        return new ImageTask(target, url);
    }

    /**
     * 把一张图加载到目标 ImageView
     */
    static class ImageTask {
        final ImageView target;
        final String url;

        ImageTask(ImageView target, String url) {
            this.target = target;
            this.url = url;
        }

        void load() {
            ImageLoader.getInstance().displayImage(url, target);
        }
    }
}
