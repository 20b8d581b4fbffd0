/*
 * Callback that receives the index of a chosen item.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span;

public interface SelectionListener {
    void onSelected(int index);
}
