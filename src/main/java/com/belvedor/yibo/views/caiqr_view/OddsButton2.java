/*
 * A selectable odds cell with a name line and an odds line and no arrow. setInitButtonStatus
 * stores both texts and the styles, then setBtnStyle applies the colours and enabled state. Style
 * values are -1 disabled, 0 or 1 unselected, and 2 selected. The child views are inflated only in
 * the attribute constructor, so both methods require a view created with attributes.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;

public class OddsButton2  extends LinearLayout{
	public static final int ODDSNOCHANGE = 0;
	public static final int ODDSUP = 1;
	public static final int ODDSDOWN = -1;
	
	/**
	 * Applied by setInitButtonStatus whenever the passed currentStyle is 0.
	 */
	public int initialStyle = 0;//最初状态下 的赔率下降状态
	public int currentStyle = 0;//选中后当前的状态
	
	private TextView tv_oddName;
	private TextView tv_odds;
	private LinearLayout ll_odds;

	public OddsButton2(Context context) {
		super(context);
	}
	
	public OddsButton2(Context context , AttributeSet attributeSet){
        super(context, attributeSet);
		LayoutInflater.from(getContext()).inflate(R.layout.view_odds_button2, this);
		tv_oddName = (TextView) findViewById(R.id.tv_oddName);
		tv_odds = (TextView) findViewById(R.id.tv_odds);
		ll_odds = (LinearLayout) findViewById(R.id.ll_odds);
	}
	
	/***
	 * -1不可选，0和1可选未选中，2选中
	 */
	public void setBtnStyle(int style){
		currentStyle = style;
		switch(style){
			case ODDSNOCHANGE:
				tv_oddName.setTextColor(getResources().getColor(R.color.text333));
                // Unselected, the name and the odds use different greys.
                tv_odds.setTextColor(getResources().getColor(R.color.text999));
				ll_odds.setBackgroundColor(Color.TRANSPARENT);
				setEnabled(true);
				break;
				
			case ODDSUP:
				tv_oddName.setTextColor(getResources().getColor(R.color.rank_color));
				tv_odds.setTextColor(getResources().getColor(R.color.rank_color));
				ll_odds.setBackgroundColor(Color.TRANSPARENT);
				setEnabled(true);
				break;
				
			// Both texts are replaced with "--" and the name colour is left as it was. Only
			// setInitButtonStatus puts real text back.
			case ODDSDOWN:
				tv_oddName.setText("--");
				tv_odds.setText("--");
				tv_odds.setTextColor(getResources().getColor(R.color.text333));
				ll_odds.setBackgroundColor(Color.TRANSPARENT);
				setEnabled(false);
				break;
			case 2://选中
                tv_oddName.setTextColor(Color.WHITE);
                tv_odds.setTextColor(Color.WHITE);
                ll_odds.setBackgroundColor(getResources().getColor(R.color.betRed));
				setEnabled(true);
				break;	
			default:
				break;
		}
	}
	/**
	 * 加载时调用
	 */
	public void setInitButtonStatus(String oddName, String odds, int initialStyle, int currentStyle) {
		//赔率
		tv_oddName.setText(oddName);
		tv_odds.setText(odds);
		this.initialStyle = initialStyle;
		this.currentStyle = currentStyle;

        // currentStyle 0 falls back to initialStyle. Example: initial 1 with current 0 gives the
        // rank_color style, while current 2 gives the selected red background.
        if(currentStyle == 0){
            setBtnStyle(this.initialStyle);
        }else{
            setBtnStyle(currentStyle);
        }
	}
	
}
