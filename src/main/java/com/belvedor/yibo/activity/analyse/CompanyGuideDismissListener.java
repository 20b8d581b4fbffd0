/*
 * On click, hides the company guide overlay and stores showCompanyGuide as false through the
 * supplied preferences editor. The work sits between the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.SharedPreferences;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CompanyGuideDismissListener implements View.OnClickListener {

    final Football_Odds_CompanyName_Sort_Activity activity;
    final SharedPreferences.Editor editor;

    CompanyGuideDismissListener(Football_Odds_CompanyName_Sort_Activity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.companyGuideView.setVisibility(View.GONE);
        editor.putBoolean("showCompanyGuide", false);
        // apply() persists asynchronously; the stored false lets a later read of showCompanyGuide
        // keep the guide hidden.
        editor.apply();
        NBSEventTraceEngine.onClickEventExit();
    }
}
