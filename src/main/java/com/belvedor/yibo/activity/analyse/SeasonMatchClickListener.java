/*
 * Records a tapped season button as a type 1 history entry in the app data cache, then opens the
 * season forecast screen for it. The button carries its season id and an image value as view tags
 * and shows the season name as its text. These values feed both the saved record and the intent
 * extras.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.database.SocialMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SeasonMatchClickListener implements View.OnClickListener {

    final Search_Activity activity;
    final Button button;

    SeasonMatchClickListener(Search_Activity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        /*--------------------------------保存点击记录----------------------------*/
        SocialMessage socialMessage = new SocialMessage();
        socialMessage.setType(1);
        // toString() on the tags needs both tag_id and tag_img to be set on the button; otherwise
        // a NullPointerException is thrown.
        socialMessage.setNickName(button.getTag(R.id.tag_id).toString());
        socialMessage.setContent(button.getTag(R.id.tag_img).toString());
        socialMessage.setHeadImageUrl(button.getText().toString());
        // A record with the same id and type is deleted before saving, so repeated taps leave one
        // freshly saved entry rather than duplicates.
        if (AppApplication.getInstance().getDataCache().hasRecord(socialMessage.getNickName(), socialMessage.getType() + ""))
            AppApplication.getInstance().getDataCache().deleteRecord(socialMessage);
        AppApplication.getInstance().getDataCache().saveRecord(socialMessage);
        /*--------------------------------保存点击记录----------------------------*/

        Intent intent = new Intent(activity, SeasonMatch_Forecast_Activity.class);
        intent.putExtra("season_id", button.getTag(R.id.tag_id).toString());
        // season_name is passed as the button's CharSequence text, while season_id is passed as a
        // String.
        intent.putExtra("season_name", button.getText());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
