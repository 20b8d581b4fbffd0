/*
 * Handles a tap on one entry of the free-pay amount list by marking that position selected,
 * showing the loading view and sending request 90 with the chosen amount.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FreePayPwdMoneyItemClickListener implements AdapterView.OnItemClickListener {
    final Setting_Free_Pay_Pwd_Money_List_Activity activity;

    FreePayPwdMoneyItemClickListener(Setting_Free_Pay_Pwd_Money_List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        this.activity.selectedPosition = position;
        this.activity.moneyAdapter.setSelectedPosition(position);
        this.activity.loadingView.setVisibility(View.VISIBLE);
        // String concatenation turns the list value into text, so an entry of 200 is sent as
        // "200".
        this.activity.requestData(90, AppPreferences.getLoginToken(), this.activity.moneyList.get(position) + "", "");
        this.activity.requestState = 1;
        NBSEventTraceEngine.onItemClickExit();
    }
}
