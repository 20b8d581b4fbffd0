package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.widget.EditText;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 搜索赛季 / 球队
 */
public class Search_Activity extends BaseBackActivity {

    EditText searchEditText;   // 搜索框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEditText = (EditText) findViewById(R.id.et_search);
        searchEditText.setOnKeyListener(new SearchEnterKeyListener(this));
    }
}
