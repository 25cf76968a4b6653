/*
 * Declares the contract of an e-paper handwriting layer: how callers feed it touch input, set pen
 * type, width and color, load and save stroke files, manage undo, redo and step repaint, and mark
 * writable, unwritable and on-top regions. Integer constants give the legal values for these
 * calls, such as redraw speeds, touch-dispatch modes, antialias modes, selection kinds and pen
 * types. The only method with a body is getPenTypeString, which turns a pen-type constant into a
 * display name. Results come back through the nested listener interfaces, which report draw start
 * and end, one-word completion, erasing, raw touches, selection status, repaint completion and
 * file load or save.
 */
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * 电子纸PureWrite接口.
 */
public interface EinkPWInterface {
	public static final String TAG = "EinkPW-1.3.3";
    
    // 笔迹宽度范围
    public static final int MAX_PEN_WIDTH_PIXEL = 9;
    /**
     * Together with MAX_PEN_WIDTH_PIXEL above, this bounds a width of 0 to 9 pixels, and
     * DEFAULT_PEN_PIXELWIDTH of 2 lies inside it. Nothing in this interface clamps a value to this
     * range.
     */
    public static final int MIN_PEN_WIDTH_PIXEL = 0;
    
    /**
     * WT_TYPE_UNKNOW and WT_TYPE_NONE share the value -1, so code that compares a stored value
     * cannot tell them apart.
     */
    @Deprecated public static final int WT_TYPE_UNKNOW  = -1;
    @Deprecated public static final int WT_TYPE_NONE  = -1;
    @Deprecated public static final int WT_TYPE_INTERSECTED  = 0;
    @Deprecated public static final int WT_TYPE_MATTS  = 1;
    @Deprecated public static final int WT_TYPE_LINEFIGURE  = 2;
    @Deprecated public static final int WT_TYPE_SINGLELINE  = 3;
    @Deprecated public static final int WT_DEFAULT_PDSIZE  = 60;

	// 重绘速度
	public static final int RP_SPEED_SLOW = 0;
	/**
	 * The RP_SPEED_* values are meant for the rpSpeed argument of repaintStep. They run from 0
	 * (SLOW) to 3 (NOWAIT).
	 */
	public static final int RP_SPEED_X1 = 1;
	public static final int RP_SPEED_X2 = 2;
	public static final int RP_SPEED_NOWAIT = 3;
	
	// 触摸事件分发方式
	public static final int DISPATH_TOUCH_HOST_NONE = 0;
	/**
	 * The dispatch values 0, 1, 2 and 4 are powers of two apart from 0, but the setter takes a
	 * single int and no code here combines them.
	 */
	@Deprecated public static final int DISPATH_TOUCH_HOST_FIRST = 1;
	/**
	 * Dispatch values are passed to enableTouchDispatch and read back from getTouchDispatch.
	 */
	public static final int DISPATH_TOUCH_HOST_LATER = 2;
	public static final int DISPATH_TOUCH_ALL_DROP = 4;
	
	// 笔迹参数固定的一些默认值
	public static final int DEFAULT_PEN_PIXELWIDTH = 2;
	/**
	 * Colors are Android ARGB ints with alpha 0xFF, so every preset is fully opaque. Because the
	 * top bit is set, each literal is a negative int; for example, 0xFF000000 is -16777216. The
	 * grays have equal R, G and B channels.
	 */
	public static final int PENCOLOR_BLACK = 0xFF000000; // 黑
	public static final int PENCOLOR_WHITE = 0xFFFFFFFF; // 白
	public static final int PENCOLOR_GRAY = 0xFF808080; // 灰
	public static final int PENCOLOR_DRAKGRAY = 0xFF404040; // 深灰
    /**
     * The light gray uses 0xA0 per channel, which is lighter than PENCOLOR_GRAY at 0x80 and
     * PENCOLOR_DRAKGRAY at 0x40.
     */
    public static final int PENCOLOR_LIGTH = 0xFFA0A0A0; // 浅灰
    
