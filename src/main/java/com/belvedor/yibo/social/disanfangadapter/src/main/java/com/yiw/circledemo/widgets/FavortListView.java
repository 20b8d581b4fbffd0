/*
 * A TextView that shows the like list; it keeps no adapter of its own and only hands itself to the
 * adapter, which does all the text work.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.FavortAdapter;

/**
 * 点赞列表：一行可点击的用户名，文字由 FavortAdapter.bind 填入。
 */
public class FavortListView extends TextView {

    public FavortListView(Context context) {
        super(context);
    }

    public FavortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavortListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The adapter writes its names into this view, so it is told which view it draws into.
     */
    public void setAdapter(FavortAdapter adapter) {
        // Nothing is stored in this view, so the link exists only on the adapter side.
        adapter.setFavortListView(this);
    }
}
