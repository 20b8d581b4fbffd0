/*
 * Gives Robolectric three shadows: two empty ones that leave TabHost and TabSpec to their
 * framework code, and an Activity shadow whose getParent falls back to the parent the framework
 * itself stored. Together they let a tab's child activity run inside its tab and reach its host.
 */
package com.belvedor.yibo;

import android.app.Activity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * Robolectric's Activity shadow answers getParent() from a field only a test sets, so a tab's
     * child activity (started by LocalActivityManager, which gives it its parent as on a phone)
     * would see no parent. This one answers the parent the activity really got.
     */
    @Implements(Activity.class)
    public static class ChildActivityParent extends ShadowActivity {

        @Implementation
        @Override
        protected Activity getParent() {
            Activity parent = super.getParent();
            // A parent set through the superclass wins; otherwise the value is read reflectively
            // from the real activity's mParent field, which the framework leaves null for an
            // activity with no host, so top-level activities still get null.
            return parent != null ? parent : (Activity) ReflectionHelpers.getField(realActivity, "mParent");
        }
    }
}
