/*
 * Pairs a spannable text with a label and acts as a SelectionListener whose onSelected leaves its
 * state unchanged.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span;

import android.text.SpannableString;

public class TextSpanItem implements SelectionListener {
    private SpannableString text;
    private String label;

    public TextSpanItem(SpannableString text, String label) {
        this.text = text;
        this.label = label;
    }

    @Override
    public void onSelected(int index) {
    }
}
