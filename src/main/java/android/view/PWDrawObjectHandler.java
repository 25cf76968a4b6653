/*
 * Base for handlers that render one kind of pen-input object, such as a freehand pen, a shape or
 * an eraser, into a canvas. A handler is built with a type code and a bit set of DRAWOBJ_FLAG
 * values. It is then given an EinkPWInterface through setPWInterface, which also drops any cached
 * floating canvas. Subclasses must implement drawPoints and getDrawAffectRect: drawPoints draws
 * from a first to a last input point, adds the touched rects to an output RectArray and returns
 * DRAWOBJ_RET bits, while the remaining hooks have neutral defaults. The point-rect helpers turn
 * each point's radius into a square and union it with the previous point's square to report dirty
 * areas.
 */
package android.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.Log;

public abstract class PWDrawObjectHandler {

    /**
     * Several codes share values, so a handler's type alone cannot tell these apart: RANDOM and
     * RANDOM_PEN are both 0, FLYBLOSSHOVER equals CLICKERASE at 2, FLYBLOSSERASE equals ADDOBJ at
     * 3, and UNDO equals CHOICEMOVE at 4.
     */
    @Deprecated
    public static final int DRAW_OBJ_RANDOM      = 0;
    public static final int DRAW_OBJ_RANDOM_PEN  = DRAW_OBJ_RANDOM;
    /** @deprecated */
    public static final int DRAW_OBJ_FLYBLOSSHOVER = DRAW_OBJ_RANDOM+2;

    public static final int DRAW_OBJ_CHOICERASE   = 1;
    @Deprecated
    public static final int DRAW_OBJ_FLYBLOSSERASE= 3;
    public static final int DRAW_OBJ_CLICKERASE      = 2;
    public static final int DRAW_OBJ_ADDOBJ       = 3;
    /** @deprecated */
    public static final int DRAW_OBJ_UNDO         = 4;
    public static final int DRAW_OBJ_CHOICEMOVE  = 4;

    public static final int DRAW_OBJ_ERASE          = 5;
    public static final int DRAW_OBJ_LINE           = 6;
    public static final int DRAW_OBJ_TRIANGLE       = 7;
    public static final int DRAW_OBJ_CIRCLE         = 8;
    public static final int DRAW_OBJ_RECTANGLE      = 9;
    public static final int DRAW_OBJ_OVAL           = 10;
    public static final int DRAW_OBJ_REGTRIGLE      = 11;
    public static final int DRAW_OBJ_ISOSTRIGLE     = 12;
    public static final int DRAW_OBJ_HEXAGON        = 13;
    /**
     * The RANDOM_* codes are offsets from DRAW_OBJ_RANDOM, which is 0, so they equal 14 through
     * 23.
     */
    public static final int DRAW_OBJ_RANDOM_PENCIL  = DRAW_OBJ_RANDOM + 14; //14
    public static final int DRAW_OBJ_RANDOM_BRUSH   = DRAW_OBJ_RANDOM + 15;
    public static final int DRAW_OBJ_RANDOM_BALLPEN = DRAW_OBJ_RANDOM + 16;
    public static final int DRAW_OBJ_RANDOM_MARK    = DRAW_OBJ_RANDOM + 17;
    public static final int DRAW_OBJ_RANDOM_FIXPEN  = DRAW_OBJ_RANDOM + 18;
    public static final int DRAW_OBJ_RANDOM_PEN1      = DRAW_OBJ_RANDOM + 19;
    public static final int DRAW_OBJ_RANDOM_PENCIL1   = DRAW_OBJ_RANDOM + 20;
    public static final int DRAW_OBJ_RANDOM_BRUSH1    = DRAW_OBJ_RANDOM + 21;
    public static final int DRAW_OBJ_RANDOM_BALLPEN1  = DRAW_OBJ_RANDOM + 22;
    public static final int DRAW_OBJ_RANDOM_MARK1     = DRAW_OBJ_RANDOM + 23;

    /**
     * Highest defined type code, 23; codes run contiguously from ERASE at 5 up to it.
     */
    public static final int DRAW_OBJ_MAX          = DRAW_OBJ_RANDOM_MARK1;

