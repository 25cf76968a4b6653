/*
 * Checks that VriFactory builds a view root for the default display, and that it answers
 * getViewPWInterface through whatever callback was registered last.
 */
package android.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.hardware.display.DisplayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VriFactoryTest {
    private final Application mContext = RuntimeEnvironment.getApplication();

    @Test
    public void createVriInstanceMakesAViewRootForTheDefaultDisplay() {
        Display display = mContext.getSystemService(DisplayManager.class)
                .getDisplay(Display.DEFAULT_DISPLAY);
        assertNotNull(VriFactory.createVriInstance(mContext, display));
    }

    @Test
    public void registeredFactoryAnswersTheViewPWInterface() {
        View view = new View(mContext);
        EinkSurfaceView pwView = new EinkSurfaceView(mContext);
        // The callback answers only for this one view, so the lookup returns pwView only because
        // view is the same object.
        VriFactory.registerCreatePWInterface(rawView -> rawView == view ? pwView : null);
        assertSame(pwView, VriFactory.getViewPWInterface(view));
        // Registering null clears the callback. After that the lookup gives null, and the callback
        // does not carry over into other tests.
        VriFactory.registerCreatePWInterface(null);
        assertNull(VriFactory.getViewPWInterface(view));
    }
}
