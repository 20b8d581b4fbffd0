/*
 * Opens the detail screen for a tapped plan row, handing that row's JSON over through a static
 * field on the application class. The slide transition is applied to whichever activity actually
 * performs the screen change.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.program.Program_Activity;
import com.belvedor.yibo.activity.program.Program_Detail_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramItemClickListener implements AdapterView.OnItemClickListener
{
    final Program_Match_Fragment fragment;

    ProgramItemClickListener(Program_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // This is set before startActivity so the detail screen can find it. The position indexes
        // listJson_Plan, which the fragment fills in the same loop as the adapter's beans.
        AppApplication.extraJsonObject = fragment.listJson_Plan.get(position);
        Intent intent = new Intent(fragment.getActivity(), Program_Detail_Activity.class);
        fragment.startActivity(intent);

        // This is an exact class match: when the host is Program_Activity, the transition is
        // applied to its parent activity instead.
        if(fragment.getActivity().getClass().equals(Program_Activity.class))
        {
            fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else
        {
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