    /**
     * Maps a type code to a name for logs. Shared values resolve to the name used in the switch,
     * so 2 gives DRAW_OBJ_CLICKERASE. Any code outside 0..23, such as the unset -1, falls through
     * to the unknown string.
     */
    public static String getObjTypeString(int objType){
        switch (objType) {
        case DRAW_OBJ_RANDOM_PEN   : return("DRAW_OBJ_RANDOM_PEN");
        case DRAW_OBJ_CHOICERASE   : return("DRAW_OBJ_CHOICERASE");
        case DRAW_OBJ_CLICKERASE   : return("DRAW_OBJ_CLICKERASE");
        case DRAW_OBJ_ADDOBJ       : return("DRAW_OBJ_ADDOBJ");
        case DRAW_OBJ_CHOICEMOVE   : return("DRAW_OBJ_CHOICEMOVE");
        case DRAW_OBJ_ERASE        : return("PW_OBJ_ERASE");
        case DRAW_OBJ_LINE         : return("PW_OBJ_LINE");
        case DRAW_OBJ_TRIANGLE     : return("PW_OBJ_TRIANGLE");
        case DRAW_OBJ_CIRCLE       : return("PW_OBJ_CIRCLE");
        case DRAW_OBJ_RECTANGLE    : return("PW_OBJ_RECTANGLE");
        case DRAW_OBJ_OVAL         : return("DRAW_OBJ_OVAL");
        case DRAW_OBJ_REGTRIGLE    : return("DRAW_OBJ_REGTRIGLE");
        case DRAW_OBJ_ISOSTRIGLE   : return("DRAW_OBJ_ISOSTRIGLE");
        case DRAW_OBJ_HEXAGON      : return("DRAW_OBJ_HEXAGON");
        case DRAW_OBJ_RANDOM_PENCIL: return("DRAW_OBJ_RANDOM_PENCIL");
        case DRAW_OBJ_RANDOM_BRUSH : return("DRAW_OBJ_RANDOM_BRUSH");
        case DRAW_OBJ_RANDOM_BALLPEN:return("DRAW_OBJ_RANDOM_BALLPEN");
        case DRAW_OBJ_RANDOM_MARK:return("DRAW_OBJ_RANDOM_MARK");
        case DRAW_OBJ_RANDOM_FIXPEN:return("DRAW_OBJ_RANDOM_FIXPEN");
        case DRAW_OBJ_RANDOM_PEN1      : return("DRAW_OBJ_RANDOM_PEN1");
        case DRAW_OBJ_RANDOM_PENCIL1   : return("DRAW_OBJ_RANDOM_PENCIL1");
        case DRAW_OBJ_RANDOM_BRUSH1    : return("DRAW_OBJ_RANDOM_BRUSH1");
        case DRAW_OBJ_RANDOM_BALLPEN1  : return("DRAW_OBJ_RANDOM_BALLPEN1");
        case DRAW_OBJ_RANDOM_MARK1     : return("DRAW_OBJ_RANDOM_MARK1");

        }
        return("PW_OJB_UNKNOW");
    }

    protected int mDrawObjectType = -1;
    protected EinkPWInterface mEinkPWInterface;
    protected Paint mDrawObjectPaint;

    /**
     * Canvas of the float bitmap, fetched lazily by getFloatingCanvas and reset to null by
     * setPWInterface so that it matches the current interface.
     */
    private Canvas mFloatingCanvas;
    /**
     * Static, so one Paint is shared by every handler instance, and changes made through one
     * handler are seen by all the others.
     */
    protected static Paint mFloatDrawPaint = new Paint();

    /**
     * Flag bits for the constructor's objFlag. Each is a distinct power of two from 1 to 1024, so
     * they can be ORed together; for example, RESETPOINTS|FINEPOINTS is 129.
     */
    public static final int DRAWOBJ_FLAG_RESETPOINTS = 1;
    public static final int DRAWOBJ_FLAG_PREPARE_HOSTPW = 2;
    public static final int DRAWOBJ_FLAG_PREPARE_HOSTPURE = 4;
    public static final int DRAWOBJ_FLAG_PREPARE_FLOATBMP = 8;
    public static final int DRAWOBJ_FLAG_WORK_HEAVYX = 16;
    public static final int DRAWOBJ_FLAG_WORK_HEAVYN = 32;
    public static final int DRAWOBJ_FLAG_FREEPOINTS = 64;

    public static final int DRAWOBJ_FLAG_FINEPOINTS = 128;

    public static final int DRAWOBJ_FLAG_ERASEPAINT = 256;
    public static final int DRAWOBJ_FLAG_INTERSECTAUTO = 256*2;
    public static final int DRAWOBJ_FLAG_DETAILPOINTS = 256*4;

    protected int mDrawObjectFlag = 0;

    /**
     * DRAW is 0, while UNDO and REDO are separate bits. isRepaint tests for equality with REDO, so
     * a combined value of 3 does not count as a repaint.
     */
    public static final int DRAWOBJ_ACTION_DRAW = 0;
    public static final int DRAWOBJ_ACTION_UNDO = 0x01;
    public static final int DRAWOBJ_ACTION_REDO = 0x02;
    protected int mDrawObjectAction = DRAWOBJ_ACTION_DRAW;

