/*
 * Generate button: it requests plans for the current amount and multiple, then shows the loading
 * view and hides the description text.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramMakeClickListener implements View.OnClickListener
{
    final Program_Match_Fragment fragment;

    ProgramMakeClickListener(Program_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Sends the strings last set by the selector listeners, which start out as "10" and "1".
        fragment.requestData(27, fragment.M_selectMoney, fragment.M_selectBeishu);
        fragment.loading.setVisibility(View.VISIBLE);
        fragment.tv_program_describe.setVisibility(View.GONE);
        NBSEventTraceEngine.onClickEventExit();
    }
}
