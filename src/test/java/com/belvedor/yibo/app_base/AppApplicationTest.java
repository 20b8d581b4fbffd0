/*
 * Checks that the application object Robolectric creates has done its start-up work: the static
 * instance and context are set, a team-icon helper exists, and the universal image loader is
 * initialised.
 */
package com.belvedor.yibo.app_base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void startsWithImageLoaderAndTeamIcon() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // getInstance must hand back the very object Robolectric created, not a second one.
        assertSame(app, AppApplication.getInstance());
        assertNotNull(AppApplication.appContext);
        assertNotNull(app.getTeamIconHelper());
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
