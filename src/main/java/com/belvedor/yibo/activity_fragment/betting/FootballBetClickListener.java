/*
 * Football bet button: when the fragment's canNext flag is set, it opens the betting screen with a
 * slide transition, and otherwise it toasts the fragment's tip text.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Betting_Activity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballBetClickListener implements View.OnClickListener
{
    final Football_Match_Fragment fragment;

    FootballBetClickListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (fragment.canNext)
        {
            // Uses the fragment's stored context, which must be an Activity because it is cast to
            // one for the transition.
            Intent intent = new Intent(fragment.context, Betting_Activity.class);
            // true tells the shared betting screen that this is a football bet, while the
            // basketball listener sends false.
            intent.putExtra("isFootballBet", true);
            fragment.startActivity(intent);
            ((Activity) fragment.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else
        {
            AppUtils.showToast(fragment.tipText);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
