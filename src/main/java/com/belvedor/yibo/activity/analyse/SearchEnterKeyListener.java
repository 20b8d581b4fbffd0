/*
 * When Enter is pressed, fills an empty search box with its hint text and hides the soft keyboard.
 * Other keys pass through untouched.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 搜索界面监听对方点击了enter按键
 */
class SearchEnterKeyListener implements View.OnKeyListener {

    final Search_Activity activity;

    SearchEnterKeyListener(Search_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Only a box that is truly empty gets the hint; a box holding only spaces keeps
                // its text.
                if ("".equals(activity.searchEditText.getText().toString())) {
                    activity.searchEditText.setText(activity.searchEditText.getHint());
                }
                try {
                    // getCurrentFocus() can be null when nothing has focus; the catch absorbs that
                    // and any other failure, so the key event still completes.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // The key action is not checked, so the body runs for both the down and up events of one
        // press. Returning false leaves the event to the view's own handling.
        return false;
    }
}