    // 反锯齿模式定义
    public static final int ANTIALIAS_TYPE_NOANTI = 0x0; // 不反锯齿
    /**
     * Antialias modes are plain ordinals from 0 to 4 for setDrawObjectPaintAntiAlias, not bit
     * flags. 0x03 equals 0x01 | 0x02, so OR-ing two modes yields a different, deprecated mode.
     */
    public static final int ANTIALIAS_TYPE_ANTIFAUTO = 0x01;
    public static final int ANTIALIAS_TYPE_ANTIAUTO = 0x02; // 自适应反锯齿
    @Deprecated public static final int ANTIALIAS_TYPE_ANTIBFST = 0x03;
    @Deprecated public static final int ANTIALIAS_TYPE_ANTIWFST = 0x04;
	
    // 手势选择的数据类型定义
	public static final int SELOBJ_TYPE_BMP = 0x01; // 位图
	/**
	 * Selection kinds start at 1, so 0 is not one of them.
	 */
	public static final int SELOBJ_TYPE_TXT = 0x02; // 文本
	public static final int SELOBJ_TYPE_WP  = 0x03; // 笔迹
    public static final int SELOBJ_TYPE_GEOMETRY = 0x04; // 几何
 	
    // 笔类型
    public static final int PENTYPE_FIXWIDTH = 0;   // 固定笔宽
    /**
     * Pen-type values are not contiguous. 8 is unassigned and 3, 5 and 6 are deprecated, but
     * getPenTypeString still names them.
     */
    public static final int PENTYPE_PENCIL = 1;   // 铅笔
    public static final int PENTYPE_PEN_1 = 2;    // 钢笔
    @Deprecated public static final int PENTYPE_PEN_2 = 3;
    public static final int PENTYPE_BRUSH_1 = 4;   // 毛笔
    @Deprecated public static final int PENTYPE_BRUSH_2 = 5;
    @Deprecated public static final int PENTYPE_PENCIL_2 = 6;
    public static final int PENTYPE_BALLPEN = 7;  // 圆珠笔
    public static final int PENTYPE_MARK = 9;  // 记号笔
    
    /**
     * Custom types begin at 10, one above the highest built-in value, PENTYPE_MARK at 9.
     */
    @Deprecated public static final int PENTYPE_CUSTOMER_START = 10; // 自定义笔类型起始值
    
    public static final int DEFAULT_PENCIL = PENTYPE_PENCIL;
    public static final int DEFAULT_PEN = PENTYPE_PEN_1;
    public static final int DEFAULT_BRUSH = PENTYPE_BRUSH_1;
    public static final int DEFAULT_BALLPEN = PENTYPE_BALLPEN;
    
    /**
     * DEFAULT_PENTYPE resolves through DEFAULT_PEN to PENTYPE_PEN_1, so its value is 2.
     */
    public static final int DEFAULT_PENTYPE = DEFAULT_PEN;
    
    /**
     * Static interface methods are implicitly public and are called as
     * EinkPWInterface.getPenTypeString. Each case returns at once, so no case falls through. For
     * example, 7 gives "BallPen", 3 gives "Pen1", and 0 gives "FixPen".
     */
    static String getPenTypeString(int penType) {
    	switch (penType) {
    	case EinkPWInterface.PENTYPE_BALLPEN: return "BallPen"; 
    	case EinkPWInterface.PENTYPE_BRUSH_1: return "Brush"; 
    	case EinkPWInterface.PENTYPE_PEN_1: return "Pen"; 
    	case EinkPWInterface.PENTYPE_PEN_2: return "Pen1"; 
    	case EinkPWInterface.PENTYPE_BRUSH_2: return "Brush1"; 
        case EinkPWInterface.PENTYPE_PENCIL_2: return "Pencil1"; 
        case EinkPWInterface.PENTYPE_PENCIL: return "Pencil"; 
        case EinkPWInterface.PENTYPE_MARK: return "Mark"; 
        
    	case EinkPWInterface.PENTYPE_FIXWIDTH: return "FixPen"; 
    	default: break;
    	}
    	// Reached for any value without a case, such as 8, 10, any custom type at or above
    	// PENTYPE_CUSTOMER_START, or a negative number.
    	return "PEN_UNKNOW";
    }