    protected int mPenType = -1;
    /**
     * Null until setDrawAffectRect is called. The getter hands out the stored Rect itself, so a
     * caller that modifies it changes the handler's state.
     */
    protected Rect mDrawAffectRect = null;

    public PWDrawObjectHandler(int objType, int objFlag) {
        mDrawObjectType = objType;
        mDrawObjectFlag = objFlag;
    }

    public int getDrawObjectType(){ return mDrawObjectType; }

    public int getDrawObjectFlag(){return mDrawObjectFlag; }

    public Paint getDrawObjectPaint(){ return mDrawObjectPaint; }
    public void setDrawObjectPaint(Paint paint){ mDrawObjectPaint = paint; }

    public int getDrawObjectAction(){ return mDrawObjectAction; }
    public void setDrawObjectAction(int action){ mDrawObjectAction = action; }

    public int getPenType(){ return mPenType; }
    public void setPenType(int penType){ mPenType = penType; }

    public Rect getDrawAffectRect(){ return mDrawAffectRect; }
    public void setDrawAffectRect(Rect r){ mDrawAffectRect = r; }

    /**
     * Replacing the interface drops the cached floating canvas so the next getFloatingCanvas
     * fetches from the new interface. This must be called before any floating-canvas use, because
     * getFloatingCanvas dereferences mEinkPWInterface.
     */
    public void setPWInterface(EinkPWInterface PW){mEinkPWInterface = PW; mFloatingCanvas=null;}

    /**
     * Returns the cached canvas, fetching it on first use. A null result is logged with a stack
     * trace but not cached, so every later call asks the interface again until it succeeds.
     */
    public Canvas getFloatingCanvas(){
        if(mFloatingCanvas == null) {
            mFloatingCanvas = mEinkPWInterface.getFloatBitmapCanvas();
            if(mFloatingCanvas == null)
                Log.e("ObjectHandle", "getFloatingCanvas Failed!!", new RuntimeException("ObjectHandle"));
        }
        return mFloatingCanvas;
    }

    /**
     * Makes the given area of the float bitmap fully transparent. The save/restore pair brackets
     * the clip so later drawing on the shared canvas is not limited to clearRect. If no canvas is
     * available, nothing happens.
     */
    protected void clearFloatBmpRect(Rect clearRect){
        Canvas floatCanvas = getFloatingCanvas();
        if(floatCanvas != null) {
            floatCanvas.save();
            floatCanvas.clipRect(clearRect);
            floatCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            floatCanvas.restore();
        }
    }

    /**
     * For type 6 with flags 129, this produces "ObjectHandle(PW_OBJ_LINE-0x81 " followed by the
     * pen-type name and ")".
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(64);
        sb.append("ObjectHandle(");
        sb.append(getObjTypeString(mDrawObjectType));
        sb.append("-0x" + Integer.toHexString(mDrawObjectFlag));
        sb.append(" " + EinkPWInterface.getPenTypeString(mPenType));
        sb.append(")");
        return(sb.toString());
    }

    //returns:
    public static final int DRAWOBJ_RET_NODRAW = 0;
    /**
     * Return bits for drawPoints and the related hooks, each one bit above the previous: DRAWPW 1,
     * ERASE 2, DRAWFLOAT 4, DRAWOBJ 8, CHECKAFFECT 16, DISPFULL 32, DISPFAST 64, DISPAUTO 128,
     * DELAYDONE 256. NODRAW, which is 0, means none.
     */
    public static final int DRAWOBJ_RET_DRAWPW = 1;
    public static final int DRAWOBJ_RET_ERASE = DRAWOBJ_RET_DRAWPW<<1;
    public static final int DRAWOBJ_RET_DRAWFLOAT = DRAWOBJ_RET_ERASE<<1;
    public static final int DRAWOBJ_RET_DRAWOBJ = DRAWOBJ_RET_DRAWFLOAT<<1;
    public static final int DRAWOBJ_RET_CHECKAFFECT = DRAWOBJ_RET_DRAWOBJ<<1;

    public static final int DRAWOBJ_RET_DISPFULL = DRAWOBJ_RET_CHECKAFFECT<<1;
    public static final int DRAWOBJ_RET_DISPFAST = DRAWOBJ_RET_DISPFULL<<1;
    @Deprecated
    public static final int DRAWOBJ_RET_DISPAUTO = DRAWOBJ_RET_DISPFAST <<1;
    public static final int DRAWOBJ_RET_DELAYDONE = DRAWOBJ_RET_DISPAUTO<<1;
    /**
     * Masks the low 12 bits, which cover every RET bit above; the highest of those is 256.
     */
    public static final int DRAWOBJ_RET_VALMASK = 0xFFF;

