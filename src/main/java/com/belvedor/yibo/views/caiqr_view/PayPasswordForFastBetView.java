/*
 * A six-cell masked password display. The constructor reads one styleable attribute that decides
 * how empty cells are coloured. onFinishInflate inflates the cells and the five divider lines.
 * setPayPwdLengthListener fills the first N cells with dots, and setViewSelect switches the frame
 * and divider colours. Both setters depend on onFinishInflate having run, which happens when the
 * view is inflated from XML.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.Resources2;

import java.util.ArrayList;
import java.util.List;

public class PayPasswordForFastBetView extends LinearLayout {
    public static final int SelectView = 1;
    public static final int UnSelectView = 2;
    /**
     * Public, static and mutable. Its value is what tableDefaultTextType is compared against.
     */
    public static int tableText = 1;
    private int tableDefaultTextType = 0;//0-没字，1-有字

    private LinearLayout ll_table;//灰框
    private TextView tv1,tv2,tv3,tv4,tv5,tv6;
    private List<TextView> tvLists = new ArrayList<TextView>();
    private View line1,line2,line3,line4,line5;

    public PayPasswordForFastBetView(Context context) {
        super(context);
    }

    public PayPasswordForFastBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //得到PayPasswordView中对应属性的属性id数组
        TypedArray array = context.obtainStyledAttributes(attrs,Resources2.Styleable.PayPasswordView);
        // Index 0 of the styleable array, with 0 when the attribute is absent. Only a value equal
        // to tableText changes the empty-cell colour.
        tableDefaultTextType = array.getInt(0, 0);//第一个是编号即属性字段，第二个是默认的值
        array.recycle();
    }

    @Override
    protected void onFinishInflate(){ //override
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_password_table_for_fastbet, this);
        ll_table = (LinearLayout) findViewById(R.id.ll_table);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv5 = (TextView) findViewById(R.id.tv5);
        tv6 = (TextView) findViewById(R.id.tv6);

        // Cleared before adding, so the list holds exactly six cells in display order even if
        // inflation runs again.
        tvLists.clear();
        tvLists.add(tv1);
        tvLists.add(tv2);
        tvLists.add(tv3);
        tvLists.add(tv4);
        tvLists.add(tv5);
        tvLists.add(tv6);

        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
    }

    /**
     * 更新支付密码长度
     *
     * @param payPasswordLength
     */
    public void setPayPwdLengthListener(int payPasswordLength) {
        // The loop is fixed at six cells. Example: a length of 3 puts "●" in cells 0–2 and clears
        // 3–5. A length of 6 or more fills every cell, and 0 or less clears every cell. Cleared
        // cells get the text666 colour only when the attribute equals tableText; otherwise they
        // keep their previous colour.
        for (int i = 0; i < 6; i++) {
            if (i < payPasswordLength) {
                tvLists.get(i).setText("●");
                tvLists.get(i).setTextColor(getResources().getColor(R.color.text333));
            } else {
                if (tableDefaultTextType == tableText) {
                    tvLists.get(i).setText("");
                    tvLists.get(i).setTextColor(getResources().getColor(R.color.text666));
                }else{
                    tvLists.get(i).setText("");
                }
            }
        }
    }

    /**
     * 设置密码框的输入状态:
     *
     * @param selectType 取值 {@link #SelectView}，其它值为未选中
     */
    public void setViewSelect(int selectType) {
        // SelectView gives the blue frame and rank_color dividers. Any other value gives the grey
        // frame and ef dividers.
        if (selectType == SelectView) {
            ll_table.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang);
            line1.setBackgroundResource(R.color.rank_color);
            line2.setBackgroundResource(R.color.rank_color);
            line3.setBackgroundResource(R.color.rank_color);
            line4.setBackgroundResource(R.color.rank_color);
            line5.setBackgroundResource(R.color.rank_color);
        } else {
            ll_table.setBackgroundResource(R.drawable.yuanjiao_huikuang);
            line1.setBackgroundResource(R.color.ef);
            line2.setBackgroundResource(R.color.ef);
            line3.setBackgroundResource(R.color.ef);
            line4.setBackgroundResource(R.color.ef);
            line5.setBackgroundResource(R.color.ef);
        }
    }
}