    /** 开启或关闭日志 */
    void OSULOG(String logs, boolean printStack);
	
	int getSeqId();

    /** 设置手指事件分发方式 */
    void enableTouchDispatch(int dispatchType);
    
    /** 返回手指事件分发方式 */
    int getTouchDispatch();

	/**
	 * 设置是否禁止pw绘制的触摸事件
	 * @param disable
	 */
	void disableTouchInput(boolean disable);
    
    // 笔点击的回调
    interface PWEventClickCallback {
    	public void onClick(Bitmap bitmap, int ex, int ey);
    }
    
    /**
     * 开启或禁止笔点击
     * @param enable 开启还是禁止
     * @param eventClickCallback 点击后的回调事件
     */
    void enablePenClick(boolean enable, PWEventClickCallback eventClickCallback);

    /**
     * This overload enables or disables pen click without supplying a PWEventClickCallback.
     */
    void enablePenClick(boolean enable);
    
    /** 设置笔点击的移动距离 */
    void setPenClickMoveOutMM(float moveOutMM);

    void setOneWordDelayMs(int delayMs);
    
	@Deprecated
	Canvas lockCanvasFast();
	
	@Deprecated
	void postCanvasFast(Canvas canvas, Rect evFullPaint, boolean now);
	
	@Deprecated
	void postCanvas(Canvas canvas, boolean now);
	
    @Deprecated
	void syncSurfaceDisplay();
    
    @Deprecated
	void setEinkFCMode(boolean selfRef);

    /**
     * 书写时是否锁定UI
     * @param isLock 是否UI锁定
     */
    void setLockUIWhenWriting(boolean isLock);

	/**
	 * Both dirty-rect methods take an int coord alongside the region and return a boolean.
	 */
	boolean addOneDirtyRect(Rect rect, boolean isMergeDirty, int coord);

	boolean addDirtyRects(RectArray in, int coord);

    /**
     * 通知Host刷新一个区域.
     * @param rect 刷新区域
     */
    void invalidateHost(Rect rect);

    @Deprecated
	ArrayList<Rect> getHostViewDirty();
	
    @Deprecated
	void setEinkPWMode(short eA2Mode);

	@Deprecated
	void setEinkEraseMode(short eA2Mode);
	
	@Deprecated
	void setEinkA2Gate(int rate);
	
	@Deprecated
	void setEinkEraseA2Gate(int rate);
    
	@Deprecated
	void setGrayEraseRect(Rect rect);
	
	@Deprecated
	void setHostView(View hostView);
	
	/**
	 * The host-view hooks report enable, visibility and attach or detach changes. These methods do
	 * not read them from the view themselves.
	 */
	void onHostViewEnableChanged(boolean isEnable);
	
	void onHostViewVisibleChanged(boolean isVisible);
	
    void onHostViewAttachedToWindow();
    void onHostViewDetachedFromWindow();

    @Deprecated
	View getHostView();
    
    @Deprecated
	Rect getWinFrame();
	
    /**
     * 设置滚动布局
     * @param scrollView 布局
     */
    void setScrollView(View scrollView);
    
    /**
     * 设置滚动区域
     * @param rect
     */
    void setScrollRect(Rect rect);
    
    /**
     * 获取滚动区域
     * @return 滚动区域
     */
    Rect getScrollRect();
    
