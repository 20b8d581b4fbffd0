/*
 * Click handler for one group row in the picker. It returns the row's displayed name as
 * groupResult with result code 5 and closes the picker, mirroring the empty result sent by the
 * clear handler.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GroupNameClickListener implements View.OnClickListener {

    final Select_Group_Activity activity;
    final TextView groupNameView;

    GroupNameClickListener(Select_Group_Activity activity,
                           TextView groupNameView) {
        this.activity = activity;
        this.groupNameView = groupNameView;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent();
        // getText() yields a CharSequence, so this call uses the CharSequence overload of putExtra
        // and the name keeps whatever text type the view holds.
        intent.putExtra("groupResult", groupNameView.getText());
        activity.setResult(5, intent);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
