/*
 * A selectable odds cell that shows the odds text and an optional up or down arrow.
 * setInitButtonStatus stores the text, the styles and the change direction. setBtnStyle then sets
 * colours and enabled state and finishes with setArrowStyle, which picks the arrow from
 * currentStyle and oddsChange. Style values are -1 disabled, 0 or 1 unselected, and 2 selected,
 * and the same constants also serve as change directions.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;

public class OddsButton extends LinearLayout {
    public static final int ODDSNOCHANGE = 0;
    public static final int ODDSUP = 1;
    public static final int ODDSDOWN = -1;
    /**
     * Used by setInitButtonStatus only when the passed currentStyle is 0.
     */
    public int initialStyle = 0;
    public int currentStyle = 0;
    private LinearLayout ll_odds;
    private TextView tv_odds;
    private ImageView iv_oddsArrow;

    /**
     * Any non-zero value other than ODDSUP gives a down arrow.
     */
    private int oddsChange;

    public OddsButton(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout. The single-argument constructor delegates here, so
     * both create the child views.
     */
    public OddsButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.view_odds_button, this);
        tv_odds = (TextView) findViewById(R.id.tv_odds);
        iv_oddsArrow = (ImageView) findViewById(R.id.iv_oddsArrow);
        ll_odds = (LinearLayout) findViewById(R.id.ll_odds);
    }

    /**
     * Disabled (-1) or no change hides the arrow. Otherwise selected (2) uses the select_
     * drawables and any other style uses the plain ones. Example: currentStyle 1 and oddsChange -1
     * give a visible odds_down arrow. INVISIBLE keeps the arrow's space in the layout.
     */
    public void setArrowStyle() {
        if (currentStyle == ODDSDOWN) {
            iv_oddsArrow.setVisibility(View.INVISIBLE);
        } else if (oddsChange != ODDSNOCHANGE) {
            iv_oddsArrow.setVisibility(View.VISIBLE);
            if (currentStyle == 2) {
                if (oddsChange == ODDSUP) {
                    iv_oddsArrow.setBackgroundResource(R.drawable.select_odds_up);
                } else {
                    iv_oddsArrow.setBackgroundResource(R.drawable.select_odds_down);
                }
            } else {
                if (oddsChange == ODDSUP) {
                    iv_oddsArrow.setBackgroundResource(R.drawable.odds_up);
                } else {
                    iv_oddsArrow.setBackgroundResource(R.drawable.odds_down);
                }
            }
        } else{
            iv_oddsArrow.setVisibility(iv_oddsArrow.INVISIBLE);
        }
    }

    /***
     * -1不可选，0和1可选未选中，2选中
     */
    public void setBtnStyle(int style) {
        currentStyle = style;
        switch (style) {
            case ODDSNOCHANGE:
                tv_odds.setTextColor(getResources().getColor(R.color.text333));
                ll_odds.setBackgroundColor(Color.TRANSPARENT);
                setEnabled(true);
                break;

            case ODDSUP:
                tv_odds.setTextColor(getResources().getColor(R.color.rank_color));
                ll_odds.setBackgroundColor(Color.TRANSPARENT);
                setEnabled(true);
                break;

            case ODDSDOWN:
                // The disabled style overwrites the odds text with "--". Showing odds again needs
                // setInitButtonStatus, not only a style change.
                tv_odds.setText("--");
                tv_odds.setTextColor(getResources().getColor(R.color.text333));
                ll_odds.setBackgroundColor(Color.TRANSPARENT);
                setEnabled(false);
                break;
            case 2://选中
                tv_odds.setTextColor(Color.WHITE);
                ll_odds.setBackgroundColor(getResources().getColor(R.color.betRed));
                setEnabled(true);
                break;
            default:
                break;
        }
        // The arrow is refreshed after every style change, so its drawable follows the selected or
        // unselected colours.
        setArrowStyle();
    }

    /**
     * 加载时调用
     */
    public void setInitButtonStatus(String odds, int initialStyle, int currentStyle, int oddsChange) {
        //赔率
        tv_odds.setText(odds);
        this.initialStyle = initialStyle;
        this.currentStyle = currentStyle;
        this.oddsChange = oddsChange;

        // currentStyle 0 falls back to initialStyle. Example: initial -1 with current 0 disables
        // the cell, while initial 1 with current 2 selects it. setBtnStyle then overwrites
        // currentStyle with the style actually applied. The text is set first, so "--" from the
        // disabled style wins.
        if (currentStyle == 0) {
            setBtnStyle(this.initialStyle);

        } else {
            setBtnStyle(currentStyle);

        }
    }

}