	/**
	 * Because this extends the deprecated PWSaveBitmapListener, an implementer must also provide
	 * saveDone, for four callbacks in all. The onUIT flag on the load callbacks tells the receiver
	 * which thread the call came from.
	 */
	interface PWLSBitmapListener extends PWSaveBitmapListener {
		void loadPngDone(String pngPath, boolean onUIT);
		void loadTchDone(String tchPath, boolean onUIT);
		void saveAllDone(String pngPath, String tchPath);
	}
	/**
	 * This form takes no listener. setLoadFilePathWithListener below adds a PWLSBitmapListener
	 * that receives the load and save callbacks.
	 */
	void setLoadFilePath(String filePath, boolean now);
	
    /**
     * 加载笔迹文件
     * @param filePath 绝对路径
     * @param now 是否立即加载
     */
    void setLoadFilePathWithListener(String filePath, boolean now, PWLSBitmapListener loadBmpListener);
    void setPreloadFilePath(String filePath);
    
    /** 释放指定路径的缓存 */
    boolean freeCachePWBitmapFilePath(String tchFilePath);
    /**
     * The two-argument overload adds a repaintOnFreeDefault flag. Both return a boolean result.
     */
    boolean freeCachePWBitmapFilePath(String tchFilePath, boolean repaintOnFreeDefault);
    
    /** 释放所有缓存 */
    void freeAllPWBitmapCache(boolean quiet);
    /**
     * Takes the same listener type as the load and saveBitmap(PWLSBitmapListener) calls, so one
     * implementation can serve all three.
     */
    void reLoadFilePath(String filePath, PWLSBitmapListener saveAllListener);
	
	/** 获取当前的笔迹文件路径 - tch */
	String getPWTouchFilePath();

    /** 获取当前的笔迹文件路径 - png */
	String getPWBitmapFilePath();
	
	/** 设置是否需要写入文件 */
    @Deprecated
	void setNeedSaveFiles(boolean needToFile);
	
	/** 获取是否需要写入文件*/
    @Deprecated
	boolean getNeedSaveFiles();
    
	/** 禁止笔擦除 */
	void disablePenErase(boolean disable);

	boolean isPenEraseDisable();
	
    @Deprecated
	void dispalyPWBitmapOnGone(boolean reDisplayBitmap);
	
    // 设置笔迹宽度
    @Deprecated float setPenSettingWidthExt(int width);
	
    /**
     * The int width setter returns an int, while its deprecated Ext form returns a float.
     * getPenStdWidth and setPenStdWidth work with float widths.
     */
    int setPenSettingWidth(int width);
	
    int getPenSettingWidth();

	float getPenStdWidth();
	
	/**
	 * 设置笔迹宽度
	 * @param stdWidthExt
	 */
	void setPenStdWidth(float stdWidthExt);
		
	// 设置擦除宽度
    @Deprecated float setPenEraseWidthExt(int width);
	
    int setPenEraseWidth(int width);
	
    int getPenEraseWidth();

	float getPenStdEraseWidth();
    
	/**
     * 设置擦除宽度
     * @param stdWidthExt
     */
    void setPenStdEraseWidth(float stdWidthExt);
    
    /**
     * Width and erase-width mappings are passed as raw float arrays. The interface fixes neither
     * their length nor their layout.
     */
    void setPenWithMapArray(float[] penMapArray);
    
    void setPenEraseWithMapArray(float[] penEraseMapArray);
    
	// 设置当前笔迹颜色
	int setPenColor(int penColor);
	
	// 得到当前笔迹颜色
	int getPenColor();
	
	@Deprecated
	float getPenAdjRate();
	
	/** 注册绘制对象的回调 */
	void registerDrawObjectHandler(PWDrawObjectHandler pwDrawObjHandler);
	/** 取消绘制对象的回调 */
	void unRegisterDrawObjectHandler(PWDrawObjectHandler pwDrawObjHandler);
    
	/**
	 * 设置笔迹的事件回调
	 */
	void setDrawEventListener(PWDrawEvent drawEvent);
	/**
	 * 含点位的笔迹的事件回调
	 * @param drawEvent
	 */
	void setDrawEventListener(PWDrawEventWithPoint drawEvent);
	
