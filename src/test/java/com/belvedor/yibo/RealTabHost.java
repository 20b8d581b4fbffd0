package com.belvedor.yibo;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part: Robolectric's own TabHost shadow only records tab specs and never shows a
 * tab's content. These shadows implement nothing, so the real TabHost and TabSpec run and
 * Main_Activity's tabs start their child activities as on a phone.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
