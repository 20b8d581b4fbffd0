/*
 * Two custom views that show a forecast number and switch between a red "Zhong" style and a gray
 * "WeiZhong" style. The attribute constructor inflates the layout and caches four child views, and
 * setMatchStyle and setForecastNumber then restyle or update those cached views.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;

public class ConfidenceZhongView extends LinearLayout {
    /**
     * This constructor inflates no layout, so all four child-view fields stay null. Only the
     * AttributeSet constructor, which XML inflation uses, builds the content.
     */
    public ConfidenceZhongView(Context context) {
        super(context);
    }
    /**
     * These are the only two values setMatchStyle reacts to.
     */
    public static final int Zhong = 0;
    public static final int WeiZhong = 1;

    private TextView tv_num;
    private TextView tv_bai;
    private LinearLayout ll_gailv;
    private LinearLayout ll_zhong;

    public ConfidenceZhongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which lets the findViewById calls below locate them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_confidence_zhong, this);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_bai = (TextView) findViewById(R.id.tv_bai);
        ll_gailv = (LinearLayout) findViewById(R.id.ll_gailv);
        ll_zhong = (LinearLayout) findViewById(R.id.ll_zhong);
    }

    /**
     * Both text views get the same colour, and each container gets its own drawable. Any value
     * other than Zhong or WeiZhong matches no case and leaves the current styling as it was.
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
     * Concatenating with an empty string turns the int into decimal text, so 75 is shown as "75".
     */
    public void setForecastNumber(int number) {
        tv_num.setText(number + "");
    }
}