    public void onDrawInit(){
    }

    /**
     * The default radius is the pen width; the point and the eraser width are ignored here.
     */
    public float calcPointRadus(PWInputPoint curPoint , float penWidth, float eraseWidth){
        return penWidth;
    }

    public Object getDrawObjectData(){ return(null); }

    /**
     * Draws from firstPoint to lastPoint, appends the changed areas to dirtyRects and returns an
     * OR of DRAWOBJ_RET bits that tells the caller what to refresh.
     */
    public abstract int drawPoints(Canvas canvas, PWInputPoint firstPoint,
       PWInputPoint lastPoint, RectArray dirtyRects/*out*/, Paint penPaint);

    /**
     * The default passes the millisecond count through unchanged as the repeat count.
     */
    public int getMsRepeatCnt(int ms){ return ms; }

    /**
     * By default nothing is drawn and the result is DRAWOBJ_RET_NODRAW (0); onDelayDraw below does
     * the same.
     */
    public int drawSamePoint(Canvas canvas, PWInputPoint first, PWInputPoint lastPoint,
             RectArray dirtyRects/*out*/, Paint penPaint){ return(0); }

    public int onDelayDraw(Canvas canvas, RectArray dirtyRects, Paint penPaint, Object param) { return(0); }

    public void onRedrawStart(Canvas canvas, Paint penPaint){ }
    public void onRedrawEnd(Canvas canvas, Paint penPaint){ }

    /**
     * Writes into the caller's affectRect the area covered by the object spanning first to last.
     */
    public abstract void getDrawAffectRect(PWInputPoint first, PWInputPoint last, Rect affectRect/*out*/);

    public boolean checkDrawAffective(){ return(true); }

    /**
     * A repaint is requested only while the action is exactly REDO; DRAW and UNDO give false.
     */
    public boolean isRepaint(PWInputPoint first, PWInputPoint last) {
        return (getDrawObjectAction() == DRAWOBJ_ACTION_REDO);
    }

    /**
     * Results for getXYDistance: negative means inside, zero means on the object's outline and
     * positive means outside. The default treats every position as outside.
     */
    public static final int XYDIFF_INSIDE = -1;
    public static final int XYDIFF_ONLINE = 0;
    public static final int XYDIFF_OUTSIDE = 1;;
    public int getXYDistance(PWInputPoint first, PWInputPoint last, Rect affectRect, int x, int y){ return(XYDIFF_OUTSIDE);}; // XYDIFF_INSIDE, XYDIFF_ONLINE, XYDIFF_OUTSIDE

    /**
     * Adds the point's dirty square, joined with its predecessor's, to dirtyRects and returns how
     * many rects were added: 1, or 0 when dirtyRects is null. It uses this handler's mPointsRect
     * as scratch.
     */
    public int getDrawPointRects(PWInputPoint curPoint, RectArray dirtyRects/*out*/){
        if(dirtyRects != null){
           getPointsRect(curPoint, mPointsRect);
           dirtyRects.addRect(mPointsRect);
           return(1);
        }

       return(0);
    }

    /**
     * Static scratch shared by all handlers for the previous point's square in getPointsRect,
     * whereas mPointsRect belongs to each instance.
     */
    protected static Rect mTempRect = new Rect();
    protected Rect mPointsRect = new Rect();
    /**
     * Square of side 2*radius around the point. Example: x=10, y=20, radius 3 gives
     * (7,17)-(13,23). An unset radius of -1 gives an inverted rect.
     */
    public void getPointRect(PWInputPoint curPoint, Rect result) {
        int radus = curPoint.getRadus();
        result.left = curPoint.x - radus;
        result.top = curPoint.y - radus;
        result.right = curPoint.x + radus;
        result.bottom = curPoint.y + radus;
    }
    /**
     * With a previous point, the result is the union of both squares; for example, prev (10,20) r3
     * and current (16,20) r3 give (7,17)-(19,23). Without one, it is the current point's square
     * alone.
     */
    public void getPointsRect(PWInputPoint curPoint, Rect result){
        PWInputPoint prevPoint = curPoint.getPrev();
        if(prevPoint != null){
            getPointRect(prevPoint, mTempRect);
            getPointRect(curPoint, result);
            result.union(mTempRect);
        }else{
            getPointRect(curPoint, result);
        }
    }
}
