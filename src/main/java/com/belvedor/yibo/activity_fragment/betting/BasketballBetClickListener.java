/*
 * Handles the basketball bet button: opens the betting screen when the fragment's canProceed flag
 * is set, and otherwise shows the fragment's hint text as a toast.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Betting_Activity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BasketballBetClickListener implements View.OnClickListener
{
    final Basketball_Match_Fragment fragment;

    BasketballBetClickListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // The tracing enter and exit calls bracket the whole handler, and both branches run
        // through to the exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (fragment.canProceed)
        {
            Intent intent = new Intent(fragment.getActivity(), Betting_Activity.class);
            // false marks a basketball bet, and the football listener passes true to the same
            // betting activity.
            intent.putExtra("isFootballBet", false);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else
        {
            AppUtils.showToast(fragment.hintMessage);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
