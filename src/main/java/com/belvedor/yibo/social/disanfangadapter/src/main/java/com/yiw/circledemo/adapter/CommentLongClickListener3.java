/*
 * Long-click handler for comment text that always returns false, so the long press is left
 * unconsumed for other handling.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.view.View;

class CommentLongClickListener3 implements View.OnLongClickListener {
    final CommentAdapter2 adapter;

    CommentLongClickListener3(CommentAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
