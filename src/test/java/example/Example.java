/*
 * Runs three parts of the library in turn under Robolectric and prints what each one returns.
 * First it saves and restores a view's touch dispatch type by disabling and then enabling touch
 * input. Next it gathers dirty rects for two pen points with a do-nothing line handler. Last it
 * looks up the MTP hidden and shown paths and a display name for the external storage root.
 */
package example;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.mtp.MtpConfig;
import android.view.EinkSurfaceView;
import android.view.PWDrawObjectHandler;
import android.view.PWInputPoint;
import android.view.RectArray;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library in use; Robolectric is its Android. Run with: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Draws nothing, so only the base handler's rect code and toString are used.
     */
    static class LineHandler extends PWDrawObjectHandler {
        LineHandler() {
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

    @Test
    public void run() {
        EinkSurfaceView view = new EinkSurfaceView(RuntimeEnvironment.getApplication());
        view.enableTouchDispatch(EinkSurfaceView.DISPATH_TOUCH_HOST_LATER);
        System.out.println("touch dispatch: " + view.getTouchDispatch());
        // As EinkSurfaceViewTest checks, disabling shows ALL_DROP and enabling shows HOST_LATER
        // again.
        view.disableTouchInput(true);
        System.out.println("touch input disabled, dispatch: " + view.getTouchDispatch());
        view.disableTouchInput(false);
        System.out.println("touch input enabled, dispatch: " + view.getTouchDispatch());

        LineHandler handler = new LineHandler();
        handler.setPenType(EinkSurfaceView.PENTYPE_PEN_1);
        RectArray dirtyRects = new RectArray();
        // Each point is made on its own with no link set. If a point has no previous point, it
        // gets a square of side 2r, as in the handler test: (10, 20) with radius 3 gives (7, 17,
        // 13, 23).
        for (int[] xyr : new int[][] {{10, 20, 3}, {40, 25, 2}}) {
            PWInputPoint point = new PWInputPoint();
            point.x = xyr[0];
            point.y = xyr[1];
            point.setRadus(xyr[2]);
            handler.getDrawPointRects(point, dirtyRects);
        }
        System.out.println(handler + " dirty rects: " + dirtyRects);

        // Uses the same root as MtpConfigTest, so the expected output is
        // [/storage/emulated/0/Android] hidden, [/storage/emulated/0/Documents/Notes] shown, and
        // the display name "Notes".
        String root = "/storage/emulated/0";
        MtpConfig config = MtpConfig.getInstance();
        System.out.println("MTP hidden: " + Arrays.toString(
                config.getConfigFile(root, MtpConfig.MtpRootFile.TYPE_HIDE)));
        System.out.println("MTP shown: " + Arrays.toString(
                config.getConfigFile(root, MtpConfig.MtpRootFile.TYPE_SHOW)));
        System.out.println("MTP display name of " + root + "/Documents/Notes: "
                + config.getDisplayNameByPath(root, root + "/Documents/Notes"));
    }
}
