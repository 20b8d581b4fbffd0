/*
 * Handles taps on the bank card list by opening the unbind screen for the tapped card. The
 * position indexes the activity's bankCardList directly, so the adapter rows must line up
 * one-to-one with that list.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {

    private final Bank_Card_List_Activity activity;

    BankCardItemClickListener(Bank_Card_List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);

        Intent intent = new Intent(activity, Unbind_Bank_Card_Activity.class);
        // The entry is cast to Parcelable to select the Parcelable overload of putExtra, and it is
        // passed under the key bankCardBean, which the receiving screen must use.
        intent.putExtra("bankCardBean", (Parcelable) activity.bankCardList.get(position));
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        NBSEventTraceEngine.onItemClickExit();
    }

}
