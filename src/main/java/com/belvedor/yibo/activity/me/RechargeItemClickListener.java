/*
 * Handles taps on the recharge activity's item list. The item whose id is 999 opens the phone
 * dialer with a fixed number. Any other item becomes the only selected one, and its id is stored
 * in selectedItemId.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RechargeItemClickListener implements AdapterView.OnItemClickListener {

    final Recharge_Activity activity;

    RechargeItemClickListener( Recharge_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long rowId) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if (activity.itemList.get(position).getId() == 999) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:4001234567"));
            // The dial intent is started only when some app can handle it, so a device with no
            // dialer does nothing instead of throwing.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } else {
            // Every item is cleared first, leaving only the tapped row marked.
            // notifyDataSetChanged then redraws the rows with the new state.
            for (int index = 0; index < activity.itemList.size(); index++) {
                activity.itemList.get(index).setSelected(false);
            }
            activity.itemList.get(position).setSelected(true);
            activity.selectedItemId = activity.itemList.get(position).getId();
            activity.itemAdapter.notifyDataSetChanged();
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
