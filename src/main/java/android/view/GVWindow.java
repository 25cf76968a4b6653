/*
 * Abstract base through which a window subclass receives IME visibility changes, motion events,
 * stop codes and virtual-display changes, and reports its pen-writing status and dumps its state.
 * Build flags are read from system properties once, when the class loads.
 */
package android.view;

import android.os.SystemProperties;

import java.io.PrintWriter;

public abstract class GVWindow {
    public final static boolean DBG_BUILD = SystemProperties.getBoolean(
            "ro.debug.build", true);
    public final static boolean DEVELOP_BUILD = SystemProperties.getBoolean("sys.develop.build", false);
    /**
     * True only when both properties are true; with their defaults, true and false, it is false.
     */
    public final static boolean LOGX_BUILD = DBG_BUILD&&DEVELOP_BUILD;
    public abstract void onImeWindowChange(boolean visible,int type);
    public abstract boolean handleInputMotionEvent(MotionEvent event);
    public abstract void onWindowStop(int code);
    public abstract void onVirDisplayChanged(int displayc,boolean on);
    //current pureWrite statusVaule
    public static final int PWSTATUS_IDLE = 0;
    public static final int PWSTATUS_WRITING = 1;
    public static final int PWSTATUS_ERASING = 2;
    public static final int PWSTATUS_DRAWING = 3;
    public abstract int getCurrentPWStatus();
    public abstract void dump(String prefix, PrintWriter pw);
}
