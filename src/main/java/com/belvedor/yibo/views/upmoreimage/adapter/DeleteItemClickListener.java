/*
 * Handles a tap on a cell's delete button by removing that cell's path from the adapter's shared
 * selectedPaths list. It passes the shortened list to an Upload_Picture_Activity host, then
 * redraws the grid.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

import android.view.View;

import com.belvedor.yibo.activity.caiqr_activitys.Upload_Picture_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DeleteItemClickListener implements View.OnClickListener {
    final PostImageAdapter adapter;
    final String          path;

    DeleteItemClickListener(PostImageAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Because path is a String, remove(Object) applies, and it drops only the first equal
        // entry; a path selected twice leaves one copy.
        adapter.selectedPaths.remove(path);
        // The host is matched by its simple class name, so other hosts only see the grid redraw.
        if (adapter.context.getClass().getSimpleName().equals("Upload_Picture_Activity")) {
            //调用更新列表小图片的方法
            ((Upload_Picture_Activity) adapter.context).updateImageList(adapter.selectedPaths);
        } 
        // The redraw recomputes getCount, so the add cell returns once fewer than nine paths
        // remain.
        adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onClickEventExit();
    }
}
