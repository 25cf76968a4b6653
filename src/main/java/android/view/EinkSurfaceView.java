/*
 * A View that implements EinkPWInterface but draws nothing and answers nearly every pen-writing,
 * erase, undo, bitmap and file call with a fixed default: no action, null, false, true, 0, or the
 * argument handed back. It keeps real state in only two places. Each instance gets a sequence id
 * from a static counter in the constructor. The touch dispatch type is kept together with a saved
 * copy that disableTouchInput swaps in and out. The constructors funnel into the four-argument
 * one, which turns off drawing and drawing cache, assigns the id and then calls the onInit hook.
 */
package android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ArrayList;

public class EinkSurfaceView extends View implements EinkPWInterface {
    public final static String TAG = "EinkSurfaceView-1.1.0";
    private static final boolean DEBUG = true;
    /**
     * Both delay values are public static and not final, so any caller can change them at run
     * time.
     */
    public static int RP_DEFAULT_DELAY_MS = 2018;
    public static int RK_UNLIMIT_DELAY_MS = Integer.MAX_VALUE;
    /**
     * Logs at info level under TAG; when printStack is true, a new RuntimeException is passed only
     * so Log prints the caller's stack trace, and it is never thrown.
     */
    public void OSULOG(String logs, boolean printStack) {
        if (printStack) {
            Log.i(TAG, logs, new RuntimeException("HSL-ADD"));
        }else{
            Log.i(TAG,logs);
        }
    }
    // touch dispatch type; DISPATH_TOUCH_ALL_DROP means touch input is disabled
    protected int mDispathTouchToHostView = DISPATH_TOUCH_HOST_NONE;
    /**
     * Passes a null AttributeSet, so no XML attributes are applied.
     */
    public EinkSurfaceView(Context context) {
        this(context, null);
    }

