/*
 * Static entry points for e-ink display commands: boot, sleep, OTA and other logos, screen
 * refresh, the auto-refresh count, sharpness and gamma levels, black/white inversion, UI dither
 * and full-update modes, and video playback control. In this class the setters and commands have
 * empty bodies and the getters return fixed values of 0 or false, so reading a value back does not
 * reflect an earlier set call. The convenience methods only forward to displayLogo or
 * screenRefresh with fixed arguments.
 */
package android.view;

/**
 * @hide
 *
 */
public class SFCommand {
    private static final String TAG = "SFCommand";

    /**
     * Logo selectors passed as displayLogo's which argument, numbered 1 to 8.
     */
    public static final int SCMD_DISPLOGO_PWRON = 0x001;
    public static final int SCMD_DISPLOGO_SLEEP = 0x002;
    public static final int SCMD_DISPLOGO_PWROFF = 0x003;
    public static final int SCMD_DISPLOGO_LOWPWR = 0x004;
    /**@hide*/
    public static final int SCMD_DISPLOGO_FBOOT = 0x005;
    public static final int SCMD_DISPLOGO_OTA = 0x006;
    public static final int SCMD_DISPLOGO_FTRESET = 0x007;
    public static final int SCMD_DISPLOGO_CUSTOMER = 0x008;

    /**
     * Sharpness levels range from NONE at 0 to MAX at 6, and gamma from NONE at 0 to MAX at 58;
     * the setters here do not check these ranges.
     */
    public static final int MAX_SP_LEVEL = 6;
    public static final int NONE_SP_LEVEL = 0;

    public static final int MAX_GAMMA_LEVEL = 58;
    public static final int NONE_GAMMA_LEVEL = 0;

    public static void displayLogo(int which, boolean displayIt) {
    }

    public static void displaySleepLogo() {
        displayLogo(SCMD_DISPLOGO_SLEEP, true);
    }

    /**@hide*/
    public static void displayOtaUpgrateLogo() {
        displayLogo(SCMD_DISPLOGO_OTA, true);
    }

    /**@hide*/
    public static void displayLowPowerLogo() {
        displayLogo(SCMD_DISPLOGO_LOWPWR, true);
    }

    /**@hide*/
    public static void displayFactortResetLogo() {
        displayLogo(SCMD_DISPLOGO_FTRESET, true);
    }

    /**@hide*/
    public static void displayCustomerLogo() {
        displayLogo(SCMD_DISPLOGO_CUSTOMER, true);
    }

    public static void screenRefresh(boolean forceRefresh, boolean ignoreAutoCnt) {
    }
    /**
     * Defaults to a forced refresh that does not ignore the auto-refresh count.
     */
    public static void screenRefresh() {
        screenRefresh(true, false);
    }

    /**@hide*/
    public static void setAutoRefreshCount(int count) {
    }

    /**@hide*/
    public static int getAutoRefreshCount() {
        return (0);
    }

    public static void setGlobalSPLevel(int level) {
    }
    public static int getGlobalSPLevel() {
        return(0);
    }

    public static void setGlobalGamma(int gamma) {
    }
    public static int getGlobalGamma() {
        return(0);
    }

    public static void setBWRevert(boolean bReverted) {
    }
    public static boolean isBWReverted() {
        return(false);
    }
    public static void enableDefaultGamma(boolean enable) {
    }
    public static boolean isDefaultGammaEnabled() {
        return(false);
    }
    public static void setUIDither(boolean dither, boolean forceA2, boolean refresh) {
    }
    public static boolean isUIDitherEnabled() {
        return(false);
    }
    public static boolean isUIDitherA2() {
        return(false);
    }
    public static void setUIFullAuto(boolean fullAuto, boolean directOff) {
    }
    public static boolean isUIFullAuto() {
        return(false);
    }
    public static void setUIFullGL(boolean fullGl) {
    }
    public static boolean isUIFullGL() {
        return(false);
    }
    public static void setVideoFps(int fpsX10, boolean fixOff) {
    }
    public static int getVideoFps() {
        return(0);
    }
    public static void setVideoSpLevel(int spLevel) {
    }
    public static void stopVideoDisplay(boolean stopDraw) {
    }
    public static void pauseVideoDisplay(boolean stopDraw) {
    }
    public static void doVideoGCFlash() {
    }
};
