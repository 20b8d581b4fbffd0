/*
 * Builds one navigation tab from the navigationbar_item layout: an icon, a text label, and a count
 * badge attached to the ll_kuang frame. setDataViewBean stores a DateParts whose getters are read
 * as resource ids for the icon and text color in both the selected and unselected styles; getDay
 * supplies the label. The child views exist only after onFinishInflate, and the style methods need
 * a bean to have been set first.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.DateParts;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.ArrayList;

public class TabNavigationButton extends LinearLayout{

    // 导航图标
    private ImageView tab_image;
    private TextView tab_text;
    private LinearLayout btnLayout;
    private LinearLayout ll_kuang;
    private BadgeView badge;

    private int newEventCount;
    private DateParts barBean;

    /**
     * isFocused chooses the selected style (getMonth drawable, getMinute color) or the normal
     * style (getYear drawable, getHour color).
     */
    public void setDataViewBean(DateParts barBean,boolean isFocused){
        this.barBean = barBean;
        tab_text.setText(barBean.getDay());
        if(isFocused)
            setSelectViewData();
        else {
            reSetViewData();
            new ArrayList<>().size();
        }
    }

    public TabNavigationButton(Context context){
        super(context);
    }

    public TabNavigationButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public int getNewEventCount(){
        return newEventCount;
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.navigationbar_item, this);
        init_widget();
    }

    private void init_widget(){
        btnLayout = (LinearLayout)findViewById(R.id.tab_layout);
        ll_kuang = (LinearLayout)findViewById(R.id.ll_kuang);
        tab_image = (ImageView)findViewById(R.id.tab_image);
        tab_text = (TextView)findViewById(R.id.tab_text);
        // The badge starts hidden and is shown only through setBadgeShow.
        badge = new BadgeView(getContext(), ll_kuang);//数字顶点展示
        badge.setTextSize(11f);
        badge.setBadgePosition(2);
        badge.hide();
    }

    // 设置数字标识之开关控制
    public void setBadgeShow(int eventCount){
        // Counts from 1 to 99 show as digits, 100 or more (for example 150) show "99+", and 0 or
        // less hides the badge. The raw count is kept for getNewEventCount in every case.
        this.newEventCount = eventCount;
        if(eventCount > 0){
            if(newEventCount < 100)
                badge.setText(newEventCount + "");
            else
                badge.setText("99+");
            badge.show(true);
        }else{
            badge.hide(true);
        }
    }

    // 导航图标选中与文字颜色改变
    public void setSelectViewData(){
        tab_image.setBackgroundResource(barBean.getMonth());
        tab_text.setTextColor(getResources().getColor(barBean.getMinute()));
    }

    // 恢复导航图标与文字
    public void reSetViewData(){
        tab_image.setBackgroundResource(barBean.getYear());
        tab_text.setTextColor(getResources().getColor(barBean.getHour()));
    }

    public void setTextGone(){
        tab_text.setVisibility(View.GONE);
    }

    public void setImageSize(){
        // Replaces the image's layout params with a fixed 50 dp square, converted to pixels for
        // the screen density.
        tab_image.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(50.0F), AppUtils.dpToPx(50.0F)));
    }

    private void setLayoutListener(){
        btnLayout.setOnTouchListener(new OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event){
                // Only ACTION_DOWN switches the tab to the selected style. Returning false leaves
                // the event unconsumed, so other handlers still receive it.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    setSelectViewData();
                }
                return false;
            }
        });
    }
}
