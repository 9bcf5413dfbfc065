/*
 * An image editor view that stacks a stroke-drawing image and a movable text caption inside a
 * FrameLayout, and can export the combined picture as a bitmap. Touch events reach
 * onInterceptTouchEvent and onTouchEvent, which route them by mEditMode. In DRAWING mode they go
 * to DrawingController, which records one Path and one Paint per stroke. In any other mode they go
 * to DragDetector, which moves the caption, and to MovementDetector, which lets the container
 * intercept once a finger passes the touch slop. DrawingImageView draws its picture and then calls
 * back into the same DrawingController to paint the strokes, while layout listeners keep the
 * caption inside the container and size the container to the image.
 */
package net.solbeno.snakk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.solbeno.snakk.R;

/**
 * Container that owns the image child, the caption child and the three touch helpers; the
 * setXxxMode methods are the intended way to switch modes because they also adjust focus,
 * visibility and the keyboard.
 */
public class EditImageView extends FrameLayout implements TextWatcher,
        View.OnLayoutChangeListener, View.OnTouchListener {

    /**
     * Default stroke width in dp; DrawingController converts it to pixels, so on a screen with
     * density 3.0 it becomes 6 px.
     */
    protected static final int BRUSH_SIZE = 2;
    protected DrawingImageView mImageView;
    protected TextView mTextView;
    protected InputMethodManager mInputMethodManager;
    /**
     * Chooses where touch events go: DRAWING sends them to mDrawingController, TEXT to the drag
     * and movement detectors.
     */
    protected EditMode mEditMode;
    /**
     * Distance in pixels a finger must move before MovementDetector reports a drag; read from
     * ViewConfiguration for this context.
     */
    protected int mScaledTouchSlop;
    protected MovementDetector mMovementDetector;
    protected DragDetector mDragDetector;
    /**
     * Shared with mImageView, which draws its strokes, so both must refer to the same instance.
     */
    protected DrawingController mDrawingController;

    public EditImageView(Context context) {
        super(context);
        initView(context);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @TargetApi(21)
    public EditImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    protected void initView(Context context){
        // A FrameLayout skips its own onDraw by default; this turns the draw pass back on for the
        // container.
        setWillNotDraw(false);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mScaledTouchSlop = viewConfiguration.getScaledTouchSlop();
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they return null.
        LayoutInflater.from(context).inflate(R.layout.view_edit_image, this, true);
        mImageView = (DrawingImageView) findViewById(R.id.imageView);
        mImageView.addOnLayoutChangeListener(this);
        mImageView.setOnTouchListener(this);
        mTextView = (TextView) findViewById(R.id.textView);
        mTextView.addOnLayoutChangeListener(this);
        mTextView.addTextChangedListener(this);
        // The caption starts non-focusable so a tap cannot raise the keyboard until
        // setActiveTextMode or setInactiveTextMode enables it.
        setEditTextInteraction(false);

        mMovementDetector = new MovementDetector(mScaledTouchSlop);
        // The container is passed so the detector can clamp the caption to this view's width and
        // height.
        mDragDetector = new DragDetector(EditImageView.this, mTextView);

        mDrawingController = new DrawingController(mImageView);
        // The image view only draws strokes once it has been given the controller; before this its
        // onDraw skips them.
        mImageView.setDrawController(mDrawingController);
        mEditMode = EditMode.TEXT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Capping the caption at the container size makes long text wrap inside it, which lets
        // onLayoutChange clamp the caption fully within bounds.
        mTextView.setMaxWidth(w);
        mTextView.setMaxHeight(h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent intercept) {

        boolean handled;
        if (mEditMode != EditMode.DRAWING) {
            mDragDetector.onTouchEvent(intercept);
            handled = mMovementDetector.onTouchEvent(intercept);
        } else {
            handled = mDrawingController.onTouchEvent(intercept);
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        if (mEditMode != EditMode.DRAWING) {
            handled = mDragDetector.onTouchEvent(event);
        } else {
            handled = mDrawingController.onTouchEvent(event);
        }
        return handled;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.editMode = mEditMode;
        // The controller's state is stored as a nested Parcelable inside this view's SavedState.
        savedState.drawingControllerState = mDrawingController.onSaveInstanceState();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object produced by onSaveInstanceState above; the super state has
        // to be handed back to FrameLayout afterwards.
        SavedState savedState = (SavedState) state;
        mEditMode = savedState.editMode;
        mDrawingController.onRestoreInstanceState(savedState.drawingControllerState);
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        switch (v.getId()) {
            case R.id.imageView : {
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        hideKeyboard();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (v.getId()) {
            case R.id.textView : {
                // If the caption's right edge plus its translation lies beyond the container, setX
                // places the right edge on the container edge. Example: container width 500,
                // caption left 0 right 200 with translationX 400 gives 600 > 500, so x becomes 500
                // - 200 + 0 = 300.
                if (right + v.getTranslationX() > getWidth()) {
                    v.setX(getWidth() - right + left);
                } else if (left + v.getTranslationX() < 0) {
                    v.setX(0);
                }
                // Same clamping on the vertical axis, using top, bottom and translationY.
                if (bottom + v.getTranslationY() > getHeight()) {
                    v.setY(getHeight() - bottom + top);
                } else if (top + v.getTranslationY() < 0) {
                    v.setY(0);
                }
                break;
            }
            case R.id.imageView : {
                // The container takes the image's measured size so it wraps the picture exactly,
                // and the caption bounds then match the image.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = mImageView.getWidth();
                layoutParams.height = mImageView.getHeight();
                // requestLayout is posted so the new size is applied in a fresh layout pass after
                // the current one instead of during it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                    }
                });
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-measures the caption as its text changes; the resulting layout change runs the
        // clamping in onLayoutChange.
        mTextView.requestLayout();
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * Keeps TEXT mode for dragging the caption but without the keyboard; an empty caption is
     * hidden while a non-empty one stays visible and focusable.
     */
    public void setInactiveTextMode(){
        mEditMode = EditMode.TEXT;
        hideKeyboard();
        if (mTextView.getText().length() == 0) {
            mTextView.setVisibility(View.GONE);
        }
        setEditTextInteraction(true);
    }

    public void setActiveTextMode(){
        mEditMode = EditMode.TEXT;
        setEditTextInteraction(true);
        mTextView.setVisibility(View.VISIBLE);
        // Focus is requested first because showKeyboard opens the input method for mTextView.
        mTextView.requestFocus();
        showKeyboard();
    }

    /**
     * Strokes are recorded from the next DOWN onward; an empty caption is hidden and made
     * non-focusable so it cannot take touches or the keyboard.
     */
    public void setDrawingMode(){
        mEditMode = EditMode.DRAWING;
        hideKeyboard();
        if (mTextView.getText().length() == 0) {
            mTextView.setVisibility(View.GONE);
        }
        setEditTextInteraction(false);
    }

    /**
     * The value is in pixels and only affects strokes started afterwards, because each stroke
     * copies the brush size into its own Paint at DOWN.
     */
    public void setBrashSize(float brashSize) {
        mDrawingController.setBrushSize(brashSize);
    }

    public void setDrawingColor(int color) {
        mDrawingController.setBrushColor(color);
    }

    public int getDrawingColor() {
        return mDrawingController.getBrushColor();
    }

    /**
     * Returns false when there is no stroke to remove.
     */
    public boolean undoDrawing() {
        return mDrawingController.undo();
    }

    protected void showKeyboard() {
        mInputMethodManager.showSoftInput(mTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void setEditTextInteraction(boolean enabled) {
        mTextView.setFocusable(enabled);
        mTextView.setFocusableInTouchMode(enabled);
    }

    protected void hideKeyboard() {
        mTextView.clearFocus();
        mInputMethodManager.hideSoftInputFromWindow(mTextView.getWindowToken(), 0);
    }

    /**
     * Renders the whole container, so the result contains the image, the strokes and the caption.
     * The cache bitmap is copied into an immutable ARGB_8888 bitmap before destroyDrawingCache
     * releases it, so the returned bitmap stays usable.
     */
    public Bitmap getImageBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap result = getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        destroyDrawingCache();
        return result;
    }

    public boolean isImageModified() {
        return hasAdditionalText() || hasAdditionalDrawing();
    }

    public boolean hasAdditionalText() {
        return mTextView.getText().length() > 0;
    }

    public String getAdditionalText() {
        return mTextView.getText().toString();
    }

    /**
     * True while at least one recorded stroke remains.
     */
    public boolean hasAdditionalDrawing() {
        return !(mDrawingController.getPathList().isEmpty());
    }

    public void resetEditImageView() {
        // Both stroke lists are cleared together, keeping their indices paired for
        // DrawingController.draw.
        mDrawingController.mPaintList.clear();
        mDrawingController.mPathList.clear();
        mEditMode = EditMode.TEXT;
        hideKeyboard();
        mTextView.setText(null);
        mTextView.setVisibility(GONE);
        setEditTextInteraction(false);
        // The image view is invalidated so the removed strokes disappear from the screen.
        mImageView.invalidate();
    }

    enum EditMode {
        TEXT, DRAWING
    }

    /**
     * Saves the edit mode and the controller state along with FrameLayout's own state. The Parcel
     * constructor must read fields in the order writeToParcel writes them: the mode name first,
     * then the nested Parcelable.
     */
    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Parcelable drawingControllerState;
        private EditMode editMode;

        public SavedState(Parcel source) {
            super(source);
            // The mode is stored by its enum name and turned back into the constant with valueOf.
            this.editMode = EditMode.valueOf(source.readString());
            // The class loader of the nested SavedState type is needed for the Parcel to rebuild
            // it.
            this.drawingControllerState = source.readParcelable(DrawingController.SavedState.class.getClassLoader());
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(editMode.name());
            out.writeParcelable(drawingControllerState, 0);
        }
    }

    /**
     * ImageView that, when adjustViewBounds is on, sizes itself to the drawable's aspect ratio,
     * and that paints DrawingController strokes over its picture.
     */
    public static class DrawingImageView extends ImageView {

        private DrawingController mDrawingController;

        public DrawingImageView(Context context) {
            super(context);
        }

        public DrawingImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public DrawingImageView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @TargetApi(21)
        public DrawingImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            Drawable d = getDrawable();
            boolean stretched = false;
            if (d!=null) {
                stretched = getAdjustViewBounds();
            }
            if (d != null && stretched) {
                int dw = d.getIntrinsicWidth();
                int dh = d.getIntrinsicHeight();

                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);

                if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                    // non-exact width exact height
                    setFixedHeightAdjustableWidth(widthSize, heightSize, dw, dh);

                } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                    // non-exact height exact width
                    setFixedWidthAdjustableHeight(widthSize, heightSize, dw, dh);

                } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                    // both exact
                    float dularDimension = (float) widthSize / heightSize;
                    float ImgDimension = (float) dw / dh;
                    // When both sizes are exact, the side that stays fixed is chosen by comparing
                    // aspect ratios. Example: spec 1000x500 (ratio 2.0) and image 400x400 (ratio
                    // 1.0): 2.0 > 1.0, so height stays 500 and width becomes 500 * 400 / 400 =
                    // 500, giving 500x500.
                    if (dularDimension > ImgDimension) {
                        setFixedHeightAdjustableWidth(widthSize, heightSize, dw, dh);
                    } else {
                        setFixedWidthAdjustableHeight(widthSize, heightSize, dw, dh);
                    }

                } else {
                    // non-exact both
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Strokes are drawn after super so they appear on top of the image; the null check
            // covers drawing that happens before setDrawController.
            super.onDraw(canvas);
            if (mDrawingController != null) {
                mDrawingController.draw(canvas);
            }
        }

        /**
         * Walks up the ancestors and treats any ViewGroup that delays child pressed state as a
         * scrolling container; inside one, the computed size is not capped by the spec.
         */
        private boolean isInScrollingParent() {
            ViewParent p = getParent();
            while (p != null && p instanceof ViewGroup) {
                if (((ViewGroup) p).shouldDelayChildPressedState()) {
                    return true;
                }
                p = p.getParent();
            }
            return false;
        }

        private void setFixedHeightAdjustableWidth(int widthSize, int heightSize, int dw, int dh) {
            // Width follows the drawable's aspect ratio. Example: heightSize 300 and image 800x600
            // give round(300 * 800 / 600) = 400, then capped to widthSize unless a scrolling
            // parent is found.
            int width = Math.round((float) (heightSize * dw) / dh);
            if (isInScrollingParent()) {
                setMeasuredDimension(width, heightSize);
            } else {
                setMeasuredDimension(Math.min(width, widthSize), heightSize);
            }
        }

        private void setFixedWidthAdjustableHeight(int widthSize, int heightSize, int dw, int dh) {
            // Height follows the drawable's aspect ratio. Example: widthSize 400 and image 800x600
            // give round(400 * 600 / 800) = 300, then capped to heightSize unless a scrolling
            // parent is found.
            int height = Math.round((float) (widthSize * dh) / dw);
            if (isInScrollingParent()) {
                setMeasuredDimension(widthSize, height);
            } else {
                setMeasuredDimension(widthSize, Math.min(height, heightSize));
            }
        }

        public void setDrawController(DrawingController drawingController) {
            this.mDrawingController = drawingController;
        }
    }

    /**
     * Records strokes as two parallel lists: entry i of mPathList is drawn with entry i of
     * mPaintList. Every add and remove below touches both lists so the indices stay paired, which
     * draw relies on.
     */
    public static class DrawingController {

        protected static final int INVALID_POINTER_ID = -1;
        protected View mTargetView;
        /**
         * Pointer that is drawing the current stroke; it starts at 0 until the first DOWN sets it
         * and becomes INVALID_POINTER_ID after that pointer lifts or the gesture is cancelled.
         */
        protected int mActivePointerId;
        protected List<Path> mPathList;
        /**
         * Stroke being extended by MOVE events; it is also the last element of mPathList.
         */
        protected Path mCurrentPath;
        protected List<Paint> mPaintList;
        protected float mBrushSize;
        protected int mBrushColor;

        public DrawingController(View view) {
            mTargetView = view;
            mPathList = new ArrayList<>();
            mPaintList = new ArrayList<>();
            mBrushColor = Color.BLACK;
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            // Converts BRUSH_SIZE from dp to pixels for this display.
            mBrushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BRUSH_SIZE, metrics);
        }

        /**
         * DOWN starts a new stroke, MOVE extends it, UP redraws, CANCEL discards the newest
         * stroke, and POINTER_UP stops the stroke when its own finger lifts, so later MOVEs are
         * ignored instead of jumping to another finger.
         */
        public boolean onTouchEvent(MotionEvent ev) {
            boolean result = false;
            final int action = MotionEventCompat.getActionMasked(ev);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    // Remember which pointer draws the current path
                    mActivePointerId = MotionEventCompat.getPointerId(ev, 0);

                    mCurrentPath = new Path();
                    mCurrentPath.moveTo(x, y);
                    // A path holding only moveTo draws nothing, so this 1 px segment makes a tap
                    // without movement leave a visible dot.
                    mCurrentPath.rLineTo(-1, -1);
                    mPathList.add(mCurrentPath);
                    // Each stroke gets its own Paint holding the current brush size and color, so
                    // later brush changes do not restyle earlier strokes.
                    Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    currentPaint.setStyle(Paint.Style.STROKE);
                    currentPaint.setStrokeWidth(mBrushSize);
                    currentPaint.setColor(mBrushColor);
                    mPaintList.add(currentPaint);
                    result = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mActivePointerId == INVALID_POINTER_ID) {
                        // Only extend the path if there is an active pointer
                        break;
                    }
                    // The id is mapped back to an index because indices can shift when other
                    // pointers go down or up.
                    final int pointerIndex = MotionEventCompat.findPointerIndex(ev, mActivePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);

                    mCurrentPath.lineTo(x, y);
                    // Redraws the image view so the extended stroke appears.
                    mTargetView.invalidate();
                    result = true;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    mTargetView.invalidate();
                    result = true;
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    // A cancelled gesture drops the stroke that was begun at DOWN, from both
                    // lists.
                    mActivePointerId = INVALID_POINTER_ID;
                    mPathList.remove(mPathList.size()-1);
                    mPaintList.remove(mPaintList.size()-1);
                    mTargetView.invalidate();
                    result = true;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                    if (pointerId == mActivePointerId) {
                        mActivePointerId = INVALID_POINTER_ID;
                    }
                    result = true;
                    break;
                }
            }
            return result;
        }
        
        /**
         * Strokes are drawn in recording order, so later strokes cover earlier ones.
         */
        public void draw(Canvas canvas) {
            for (int i = 0; i < mPathList.size(); i++) {
                Path path = mPathList.get(i);
                Paint paint = mPaintList.get(i);
                canvas.drawPath(path, paint);
            }
        }

        /**
         * Removes the most recent stroke from both lists and redraws.
         */
        public boolean undo() {
            if (!mPathList.isEmpty()) {
                mPathList.remove(mPathList.size() - 1);
                mPaintList.remove(mPaintList.size() - 1);
                mTargetView.invalidate();
                return true;
            } else {
                return false;
            }
        }

        public void setBrushSize(float brushSize) {
            mBrushSize = brushSize;
        }

        public void setBrushColor(int brushColor) {
            this.mBrushColor = brushColor;
        }

        public int getBrushColor() {
            return mBrushColor;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<Path> getPathList() {
            return mPathList;
        }

        protected Parcelable onSaveInstanceState() {
            // The state holds references to the current lists together with the brush settings.
            SavedState savedState = new SavedState();
            savedState.pathList = mPathList;
            savedState.paintList = mPaintList;
            savedState.brushSize = mBrushSize;
            savedState.brushColor = mBrushColor;
            return savedState;
        }

        protected void onRestoreInstanceState(Parcelable state) {
            SavedState savedState = (EditImageView.DrawingController.SavedState) state;
            // The restored lists replace the current ones, so draw and undo then work on the
            // restored strokes.
            this.mPathList = savedState.pathList;
            this.mPaintList = savedState.paintList;
            this.mBrushSize = savedState.brushSize;
            this.mBrushColor = savedState.brushColor;
        }

        public static class SavedState extends AbsSavedState {

            public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel source) {
                    return new SavedState(source);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

            /**
             * Only brushSize and brushColor are written to a Parcel; the two stroke lists live
             * only in this object.
             */
            protected List<Path> pathList;
            protected List<Paint> paintList;
            protected float brushSize;
            protected int brushColor;

            public SavedState(Parcel source) {
                super(source);
                // A state rebuilt from a Parcel starts with empty stroke lists.
                pathList = new ArrayList<>();
                paintList = new ArrayList<>();
                // Reads must follow the order of writeToParcel: the float first, then the int.
                brushSize = source.readFloat();
                brushColor = source.readInt();
            }

            public SavedState() {
                // The controller is not a View, so it has no super state of its own to wrap.
                super(AbsSavedState.EMPTY_STATE);
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                super.writeToParcel(out, flags);
                out.writeFloat(brushSize);
                out.writeInt(brushColor);
            }
        }
    }

    /**
     * Drags the target view (the caption) with one finger by setting its translation, while
     * keeping it inside the container's bounds.
     */
    static class DragDetector {
        protected static final int INVALID_POINTER_ID = -1;
        protected View mContainerView;
        protected View mTargetView;
        protected int mActivePointerId;
        /**
         * Finger position minus the target's translation at grab time, so translation = finger -
         * referent keeps the finger's offset on the view fixed. Example: DOWN at x 150 with
         * translationX 50 gives 100; a move to 180 sets translationX 80.
         */
        protected float mReferentTranslateX;
        protected float mReferentTranslateY;
        /**
         * Reused on every DOWN to receive the target's hit rectangle.
         */
        protected Rect mHitRect = new Rect();
        protected boolean mIsDragging;

        public DragDetector(View containerView, View targetView) {
            mContainerView = containerView;
            mTargetView = targetView;
            mActivePointerId = INVALID_POINTER_ID;
        }

        public boolean onTouchEvent(MotionEvent ev) {
            final int action = MotionEventCompat.getActionMasked(ev);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    // Remember where we started (for dragging)
                    mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                    // The hit rect is in the parent's coordinates and includes the current
                    // translation, matching the container coordinates of events passed in by
                    // EditImageView.
                    mTargetView.getHitRect(mHitRect);
                    // A DOWN outside the caption leaves mIsDragging false, so the MOVE events of
                    // that gesture are ignored.
                    if (mHitRect.contains(Math.round(x), Math.round(y))) {
                        mIsDragging = true;
                        mReferentTranslateX = x - mTargetView.getTranslationX();
                        mReferentTranslateY = y - mTargetView.getTranslationY();
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mActivePointerId == INVALID_POINTER_ID) {
                        // Only handle dragging if there is any active pointer
                        break;
                    }
                    if (mIsDragging) {
                        final int pointerIndex = MotionEventCompat.findPointerIndex(ev, mActivePointerId);
                        final float x = MotionEventCompat.getX(ev, pointerIndex);
                        final float y = MotionEventCompat.getY(ev, pointerIndex);

                        float deltaX = x - mReferentTranslateX;
                        float deltaY = y - mReferentTranslateY;
                        // Right edge plus the new translation past the container pins the right
                        // edge to it. Example: container width 500, caption 0..200 and deltaX 350
                        // give 550 > 500, so x becomes 300.
                        if (deltaX > 0 && mTargetView.getRight() + deltaX > mContainerView.getWidth()) {
                            mTargetView.setX(mContainerView.getWidth() - mTargetView.getWidth());
                        } else if (deltaX < 0 && mTargetView.getLeft() + deltaX < 0) {
                            mTargetView.setX(0);
                        } else {
                            mTargetView.setTranslationX(deltaX);
                        }
                        // Same clamping on the vertical axis against the container height.
                        if (deltaY > 0 && mTargetView.getBottom() + deltaY > mContainerView.getHeight()) {
                            mTargetView.setY(mContainerView.getHeight() - mTargetView.getHeight());
                        } else if (deltaY < 0 && mTargetView.getTop() + deltaY < 0) {
                            mTargetView.setY(0);
                        } else {
                            mTargetView.setTranslationY(deltaY);
                        }
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Ends the gesture; returning true tells the caller this gesture was a drag.
                    mActivePointerId = INVALID_POINTER_ID;
                    if (mIsDragging) {
                        mIsDragging = false;
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = INVALID_POINTER_ID;
                    if (mIsDragging) {
                        mIsDragging = false;
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // When the dragging finger lifts, another finger takes over, and the referent
                    // shifts by the gap between them so the view does not jump. Example: old
                    // finger at 100, new one at 160 and referent 40 give referent 100, so the
                    // translation stays 60.
                    if (mIsDragging) {
                        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                        final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                        if (pointerId == mActivePointerId) {
                            // Takes whichever of the first two pointers is not the one lifting.
                            final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                            final float oldX = MotionEventCompat.getX(ev, pointerIndex);
                            final float oldY = MotionEventCompat.getY(ev, pointerIndex);
                            final float newX = MotionEventCompat.getX(ev, newPointerIndex);
                            final float newY = MotionEventCompat.getY(ev, newPointerIndex);
                            mActivePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                            mReferentTranslateX += newX - oldX;
                            mReferentTranslateY += newY - oldY;
                        }
                        // Any pointer going up during a drag is reported as handled, whether or
                        // not it was the active one.
                        return true;
                    }
                    break;
                }
            }

            return false;
        }
    }

    /**
     * Reports whether the current gesture has moved beyond the touch slop from where it started,
     * which the container uses to decide when to intercept.
     */
    static class MovementDetector {

        protected final int mScaledTouchSlop;
        protected float mReferentX;
        protected float mReferentY;

        public MovementDetector(int scaledTouchSlop) {
            this.mScaledTouchSlop = scaledTouchSlop;
        }

        public boolean onTouchEvent(MotionEvent ev) {
            final int action = MotionEventCompat.getActionMasked(ev);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    mReferentX = MotionEventCompat.getX(ev, pointerIndex);
                    mReferentY = MotionEventCompat.getY(ev, pointerIndex);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    // Either axis alone can trigger it, strictly past the slop. Example: slop 16
                    // and DOWN at (100, 100): a move to (110, 120) has dy 20 > 16, so it returns
                    // true.
                    if (Math.abs(x - mReferentX) > mScaledTouchSlop || Math.abs(y - mReferentY) > mScaledTouchSlop) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
