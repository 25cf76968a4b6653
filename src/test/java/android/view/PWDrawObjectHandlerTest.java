/*
 * Checks the base-class behaviour of PWDrawObjectHandler through LineHandler, a subclass whose
 * drawing methods do nothing. The areas covered are dirty rects built from input points, clearing
 * part of the interface's float bitmap, the repaint rule, and toString. LinkedPoint lets a test
 * set a point's previous point. FloatBitmapView gives the handler a real bitmap canvas to clear.
 */
package android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PWDrawObjectHandlerTest {
    /** A draw object as an app writes one. */
    static class LineHandler extends PWDrawObjectHandler {
        LineHandler() {
            // The DRAW_OBJ_LINE type passed here is what toString names as PW_OBJ_LINE.
            super(DRAW_OBJ_LINE, 0);
        }

        @Override
        public int drawPoints(Canvas canvas, PWInputPoint firstPoint, PWInputPoint lastPoint,
                RectArray dirtyRects, Paint penPaint) {
            return DRAWOBJ_RET_NODRAW;
        }

        @Override
        public void getDrawAffectRect(PWInputPoint first, PWInputPoint last, Rect affectRect) {
        }
    }

    /**
     * getPrev returns a field the test can set, so two points can be linked.
     */
    static class LinkedPoint extends PWInputPoint {
        PWInputPoint prev;

        LinkedPoint(int x, int y, int radus) {
            this.x = x;
            this.y = y;
            setRadus(radus);
        }

        @Override
        public PWInputPoint getPrev() {
            return prev;
        }
    }

    /** The device's view draws the floating layer on a bitmap. */
    static class FloatBitmapView extends EinkSurfaceView {
        /**
         * A 20 by 20 ARGB bitmap, so single pixels can be read back after clearing.
         */
        final Bitmap mBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        final Canvas mCanvas = new Canvas(mBitmap);

        FloatBitmapView(Context context) {
            super(context);
        }

        @Override
        public Canvas getFloatBitmapCanvas() {
            return mCanvas;
        }
    }

    private final LineHandler mHandler = new LineHandler();

    @Test
    public void drawPointRectsCoverThePointAndItsPrevious() {
        RectArray dirtyRects = new RectArray();
        LinkedPoint point = new LinkedPoint(10, 20, 3);
        // With no previous point, one rect is added around the point, from 10-3, 20-3 to 10+3,
        // 20+3, which is (7, 17, 13, 23).
        assertEquals(1, mHandler.getDrawPointRects(point, dirtyRects));
        point.prev = new LinkedPoint(30, 5, 2);
        // With the previous point at (30, 5) with radius 2, the rect covers both points. Left is
        // min(7, 28) = 7, top is min(17, 3) = 3, right is max(13, 32) = 32 and bottom is max(23,
        // 7) = 23.
        assertEquals(1, mHandler.getDrawPointRects(point, dirtyRects));
        assertEquals(new Rect(7, 17, 13, 23), dirtyRects.get(0));
        assertEquals(new Rect(7, 3, 32, 23), dirtyRects.get(1));
        // A null list gives a count of 0.
        assertEquals(0, mHandler.getDrawPointRects(point, null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clearFloatBmpRectClearsOnlyTheRectOfTheInterfaceCanvas() {
        FloatBitmapView view = new FloatBitmapView(RuntimeEnvironment.getApplication());
        view.mBitmap.eraseColor(Color.BLACK);
        // setPWInterface gives the handler the view whose float bitmap canvas it clears.
        mHandler.setPWInterface(view);
        mHandler.clearFloatBmpRect(new Rect(5, 5, 10, 10));
        // Rect right and bottom are exclusive, so (5, 5) through (9, 9) become 0, fully
        // transparent. (10, 10) and (4, 7) lie outside the rect and stay black.
        assertEquals(0, view.mBitmap.getPixel(5, 5));
        assertEquals(0, view.mBitmap.getPixel(9, 9));
        assertEquals(Color.BLACK, view.mBitmap.getPixel(10, 10));
        assertEquals(Color.BLACK, view.mBitmap.getPixel(4, 7));
    }

    @Test
    public void repaintsOnlyOnRedo() {
        // The default action and UNDO both give false; only REDO gives true.
        assertFalse(mHandler.isRepaint(null, null));
        mHandler.setDrawObjectAction(PWDrawObjectHandler.DRAWOBJ_ACTION_UNDO);
        assertFalse(mHandler.isRepaint(null, null));
        mHandler.setDrawObjectAction(PWDrawObjectHandler.DRAWOBJ_ACTION_REDO);
        assertTrue(mHandler.isRepaint(null, null));
    }

    @Test
    public void toStringNamesTypeAndPen() {
        mHandler.setPenType(EinkPWInterface.PENTYPE_PENCIL);
        String s = mHandler.toString();
        // Passing s as the message shows the whole string if the check fails.
        assertTrue(s, s.contains("PW_OBJ_LINE") && s.contains("Pencil"));
    }
}
