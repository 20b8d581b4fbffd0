/*
 * Handles taps on the withdrawal screen's card list. The adapter always marks the tapped row, but
 * selectedCardIndex changes only for positions inside bankCardList. The other-channel view is
 * reset to its unselected background.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WithdrawItemClickListener implements AdapterView.OnItemClickListener {

    private final User_Withdraw_Activity activity;

    WithdrawItemClickListener(User_Withdraw_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Logger.log("onItemClickn", "" + position);
        activity.bankCardAdapter.setSelected(position);
        // A position at or past the list size still highlights in the adapter but keeps the
        // previous index.
        if (position < activity.bankCardList.size())
            activity.selectedCardIndex = position;
        activity.otherChannelView.setBackgroundResource(R.drawable.selectedno);
        NBSEventTraceEngine.onItemClickExit();
    }
}