    public EinkSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Adds a defStyleRes of 0, so only defStyleAttr can supply a default style.
     */
    public EinkSurfaceView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    /**
     * Shared by all instances and bumped without synchronization, so ids are unique only while
     * views are built on one thread.
     */
    static int mInstanceCount=0;
    int mId=0;
    public EinkSurfaceView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Marks the view as drawing nothing of its own and not caching a drawing; the draw
        // override below does nothing visible either.
        setWillNotDraw(true);
        setWillNotCacheDrawing(true);
        // Post-increment gives each view the count before it, so the first view built gets id 0
        // and the third gets 2.
        mId = mInstanceCount++;
        // Called last, after the id is set, so an override can use getSeqId; by Java's order it
        // runs before a subclass's own field initializers and constructor body.
        onInit(context);
    }
    public void onInit(Context context) {
    }

    public String toString() {
        return "EinkSurfaceView@" + Integer.toHexString(hashCode()) + ",Id=" + mId + "-" + super.toString();
    }
    /**
     * Overrides draw without calling super, so neither the background nor any children are drawn;
     * each call only writes a log line.
     */
    @Override
    public void draw(Canvas canvas) {
        OSULOG("draw -- call drawBackGround,do Nothing!!",false);
    }

    public int getSeqId() {
        return mId;
    }
    /**
     * Stores any int without checking it; setting a type while touch is disabled means
     * disableTouchInput(false) will no longer restore the backup.
     */
    public void enableTouchDispatch(int dispatchType) {
        mDispathTouchToHostView = dispatchType;
    }

    public int getTouchDispatch() {
        return mDispathTouchToHostView;
    }

    /**
     * Stays 0 until the first disable from a non-dropping type, so enabling before then restores
     * type 0.
     */
    protected int mDispathTouchTypeBakeup = 0;

    /**
     * Disabling saves the current dispatch type, unless touch input is already disabled, and
     * switches to DISPATH_TOUCH_ALL_DROP. Enabling restores the saved type only while the type is
     * still DISPATH_TOUCH_ALL_DROP, so a dispatch type set in between is kept.
     */
    public void disableTouchInput(boolean disable) {
        if (disable) {
            // Skipping the save when already dropping keeps the earlier type: with type A, two
            // disable(true) calls leave A as the backup, and disable(false) restores A.
            if (mDispathTouchToHostView != DISPATH_TOUCH_ALL_DROP) {
                mDispathTouchTypeBakeup = mDispathTouchToHostView;
            }
            enableTouchDispatch(DISPATH_TOUCH_ALL_DROP);
        } else {
            if (mDispathTouchToHostView == DISPATH_TOUCH_ALL_DROP) {
                enableTouchDispatch(mDispathTouchTypeBakeup);
            }
        }
    }
    @Override
    public void enablePenClick(boolean enable){}
    @Override
    public void enablePenClick(boolean enable, PWEventClickCallback clickCb){}
    @Override
    public void setPenClickMoveOutMM(float distanceMM){}
    @Override
    public void setOneWordDelayMs(int delayMs){}
    public int getBackGroudColor(){return Color.WHITE;}
    /**
     * Returns no canvas, and postCanvasFast, postCanvas and syncSurfaceDisplay do nothing, so no
     * drawing reaches a surface through this class.
     */
    public Canvas lockCanvasFast() {
        return null;
    }
    @Override
    public void postCanvasFast(Canvas canvas, Rect dirty, boolean mayErase){}
    public void postCanvas(Canvas canvas, boolean needCallBack) {}
    public void syncSurfaceDisplay() {}

    public void setEinkFCMode(boolean enableFC) {}
    public void setLockUIWhenWriting(boolean lock){}
    /**
     * Reports false, meaning no dirty rectangle was queued.
     */
    @Override
    public boolean addOneDirtyRect(Rect dirtyRect, boolean bgInvert, int dispMode){
        return false;
    }

    @Deprecated
    public boolean addDirtyRects(RectArray dirtys,int dispMode) {
        return false;
    }
    public void invalidateHost(Rect dirty) {}
    public ArrayList<Rect> getHostViewDirty(){return null;}

    @Override
    public void setEinkPWMode(short Mode) {}
    @Override
    public void setEinkEraseMode(short Mode) {}
    @Override
    public void setEinkA2Gate(int Level) {}
    @Override
    public void setEinkEraseA2Gate(int Level) {}
    @Override
    public void setGrayEraseRect(Rect rect) {}

    @Override
    public void setHostView(View hostView) {
    }
    public View getHostView() {
        return null;
    }
    @Override
    public void onHostViewEnableChanged(boolean nowEnable) {}
    @Override
    public void onHostViewVisibleChanged(boolean nowVisible) {}
    @Override
    public void onHostViewAttachedToWindow() {}
    @Override
    public void onHostViewDetachedFromWindow() {}
    /**
     * DEBUG is true, so this warning is logged with a stack trace that shows who still calls it.
     */
    @Override
    @Deprecated
    public Rect getWinFrame() {
        OSULOG("getWinFrame: already Deprecated,Don't use it!",DEBUG);
        return null;
    }
    public void setScrollView(View v) {}
    public void setScrollRect(Rect rect) {}
    public Rect getScrollRect() {
        return null;
    }

    public void updateSurfaceOffset() {}
    public void setLoadFilePath(String filePath, boolean now){}
    public void setLoadFilePathWithListener(String filePath, boolean now,PWLSBitmapListener loadListener){}
    public void setPreloadFilePath(String filePath){}
    public boolean freeCachePWBitmapFilePath(String filePath){return false;}
    public boolean freeCachePWBitmapFilePath(String filePath,boolean repaintOnFreeDefault){return false;}
    public void freeAllPWBitmapCache(boolean quiet){}
    public void reLoadFilePath(String filePath, PWLSBitmapListener loadListener){}
    public String getPWTouchFilePath(){
        return null;
    }
    public String getPWBitmapFilePath(){
        return null;
    }
    public void setNeedSaveFiles(boolean need){}
    public boolean getNeedSaveFiles(){
        return true;
    }

    public void disablePenErase(boolean disable){}
    public boolean isPenEraseDisable(){
        return false;
    }
    public void dispalyPWBitmapOnGone(boolean clear){}
    /**
     * Hands the pixel width back as a float, while getPenSettingWidth returns 0 whatever was set,
     * so a set followed by a get does not round-trip.
     */
    public float setPenSettingWidthExt(int pixelWidth) {
        return pixelWidth;
    }
    public int setPenSettingWidth(int pixelWidth) {
        return pixelWidth;
    }
    public int getPenSettingWidth() {
        return 0;
    }
    public float getPenStdWidth() {
        return 1;
    }
    public void setPenStdWidth(float witdh) {
    }

    /**
     * Returns five times the input, for example 4 gives 20f, unlike the plain setters, which hand
     * the value back unchanged.
     */
    public float setPenEraseWidthExt(int pixelWidth) {
        return 5f*pixelWidth;
    }
    public int setPenEraseWidth(int pixelWidth) {
        return pixelWidth;
    }
    public int getPenEraseWidth() {
        return 0;
    }
    /**
     * The standard erase width is 10 while the standard pen width is 1; setPenStdEraseWidth and
     * setPenStdWidth do not change either.
     */
    public float getPenStdEraseWidth() {
        return 10;
    }
    public void setPenStdEraseWidth(float witdh) {}
    public void setPenWithMapArray(float[] penWidthIntToFloatMap){}
    public void setPenEraseWithMapArray(float[] penEraseWidthIntToFloatMap){}
    /**
     * Hands the color back, but getPenColor returns black whatever was set.
     */
    public int setPenColor(int color) {
        return color;
    }
    public int getPenColor() {
        return Color.BLACK;
    }
    public float getPenAdjRate() {
        return 1f;
    }

    @Deprecated
    public void setBgMatts(BackGroundMatts matts){}

    @Deprecated
    public BackGroundMatts getBgMatts() {
        return null;
    }
    @Deprecated
    public void registerBgMatts(BackGroundMatts matts){}
    @Deprecated
    public void setBackGroupMatts(int type,int idType){}
    @Deprecated
    public int getBackGroundMattsType(){return -1;}
    public void registerDrawObjectHandler(PWDrawObjectHandler pwDrawObjHandler) {
    }

    public void unRegisterDrawObjectHandler(PWDrawObjectHandler pwDrawObjHandler) {
    }
    public void setDrawEventListener(PWDrawEvent drawEventListener){};
    public void setDrawEventListener(PWDrawEventWithPoint drawEventListener){};
    public void setEraseEventListener(PWEraseEventListener eraseEventListener){};
    public void setPWTouchEventListener(PWTouchEventListener pwTouchEventListener){}
    public void clearContent(Rect rect, boolean erasePWBitmap, boolean clearPaint){}
    public void clearContent(Rect rect, boolean erasePWBitmap, boolean clearPaint,boolean forceErase){}
    public void clearPWRect(Rect rect){}
    public void setPWEnabled(boolean enable){}
    public void disablePWInput(boolean isDisable){}
    public Bitmap getPureWriteBitmap(){return null;}
    public Bitmap getPureWriteBitmapRef(){return null;}
    public void freePureWriteBitmap(Bitmap pwBitmap){}
    public Bitmap getCachePWBitmapFilePathRef(String filePath, boolean noLoadIfNot){return null;}
    public void setPWBitmap(Bitmap bitmap,Rect src,Rect dst,boolean postRp){}
    public void setPWBitmap(Bitmap pwBitmap){}
    public void saveBitmap(boolean touchTracks, PWSaveBitmapListener saveCb){}
    public void saveBitmap(PWLSBitmapListener saveAllListener){}
    public void saveBitmapAndWaitDone(long maxWaitTimeMs){}
    public void setFingerWritable(boolean writeEnable){}
    public boolean getFingerWritable(){return false;}
    public void setFingerErasable(boolean eraseEnable){}
    public boolean getFingerErasable(){return false;}
    public void setWifiCasting(boolean hostCasting){}
    public boolean isAtWifiCasting(){return false;}
    public void setDrawObjectType(int type){}
    public int getDrawObjectType(){return -1;}
    public PWDrawObjectHandler getCurDrawObjectHandler(){return null;}
    public Canvas getFloatBitmapCanvas(){
        return null;
    }
    public void postDrawObjectCallback(PWDrawObjectHandler handler, Object tag, int delayMs){}
    public void setDrawObjectPaintFill(boolean isFill){}
    public boolean getDrawObjectPaintFill(){
        return false;
    }
    public void setDrawObjectPaintAntiAlias(int lineAntiAlias){}
    public int getDrawObjectPaintAntiAlias(){
        return ANTIALIAS_TYPE_NOANTI;
    }

    /**
     * The undo calls report nothing to undo and false.
     */
    public int getAvailableUndo(){return 0;}
    public boolean unDo(){return false;}
    public boolean unDo(boolean lastPointTriger){return false;}
    public boolean unDoByXY(int argPX, int argPY){
        return false;
    }
    /**
     * The redo calls return true even though getAvailableRedo reports 0 steps.
     */
    public int getAvailableRedo(){
        return 0;
    }
    public boolean reDo(){
        return true;
    }
    public boolean reDo(int ex, int ey){
        return true;
    }
    public int getAvailableRepaintStep(){return 0;}
    public ArrayList<PWInputPoint> getStepPointArray(int stepIndex){return null;}
    /**
     * Returns true without calling the listener or painting anything.
     */
    public boolean repaintStep(int undoStep, int startEx, int startEy, int rpSpeed, RepaintListener listener){return true;}
    public void stopRepaint(){}
    public boolean isRepainting(){return false;}
    public boolean isCurrentWriting(){
        return false;
    }
    public boolean repaintOnePoint() {
        return true;
    }
    public boolean emulateLastTouchInput() {
        return true;
    }
    public void addUnWriteRect(Rect unWriteRect){
    }
    public ArrayList<Rect> getUnWriteRectList(){
        return null;
    }
    public void clearUnWriteRectList(){}
    /**
     * Both report true without storing or removing any rectangle.
     */
    public boolean addWritableRects(ArrayList<Rect> writableRectList){return true;}
    public boolean rmAllWritableRects(){return true;}
    public Rect getAllPWListDrawRect(){return null;}
    /**
     * Unlike getAllPWListDrawRect, which returns null, this returns a new empty Rect on each call,
     * so callers may change it freely.
     */
    public Rect getCurPWListDrawRect(){return new Rect(0,0,0,0);}
    public void addGrayRect(Rect rect){}
    public ArrayList<Rect> getGrayRectList(){return null;}
    public void clearGrayRectList(){}
    /**
     * The sendBackEvent variants ignore the event and coordinates and report true.
     */
    public boolean sendBackEvent(MotionEvent event,boolean skipRemoveMath){return true;}
    public void onPWTouchEvent(MotionEvent event,PWInputPoint pt){}
    public void addOnTopView(View v){}
    public boolean removeOnTopViewX(View v){return false;}
    public void removeOnTopView(View v){}
    public boolean setCurrentPWBmpAsSleepBmp(){
        return false;
    }
    public boolean setCurrentPWBmpAsSleepBmp(Bitmap cur) {
        return false;
    }
    public void setWritableWhenImeInput(boolean writable){}
    public void setPenType(int type){}
    public void setPenType(int type,boolean syncOther){}
    /**
     * Returns DEFAULT_PENTYPE whatever setPenType or setCustomerPenType received.
     */
    public int getPenType(){
        return DEFAULT_PENTYPE;
    }
    public void setCustomerPenType(int type, float scale, int color, float delayRate){}
    /**
     * Reports every pen type as invalid.
     */
    public boolean isPenTypeValid(int penType){return false;}
    public void setSelectPixelDistance(int pixelDistance){}
    public int getSelectPixelDistance(){return 0;}
    public void registerPointWidthCallBack(int penType,OnUpdatePointWidthCallBack onWidth){}
    public void unregisterPointWidthCallBack(int penType){}
    public boolean sendBackEventXY(MotionEvent event,int x,int y,boolean skipRemoveMath){return true;}
    public boolean sendBackEventAXYP(
            MotionEvent event,int action,int x,int y,
            int id,int p,float maxPressure,boolean skipRemoveMath){return true;}
    public boolean sendBackEventAXYPTilt(MotionEvent event,int action,int x,int y,
            int id,int p,float maxPressure,int tiltX,int tiltY,boolean skipRemoveMath){return true;}
    public boolean isErasing() {
        return false;
    }
    public void updateSufaceVisible(boolean visible) {
    }
    public void DrawPWBitmapInternal(Canvas hwCanvas) {};
    public void onWindowChanged(){
    }
    public void onWindowDied() {}
    public void setVriSurface(Surface surface) {
    }
    public Paint getDrawingPaint() {
        return null;
    }

    public Paint getErasingPaint() {
        return null;
    }
    public Paint getUndoPaint() {
        return null;
    }
    public void setPWBitmapInVisible(boolean isVisible) {}
    public void setCpuFreqLevel(int level){}
    public void restoreCpuFreq(){}
    /**
     * Returns -1 as the id and never calls the status listener.
     */
    public int addSelectObj(int objType,Bitmap selectObjBitmap, Rect pathRect,Object info,PWSelectObjStatusListener l,boolean waitDrawSignal){
        return -1;
    }
    public void removeSelectObj(int selectId,Object info){}
    public void setCurSelObjInVisible(boolean nowInVisible){}
    public void waitObjWriterDone(long maxDelay){
    }
    public void getUndrawPWRect(Rect outDirty){}
    public void dumpPointLists(String prefix) {}
    public void setFlyBlossEnable(boolean enbale) {}
    /**
     * Like getFloatBitmapCanvas, returns null, so there is no floating layer to draw into.
     */
    public Bitmap getFloatBitmap() {
        return null;
    }
}
