/*
 * Declares the full-draw handler contract. initForDraw receives the pen interface, framebuffer
 * canvas, display rect and pen canvas. sendEventToPWView takes one pen sample (position, tilt,
 * pressure, action, erase) plus display and video modes, and returns a boolean.
 */
package android.view;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * @hide
 */
public abstract class PWFullDrawHandler {
    public static final String TAG = "PWFullDrawHandler";
    /**
     * Debug output follows the GVWindow build switch.
     */
    public static final boolean DEBUG = GVWindow.LOGX_BUILD;

    /**
     * @hide
     */
    public abstract boolean sendEventToPWView(int dispModeOnPW,
                       int x, int y, int tiltX, int tiltY, 
                       float press, int videoMode,
                       int action,boolean erase);
    /**
     * @hide
     */
    public abstract void initForDraw(EinkPWInterface PWInterface, Canvas fbCanvas,
                              Rect dispRect, Canvas PWCanvas);


}
