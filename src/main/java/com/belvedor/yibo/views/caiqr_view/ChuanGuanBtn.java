/*
 * A button with two looks: unselected (yuanjiao_huikuang_chuanguan background, text666 text) and
 * selected (yuanjiao_blue_btn_kuang_chuanguan background, rank_color text), tracked by isSelect.
 * Both constructors start it unselected. setIsSelect forces a state and setClicked toggles it, and
 * each one swaps the background and text colour together with the flag.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.belvedor.yibo.R;

public class ChuanGuanBtn extends Button {

    private String chuanGuanText;
    private boolean isSelect;

    public ChuanGuanBtn(Context context) {
        super(context);
        init();
    }

    public ChuanGuanBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Matches the look of setIsSelect(false), since isSelect starts false.
     */
    private void init() {
        this.setBackgroundResource(R.drawable.yuanjiao_huikuang_chuanguan);
        this.setTextColor(this.getResources().getColor(R.color.text666));
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets the flag and the matching look in one step; calling it with the current value reapplies
     * the same resources.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        if (isSelect) {
            this.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang_chuanguan);
            this.setTextColor(this.getResources().getColor(R.color.rank_color));
        } else {
            this.setBackgroundResource(R.drawable.yuanjiao_huikuang_chuanguan);
            this.setTextColor(this.getResources().getColor(R.color.text666));
        }
    }

    /**
     * Flips the state, so an unselected button becomes selected and a selected one unselected,
     * using the same resources as setIsSelect.
     */
    public void setClicked() {
        if (!isSelect) {
            this.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang_chuanguan);
            this.setTextColor(this.getResources().getColor(R.color.rank_color));
            isSelect = true;
        } else {
            this.setBackgroundResource(R.drawable.yuanjiao_huikuang_chuanguan);
            this.setTextColor(this.getResources().getColor(R.color.text666));
            isSelect = false;
        }
    }
}