	/**
	 * 设置擦除的事件回调
	 */
	void setEraseEventListener(PWEraseEventListener eraseEventListener);

    /**
     * pw上触摸事件回调
     * @param touchEventListener 回调事件
     */
    void setPWTouchEventListener(PWTouchEventListener touchEventListener);
    
    /**
     * 清除接口
     * @param rect 清除区域
     */
    void clearContent(Rect rect, boolean async, boolean needCanvas);
    
    /**
     * @param rect 清除区域
     */
    @Deprecated
    void clearContent(Rect rect, boolean async, boolean needCanvas, boolean now);

    /**
     * 清除指定区域
     * @param clearRect 清除区域
     */
    @Deprecated
    void clearPWRect(Rect clearRect);
    
    /**
     * 设置是否开启PureWrite
     * @param pwEnable 是否开启PureWrite
     */
    void setPWEnabled(boolean pwEnable);
    
    /** 禁止PW输入 */
    void disablePWInput(boolean isDisable);

    /**
     * @return PureWrite Bitmap
     */
    Bitmap getPureWriteBitmap();
    
    /**
     * 获取 PureWrite Bitmap 引用
     * @return PureWrite Bitmap
     */
    Bitmap getPureWriteBitmapRef();

    /**
     * 释放Bitmap引用
     * @param bitmap
     */
    void freePureWriteBitmap(Bitmap bitmap);

    /**
     * 获取缓存中的Bitmap
     * @param filePath 缓存图片路径
     * @return Bitmap
     */
    Bitmap getCachePWBitmapFilePathRef(String filePath, boolean noLoadIfNot);
    
	/**
	 * 进行图片的绘制,参考Canvas#drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint)
	 * @param bitmap 图片
	 * @param src 源区域
	 * @param dst 目标区域
	 * @param postRp 是否立即刷新
	 */
	void setPWBitmap(Bitmap bitmap, Rect src, Rect dst, boolean postRp);

	/**
	 * 进行图片的绘制
	 * @param bitmap 图片
	 */
	void setPWBitmap(Bitmap bitmap);

    /**
     * 保存PWBitmap
     * @param saveBitmapListener 保存结果通知
     */
    void saveBitmap(boolean saveBoth, PWSaveBitmapListener saveBitmapListener);
    
    /** 保存 tch, png 文件 */
    void saveBitmap(PWLSBitmapListener saveAllListener);
    
    /** 保存并等待完成 */
    void saveBitmapAndWaitDone(long delayNow);

    /**
     * 设置是否开启手指书写
     * @param writable 是否可以书写
     */
    void setFingerWritable(boolean writable);

    /**
     * 获取当前是否开启手指书写
     */
    boolean getFingerWritable();

    /**
     * 设置是否开启手指擦除
     * @param erasable 是否可以擦除
     */
    void setFingerErasable(boolean erasable);

    /**
     * 获取当前是否开启手指擦除
     */
    boolean getFingerErasable();
    
	/**
	 * setWifiCasting and isAtWifiCasting form a setter and query pair for one boolean flag.
	 */
	void setWifiCasting(boolean isCasting);
	boolean isAtWifiCasting();
	
	// ***************************************** 绘制对象
    
	/**
     * 设置绘制对象类型
     * @param drawObjectType 绘制对象类型
     */
    void setDrawObjectType(int drawObjectType);

    /**
     * 获取绘制对象类型
     */
    int getDrawObjectType();
    
    /**
     * Returns a PWDrawObjectHandler, the same type accepted by registerDrawObjectHandler and
     * postDrawObjectCallback.
     */
    PWDrawObjectHandler getCurDrawObjectHandler();
    
    Canvas getFloatBitmapCanvas();
    
    /**
     * Pairs a handler with an arbitrary object and an int what code. The int is an opaque code
     * chosen by the caller.
     */
    void postDrawObjectCallback(PWDrawObjectHandler pwDrawObjHandler, Object obj, int what);
    
