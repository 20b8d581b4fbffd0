package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.SearchResultAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.AddressBean;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.database.SocialMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索的全部结果（extra searchWords, searchType：1 赛季 2 球队）
 */
public class Search_All_Activity extends BaseBackActivity {

    int searchType;                                          // 1 赛季 2 球队
    List<ItemConfig> seasonList = new ArrayList<>();         // 全部赛季：title 为id，subtitle 为名称，tag 为图片
    List<AddressBean> teamList = new ArrayList<>();          // 全部球队：province 为id，city 为名称，district 为图片
    List<SocialMessage> searchResults = new ArrayList<>();   // 搜索结果
    SearchResultAdapter resultAdapter;
    View clearIcon;                                          // 清除输入
    TextView noResultText;                                   // 没有结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        searchType = getIntent().getIntExtra("searchType", 1);
        noResultText = (TextView) findViewById(R.id.tv_noSearch);
        clearIcon = findViewById(R.id.tv_clear);
        resultAdapter = new SearchResultAdapter(this, searchResults);
        ((ListView) findViewById(R.id.listView_search)).setAdapter(resultAdapter);
        EditText searchEditText = (EditText) findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setText(getIntent().getStringExtra("searchWords"));
    }
}
