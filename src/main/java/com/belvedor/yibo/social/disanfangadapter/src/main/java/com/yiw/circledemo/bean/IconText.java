/*
 * Pairs a display text with an optional drawable icon. The text and icon can come straight from
 * the caller or be looked up as resources through a Context.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class IconText {
    public CharSequence text;
    public Drawable icon;

    public IconText (Drawable icon, CharSequence text) {
        this.icon     = icon;
        this.text     = text;
    }

    public IconText (CharSequence text) {
        // The text-only constructor leaves icon null, so code that draws it must allow for no
        // icon.
        this.icon     = null;
        this.text     = text;
    }

    public  IconText (Context context, int resourceId, int resouceIcon) {
        // Both ids are resolved right away through the context's resources, so an unknown id fails
        // here rather than at draw time.
        this.text = context.getResources().getText(resourceId);
        this.icon = context.getResources().getDrawable(resouceIcon);
    }

    public  IconText (Context context, CharSequence text, int resouceIcon) {
        this.text = text;
        this.icon = context.getResources().getDrawable(resouceIcon);
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
