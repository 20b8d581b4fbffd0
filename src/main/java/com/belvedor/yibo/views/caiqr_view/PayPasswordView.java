/*
 * Displays a six-cell password table in which each character typed so far shows as a dot, inside a
 * frame that can be styled as selected or unselected. The XML constructor reads one styleable
 * integer that decides how empty cells are colored. onFinishInflate then inflates the table layout
 * and collects the six cells and five divider lines. setPayPwdLengthListener and setViewSelect
 * both use those views, so they can only be called after inflation finishes.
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

public class PayPasswordView extends LinearLayout{

    /**
     * Cells in display order. The list is filled only in onFinishInflate, and
     * setPayPwdLengthListener indexes it from 0 to 5, so it must hold all six.
     */
    private List<TextView> tvLists = new ArrayList<TextView>();

    private LinearLayout ll_table;
    private View line1,line2,line3,line4,line5;
    private TextView tv1,tv2,tv3,tv4,tv5,tv6;

    /**
     * Compared against tableDefaultTextType. It is static and not final, so changing it affects
     * every instance.
     */
    public static int tableText = 1;
    public static final int SelectView = 1;
    public static final int UnSelectView = 2;
    private int tableDefaultTextType = 0;

    public PayPasswordView(Context context){
        super(context);
    }

    public PayPasswordView(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.PayPasswordView);
        // Reads index 0 of the styleable set, defaulting to 0. Only a value equal to tableText (1)
        // makes empty cells take the text666 color; the one-argument constructor leaves the value
        // at 0.
        tableDefaultTextType = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_password_table, this);
        ll_table = (LinearLayout)findViewById(R.id.ll_table);
        tv1 = (TextView)findViewById(R.id.tv1);
        tv2 = (TextView)findViewById(R.id.tv2);
        tv3 = (TextView)findViewById(R.id.tv3);
        tv4 = (TextView)findViewById(R.id.tv4);
        tv5 = (TextView)findViewById(R.id.tv5);
        tv6 = (TextView)findViewById(R.id.tv6);
        // Clearing first keeps the list at exactly six entries even if this method runs more than
        // once.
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
     * Fills the first length cells with a dot in text333 and clears the rest. For example, length
     * 3 fills cells 0 to 2 and clears 3 to 5. A length of 0 or less clears all six, and 6 or more
     * fills all six.
     */
    public void setPayPwdLengthListener(int length){
        for(int i = 0 ; i < 6 ; i++){
            if(i < length){
                tvLists.get(i).setText("●");
                tvLists.get(i).setTextColor(getResources().getColor(R.color.text333));
            }else{
                if(tableDefaultTextType == tableText){
                    tvLists.get(i).setText("");
                    tvLists.get(i).setTextColor(getResources().getColor(R.color.text666));
                }else{
                    tvLists.get(i).setText("");
                }
            }
        }
    }

    /**
     * SelectView applies the selected frame and rank_color dividers. Any other code, including
     * UnSelectView, falls through to default.
     */
    public void setViewSelect(int code){
        switch (code){
            case SelectView:
                ll_table.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang);
                line1.setBackgroundResource(R.color.rank_color);
                line2.setBackgroundResource(R.color.rank_color);
                line3.setBackgroundResource(R.color.rank_color);
                line4.setBackgroundResource(R.color.rank_color);
                line5.setBackgroundResource(R.color.rank_color);
                break;

            default:
                ll_table.setBackgroundResource(R.drawable.yuanjiao_huikuang);
                line1.setBackgroundResource(R.color.ef);
                line2.setBackgroundResource(R.color.ef);
                line3.setBackgroundResource(R.color.ef);
                line4.setBackgroundResource(R.color.ef);
                line5.setBackgroundResource(R.color.ef);
                break;
        }
    }
}
