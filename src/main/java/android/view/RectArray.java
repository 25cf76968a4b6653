package android.view;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * A list of dirty rects, filled by the draw object handlers.
 * @hide
 */
public class RectArray extends ArrayList<Rect> {
    /**
     * Keeps a copy, since callers pass shared scratch rects such as mPointsRect.
     */
    public void addRect(Rect r) {
        // Storing r itself would let a later reuse of that rect rewrite entries already queued.
        add(new Rect(r));
    }
}
