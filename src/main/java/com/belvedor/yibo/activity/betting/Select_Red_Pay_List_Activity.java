/*
 * Lets the user choose a red packet from the list that Pay_Real_Ticket_Activity filled into
 * SlipStore.ads. RedPaySelectItemClickListener stores the choice in SlipStore.selectedAd, which
 * the pay screen reads in onResume and pay(). If the pay info has not loaded yet, the list is
 * empty.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.RedListSelectAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.app_base.SlipStore;

/**
 * 选择支付用的红包（列表为 SlipStore.ads，选中的存入 SlipStore.selectedAd）
 */
public class Select_Red_Pay_List_Activity extends BaseBackActivity {

    RedListSelectAdapter redPayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_red_list);
        ((TextView) findViewById(R.id.activity_title)).setText("选择红包");
        // The adapter is given the static list itself, so it shows whatever the pay screen last
        // loaded.
        redPayAdapter = new RedListSelectAdapter(this, SlipStore.ads);
        ListView listView = (ListView) findViewById(R.id.lv_RedList);
        listView.setAdapter(redPayAdapter);
        listView.setOnItemClickListener(new RedPaySelectItemClickListener(this));
    }
}
