/*
 * A second version of ConfidenceZhongView with the same two styles, constants and setters, built
 * on the view_confidence_zhong2 layout instead.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;

public class ConfidenceZhongView2 extends LinearLayout {
    /**
     * Without inflating a layout, the cached child views remain null here.
     */
    public ConfidenceZhongView2(Context context) {
        super(context);
    }
    public static final int Zhong = 0;
    public static final int WeiZhong = 1;

    private TextView tv_num;
    private TextView tv_bai;
    private LinearLayout ll_gailv;
    private LinearLayout ll_zhong;

    public ConfidenceZhongView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view, so its ids must include tv_num, tv_bai, ll_gailv
        // and ll_zhong for the lookups below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_confidence_zhong2, this);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_bai = (TextView) findViewById(R.id.tv_bai);
        ll_gailv = (LinearLayout) findViewById(R.id.ll_gailv);
        ll_zhong = (LinearLayout) findViewById(R.id.ll_zhong);
    }

    /**
     * Zhong applies the red colour and drawables, and WeiZhong applies the gray ones. Unknown
     * values change nothing.
     */
    public void setMatchStyle(int type) {
        switch (type) {
            case Zhong:
                tv_num.setTextColor(getResources().getColor(R.color.zhongRed));
                tv_bai.setTextColor(getResources().getColor(R.color.zhongRed));
                ll_gailv.setBackgroundResource(R.drawable.zhong_red);
                ll_zhong.setBackgroundResource(R.drawable.zhong_red2);
                break;
            case WeiZhong:
                tv_num.setTextColor(getResources().getColor(R.color.weiZhongGray));
                tv_bai.setTextColor(getResources().getColor(R.color.weiZhongGray));
                ll_gailv.setBackgroundResource(R.drawable.weizhong_gray);
                ll_zhong.setBackgroundResource(R.drawable.weizhong_gray2);
                break;
        }
    }

    /**
     * The int is shown in decimal form, so -3 would appear as "-3".
     */
    public void setForecastNumber(int number) {
        tv_num.setText(number + "");
    }
}