    /**
     * 设置绘制的Paint为STROKE或FILL
     * @param fill STROKE或FILL
     */
    void setDrawObjectPaintFill(boolean fill);

    /**
     * The getter matching setDrawObjectPaintFill, where true selects FILL and false selects
     * STROKE.
     */
    boolean getDrawObjectPaintFill();

    /**
     * 设置绘制的Paint的反锯齿模式
     * @param type 反锯齿模式
     */
    void setDrawObjectPaintAntiAlias(int type);

    /**
     * 获取绘制的Paint的反锯齿模式
     */
    int getDrawObjectPaintAntiAlias();
	
    /**
     * 添加一个选择对象
     * @param bitmap 对象的bitmap
     * @param pathRect 对象的区域
     * @param info 附加数据
     * @param objStatusListener 选中，移动，移除等状态回调
     * @return 对象ID
     */
    int addSelectObj(int mode, Bitmap bitmap, Rect pathRect, Object info, PWSelectObjStatusListener objStatusListener, boolean selAtPop);

    /**
     * 删除选择对象
     * @param id 对象id
     * @param info 附加数据
     */
    void removeSelectObj(int id, Object info);

    @Deprecated
    public void setBgMatts(BackGroundMatts backGroundMatts);
    
    @Deprecated
    public BackGroundMatts getBgMatts();
    
    @Deprecated
    public void registerBgMatts(BackGroundMatts backGroundMatts);
    
    @Deprecated
    void setBackGroupMatts(int type, int idType);
    
    @Deprecated
    int getBackGroundMattsType();

    /**
     * 获取可以回退的步数
     */
    int getAvailableUndo();

    /**
     * 回退上一步操作
     */
    boolean unDo();
    
    /**
     * 回退上一步操作
     */
    boolean unDo(boolean async);
    
    /**
     * Undo and redo each have overloads that take an ex, ey position, while the plain unDo and
     * reDo forms take none. All of them return a boolean.
     */
    boolean unDoByXY(int ex, int ey);

    /**
     * 获取可以前进的步数
     */
    int getAvailableRedo();

    /**
     * 回退后，向前一步
     */
    boolean reDo();
    
    /**
     * Position-based counterpart of reDo(), taking the same kind of ex, ey pair as unDoByXY.
     */
    boolean reDo(int ex, int ey);
    
    /**
     * 获取指定步的点
     * @return point list
     */
    ArrayList<PWInputPoint> getStepPointArray(int undoStep);

    /**
     * 获取可以重绘的步数
     */
    int getAvailableRepaintStep();

    /**
     * 按步数进行重绘，返回是否成功发起
     * @param listener 重绘完成回调
     */
    boolean repaintStep(int undoStep, int startEx, int startEy, int rpSpeed, RepaintListener listener);
    
    /**
     * Passed to repaintStep, which itself returns whether the repaint was started. onRepaintDone
     * later reports success or failure of the run.
     */
    interface RepaintListener {
    	public void onRepaintDone(boolean success);
    }
    
    /**
     * stopRepaint, isRepainting and isCurrentWriting let a caller check or cancel an ongoing step
     * repaint.
     */
    void stopRepaint();
    boolean isRepainting();
    boolean isCurrentWriting();

    @Deprecated
	boolean repaintOnePoint();
    
    @Deprecated
	boolean emulateLastTouchInput();
	
    /** 不可书写区域 */
    void addUnWriteRect(Rect touchPath);
    /**
     * Getter and clearer for the rects added through addUnWriteRect. getAllPWListDrawRect and
     * getCurPWListDrawRect return single bounding rects.
     */
    ArrayList<Rect> getUnWriteRectList();
    void clearUnWriteRectList();
    Rect getAllPWListDrawRect();
    Rect getCurPWListDrawRect();
    
    @Deprecated
    void addGrayRect(Rect grayRec);
    @Deprecated
    ArrayList<Rect> getGrayRectList();
    @Deprecated
    void clearGrayRectList();
    
