/*
 * Static hooks used when setting up ViewRootImpl. A client registers a UserCreatePWInterface, and
 * getViewPWInterface then asks it for a view's pen interface, returning null while none is
 * registered. The framebuffer surface and canvas accessors return null, addPWRect returns false,
 * and createVriInstance builds a plain ViewRootImpl for the given context and display.
 */
package android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Code for ViewRootImpl
 * @hide
 */
public class VriFactory {
    /**
    * @hide
    */
    public interface UserCreatePWInterface {
        EinkPWInterface getViewPWInterface( View rawView);
    }
    /**
     * Static, so one registration serves the whole process, and a later registerCreatePWInterface
     * call replaces it.
     */
    private static UserCreatePWInterface sUserCreatePWInterface;
    /**
    * @hide
    */
    public static void registerCreatePWInterface(UserCreatePWInterface userIf) { sUserCreatePWInterface = userIf; }
    private static void notifyInitFbSurface(Surface fbOpenedSurface) { }
    /**
    * @hide
    */
    static Surface getFBSurface() { return null;}
    /**
    * @hide
    */
    public static Canvas getFBCanvas(){ return null; }
    /**
    * @hide
    */
    public static Canvas getPWCanvas(){ return null; }
    /**
    * @hide
    */
    public static boolean addPWRect(Rect r, int disp_flag,
                               int data_flag, int a2Gray) { return false; }
    /**
    * @hide
    */
    static ViewRootImpl createVriInstance(Context context, Display display) {
        return (new ViewRootImpl(context, display));
    }
    /**
    * @hide
    */
    static EinkPWInterface getViewPWInterface(View rawView) {
        // Reads the field once into a local so that the null check and the call use the same
        // object, even if the field is re-registered in between.
        UserCreatePWInterface userIf = sUserCreatePWInterface;
        return userIf == null ? null : userIf.getViewPWInterface(rawView);
    }

    public static void setViewPortRotation(int angle, int width, int height) {
    }

    /**@hide*/
    public static Bitmap getScreenCapBmp(Context context) {
        return null;
    }
 }
