/*
 * With no system properties set, GVWindow is expected to report a debug build but not a develop or
 * logx build, and PWFullDrawHandler debugging is off.
 */
package android.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GVWindowTest {
    @Test
    public void withoutPropertiesIsADebugButNotADevelopBuild() {
        assertTrue(GVWindow.DBG_BUILD);
        assertFalse(GVWindow.DEVELOP_BUILD);
        assertFalse(GVWindow.LOGX_BUILD);
        assertFalse(PWFullDrawHandler.DEBUG);
    }
}