    /** 可书写区域 */
    boolean addWritableRects(ArrayList<Rect> hwWriteableList);
    /**
     * Writable rects are added as a whole list and removed all at once, and both calls return a
     * boolean. No method here removes a single writable rect.
     */
    boolean rmAllWritableRects();
    
    /** OnTop View */
    void addOnTopView(View onTopView);
    /**
     * There are two removal forms for on-top views. The X variant returns a boolean, while
     * removeOnTopView returns nothing.
     */
    boolean removeOnTopViewX(View onTopView);
    void removeOnTopView(View onTopView);
    
    /** 外部传递触摸事件 */
    boolean sendBackEvent(MotionEvent event, boolean skipRemoveMath);
    
    /**
     * Each sendBackEvent overload adds inputs: XY adds an origin, AXYP adds an explicit action,
     * coordinates, pointer id and pressure, and Tilt adds tiltX and tiltY. Every overload ends
     * with skipRemoveMath.
     */
    boolean sendBackEventXY(MotionEvent event, int orginX, int orginY, boolean skipRemoveMath);
    
    /**
     * p is an int pressure paired with maxPressure as its full-scale value, so both must use the
     * same unit.
     */
    boolean sendBackEventAXYP(MotionEvent event, int action, int x, int y, int id, int p, float maxPressure, boolean skipRemoveMath);
    
    /**
     * Same parameters as sendBackEventAXYP, plus int tiltX and tiltY placed before skipRemoveMath.
     */
    boolean sendBackEventAXYPTilt(MotionEvent event, int action, int x, int y, int id, int p, float maxPressure, int tiltX, int tiltY, boolean skipRemoveMath);
    
    boolean setCurrentPWBmpAsSleepBmp();
    /**
     * This overload supplies the sleep bitmap directly instead of using the current one.
     */
    boolean setCurrentPWBmpAsSleepBmp(Bitmap sleepBmp);

    @Deprecated
    void setWritableWhenImeInput(boolean writableWhenImeInput);
    
    /** 笔类型设置 */
    public void setPenType(int penType);
    /**
     * The syncOther flag is the only difference from setPenType(int). isPenTypeValid lets a caller
     * check a value, for example one outside the PENTYPE_* set, before setting it.
     */
    public void setPenType(int penType, boolean syncOther);
    public int getPenType();
    
    public boolean isPenTypeValid(int penType);
    
    @Deprecated
	public void setCustomerPenType(int penType, float scale, int color, float delayRate);
	
	/** 选择对象的像素距离 */
    public void setSelectPixelDistance(int pixelDistance);
    public int getSelectPixelDistance();

	/** 注册按笔类型更改点宽度的回调 */
    public interface OnUpdatePointWidthCallBack { abstract float getPointWidth(int controlType, int penType, PWInputPoint point, float originWidth);}
    /**
     * Callbacks are registered per pen type. unregisterPointWidthCallBack takes only the pen type,
     * not the callback instance. getPointWidth receives the width as originWidth and returns the
     * width to use as a float.
     */
    public void registerPointWidthCallBack(int penType, OnUpdatePointWidthCallBack callBack);
    public void unregisterPointWidthCallBack(int penType);
    
    /** 当前是否正在擦除 */
    public boolean isErasing();

    void updateSufaceVisible(boolean nowVisible);

    void setPWBitmapInVisible(boolean nowVisible);
    
    public void DrawPWBitmapInternal(Canvas canvas);
    
    public void onWindowChanged();
    public void onWindowDied();
    
    void setVriSurface(Surface surface);
    
    Bitmap getFloatBitmap();
    
	void dumpPointLists(String actPid);
    
    void setFlyBlossEnable(boolean isEnable);
    
    /* 获得绘制使用的Paint */
    Paint getDrawingPaint();
    /* 获得擦除使用的Paint */
    Paint getErasingPaint();
    /* 获得回退使用的Paint */
    Paint getUndoPaint();
    
