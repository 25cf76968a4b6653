/*
 * Checks how PWInputPoint rounds and fixes its radius, when it counts as drawn or erasing, and the
 * pen type labels.
 */
package android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PWInputPointTest {
    @Test
    public void radiusEraseAndDrawnRules() {
        PWInputPoint point = new PWInputPoint();
        // 2.5 is expected to round up to 3, and the fixed radius is also 3.
        point.setRadus(2.5f);
        assertEquals(3, point.getRadus());
        assertEquals(3, point.getFixRadus());
        // A radius of 1 gives a fixed radius of 0.
        point.setRadus(1);
        assertEquals(0, point.getFixRadus());
        assertTrue(point.isDrawed());
        point.Invalid();
        assertFalse(point.isDrawed());

        // An erasing value of 2 does not count as erasing; 3 does.
        point.erasing = 2;
        assertFalse(point.isErase());
        point.erasing = 3;
        assertTrue(point.isErase());
    }

    @Test
    public void penTypeLabels() {
        assertEquals("Brush", EinkPWInterface.getPenTypeString(EinkPWInterface.PENTYPE_BRUSH_1));
        assertEquals("Pen1", EinkPWInterface.getPenTypeString(EinkPWInterface.PENTYPE_PEN_2));
        // 8 is not a known pen type, so the fallback label is expected.
        assertEquals("PEN_UNKNOW", EinkPWInterface.getPenTypeString(8));
    }
}
