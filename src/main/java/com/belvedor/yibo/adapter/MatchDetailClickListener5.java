/*
 * Click handler on a basketball match row that opens the match's analysis screen and passes the
 * match id as "match_id". It does this only when the match has a non-empty analyse flag.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Basketball_Activity;
import com.belvedor.yibo.beans.BetSlip;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchDetailClickListener5 implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    MatchDetailClickListener5(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An empty or null flag skips navigation, which matches the hidden arrow and disabled row
        // set in getChildView.
        if (!TextUtils.isEmpty(match.getAnalyseFlag())) {
            Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Basketball_Activity.class);
            intent.putExtra("match_id", match.getMatchId());
            // The transition call must directly follow startActivity, and the cast requires the
            // adapter's context to be an Activity.
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