    /** 设置CPU 频率 */
    void setCpuFreqLevel(int freqLvMax);
    /**
     * Pairs with setCpuFreqLevel, which takes a maximum frequency level.
     */
    void restoreCpuFreq();
    
    void setCurSelObjInVisible(boolean nowInVisible);

    /**
     * Takes a delay in milliseconds, like saveBitmapAndWaitDone, which takes a long delay.
     */
    void waitObjWriterDone(long delayMs);
	
	/**
	 * 获取当前还没有画完的区域
	 * @param clipRectToDraw 输出区域
	 */
    void getUndrawPWRect(Rect clipRectToDraw);
    
    /**
     * Each of the four events carries the same bitmap, selRect, drawRect and info parameters.
     * addSelectObj takes this listener together with a bitmap, a rect and an info object.
     */
    public interface PWSelectObjStatusListener {
        void onSelect(Bitmap bitmap, Rect selRect, Rect drawRect, Object info);
        void onUnSelect(Bitmap bitmap, Rect selRect, Rect drawRect, Object info);
        void onMove(Bitmap bitmap, Rect selRect, Rect drawRect, Object info);
        void onRemove(Bitmap bitmap, Rect selRect, Rect drawRect, Object info);
    }
    
    /**
     * Installed through setPWTouchEventListener. It receives both the Android MotionEvent and a
     * PWInputPoint for the same touch.
     */
    public interface PWTouchEventListener {
        void onPWTouchEvent(MotionEvent motionEvent, PWInputPoint touchEvent);
    }
    
    /**
     * Although deprecated, this type is still the parent of PWLSBitmapListener and the listener
     * type of saveBitmap(boolean, ...).
     */
    @Deprecated
    public interface PWSaveBitmapListener {
        void saveDone(String fileName);
    }
    
    /**
     * Installed through setDrawEventListener(PWDrawEvent). At stroke end it receives the drawn
     * points as a list of Point.
     */
    public interface PWDrawEvent {

        void onTouchDrawStart(Bitmap bmp, boolean clearCanvas);

        /**
         * 笔迹绘制之后回调接口
         * @param bmp 渲染图片
         * @param dirtyRect dirty区域
         */
        void onTouchDrawEnd(Bitmap bmp, Rect dirtyRect, ArrayList<Point> drawList);

        /**
         * 一个字书写完成的回调接口
         * @param bmp 渲染图片
         * @param dirtyRect dirty区域
         */
        void onOneWordDone(Bitmap bmp, Rect dirtyRect);
        
    }
    
    /**
     * Installed through the other setDrawEventListener overload. Instead of a point list, it
     * receives the stroke start and end as PWInputPoint values; onOneWordDone has the same
     * signature as in PWDrawEvent.
     */
    public interface PWDrawEventWithPoint {

        void onTouchDrawStart(Bitmap bmp, boolean clearCanvas, PWInputPoint drawStart);

        /**
         * 笔迹绘制之后回调接口
         * @param bmp 渲染图片
         * @param dirtyRect dirty区域
         */
        void onTouchDrawEnd(Bitmap bmp, Rect dirtyRect, PWInputPoint drawStart, PWInputPoint drawEnd);

        /**
         * 一个字书写完成的回调接口
         * @param bmp 渲染图片
         * @param dirtyRect dirty区域
         */
        void onOneWordDone(Bitmap bmp, Rect dirtyRect);
        
    }
    
    public interface PWEraseEventListener {
    	
        /**
         * Receives each erase MotionEvent with a flag for whether erasing is active and returns a
         * boolean. onEraseDone then passes a bitmap and a rect.
         */
        boolean onEraseEvent(MotionEvent motionEvent, boolean isErasing);
        
        void onEraseDone(Bitmap altBitmap, Rect path2bmpRect);
    }
    
    /**
     * The type used by the deprecated setBgMatts, getBgMatts and registerBgMatts methods.
     */
    @Deprecated
    public interface BackGroundMatts {
        void drawAllUnits(Canvas canvas, View view);
        int getWTUnitId();
    }
	
}
