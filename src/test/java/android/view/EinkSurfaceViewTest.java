/*
 * Checks that each new EinkSurfaceView takes the next sequence id, and that disableTouchInput
 * saves the touch dispatch type and brings it back when input is enabled again.
 */
package android.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EinkSurfaceViewTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh view.
     */
    private final EinkSurfaceView mView = new EinkSurfaceView(RuntimeEnvironment.getApplication());

    @Test
    public void newViewsGetConsecutiveSequenceIds() {
        EinkSurfaceView next = new EinkSurfaceView(RuntimeEnvironment.getApplication());
        // next is built after mView, so its id is expected to be exactly one higher.
        assertEquals(mView.getSeqId() + 1, next.getSeqId());
    }

    @Test
    public void disablingTouchInputDropsAllAndEnablingRestoresTheType() {
        mView.enableTouchDispatch(EinkPWInterface.DISPATH_TOUCH_HOST_LATER);
        mView.disableTouchInput(true);
        assertEquals(EinkPWInterface.DISPATH_TOUCH_ALL_DROP, mView.getTouchDispatch());
        mView.disableTouchInput(false);
        assertEquals(EinkPWInterface.DISPATH_TOUCH_HOST_LATER, mView.getTouchDispatch());
    }

    @Test
    public void disablingTwiceStillRestoresTheTypeOnEnable() {
        mView.enableTouchDispatch(EinkPWInterface.DISPATH_TOUCH_HOST_LATER);
        mView.disableTouchInput(true);
        // A second disable must not replace the saved type with ALL_DROP, or enabling would not
        // bring back HOST_LATER.
        mView.disableTouchInput(true);
        mView.disableTouchInput(false);
        assertEquals(EinkPWInterface.DISPATH_TOUCH_HOST_LATER, mView.getTouchDispatch());
    }
}
