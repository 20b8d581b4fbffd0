/*
 * Handles taps on the photo grid by toggling the tapped position in the activity's selection map
 * and selected-index list, pushing the map to the adapter, and retitling the activity with the
 * selected-plus-existing total.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PhotoWallItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoWall_SelecteMultiple_Activity activity;

    PhotoWallItemClickListener(PhotoWall_SelecteMultiple_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Boxed so the same Integer key serves the map lookup and List.remove(Object); a plain int
        // would call remove(int) and drop by position.
        Integer index = Integer.valueOf(position);
        // A selected index is deselected with no limit check; an unselected or unseen index is
        // added only while selected plus existing stays under nine, e.g. existingCount 3 with six
        // chosen gives 9 and is refused.
        if (activity.selectionMap.containsKey(index)) {
            if (activity.selectionMap.get(index).booleanValue()) {
                activity.selectionMap.put(index, Boolean.valueOf(false));
                activity.selectedList.remove(index);
                activity.adapter.setCheckedState(activity.selectionMap);
            } else if (activity.selectedList.size() + activity.existingCount < 9) {
                activity.selectionMap.put(index, Boolean.valueOf(true));
                activity.selectedList.add(index);
                activity.adapter.setCheckedState(activity.selectionMap);
            } else {
                AppUtils.showToast("选择九张");
            }
        } else if (activity.selectedList.size() + activity.existingCount < 9) {
            activity.selectionMap.put(index, Boolean.valueOf(true));
            activity.selectedList.add(index);
            activity.adapter.setCheckedState(activity.selectionMap);
        } else {
            AppUtils.showToast("最多选择九张");
        }
        activity.setTitle(activity.selectedList.size() + activity.existingCount);
        NBSEventTraceEngine.onItemClickExit();
    }
}
