/*
 * Draws a sky bitmap stretched over the whole view and then erases a circle out of it with a CLEAR
 * transfer mode, leaving a transparent hole. The circle's centre is placed by xFactor and yFactor
 * as fractions of an area inset by offsets derived from the view's aspect ratio. The radius is
 * changed through setRadius, used by CircleRadiusAnimation, or through updateCircle. The factors
 * and radius survive instance-state save and restore.
 */
package com.example.ignacio.dinosaurencyclopedia.ui;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.example.ignacio.dinosaurencyclopedia.R;

public class CircleShadowView extends View {
    /**
     * Fields are written as x, y, radius and read back in that same order; both sides must keep
     * it.
     */
    private static class SavedState extends View.BaseSavedState {
        float savedRadius;
        float savedXFactor;
        float savedYFactor;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        
        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.savedXFactor = in.readFloat();
            this.savedYFactor = in.readFloat();
            this.savedRadius = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.savedXFactor);
            out.writeFloat(this.savedYFactor);
            out.writeFloat(this.savedRadius);
        }
    }

    /**
     * -1 marks offsets not yet computed; once computeOffsets sets them they are never recomputed.
     */
    private int offsetX = -1;
    private int offsetY = -1;
    private float xFactor;
    private float yFactor;
    private float radius;
    private float initialRadius;
    private String positionMode;
    private Bitmap bitmap;
    private Rect bitmapBounds;
    private RectF bounds;
    private Paint paint;
    private Path circlePath;
    private PorterDuffXfermode clearMode;
    /**
     * Filled from the canvas on the first draw while still zero, so a later resize does not update
     * them.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * The hardware layer gives the CLEAR draw in onDraw a buffer of the view's own to erase into.
     * This runs again from updateCircle, re-decoding the bitmap each time.
     */
    private void init() {
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        
        bounds = new RectF();
        circlePath = new Path();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sky);
        bitmapBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
        
        setSaveEnabled(true);
    }

    private void resetPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    /**
     * Only stores the value and swaps the paint; it does not invalidate, so callers must trigger
     * the redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        resetPaint();
    }

    private void computeOffsets() {
        // Example: 1080 × 1920 gives 2160 / 1920 = 1.125, below 1.8420, so offsetY = (1920 −
        // 1.0857763 × 1080) / 2 ≈ 373 and offsetX stays 0.
        float aspectRatio = ((float) viewWidth * 2.0f) / ((float) viewHeight);
        
        if (offsetX == -1 && offsetY == -1) {
            offsetX = 0;
            offsetY = 0;
            
            if (1.8420f < aspectRatio) {
                offsetX = (int) (((2 * viewWidth) - (1.8420f * viewHeight)) / 2);
            } else {
                offsetY = (int) ((viewHeight - (1.0857763f * viewWidth)) / 2);
            }
        }
    }

    public float getRadius() {
        return this.radius;
    }

    private int getCenterX() {
        if ("0".equals(positionMode)) {
            // positionMode "0" starts the horizontal range at offsetX; any other value, including
            // null when the attribute is absent, starts it at 0. With offsetX 0, width 1080 and
            // xFactor 0.5 the centre is 540.
            return (int) (offsetX + ((viewWidth - offsetX) * xFactor));
        } else {
            return (int) ((viewWidth - offsetX) * xFactor);
        }
    }

    private int getCenterY() {
        // Spans a band inset by offsetY on both sides: with offsetY 373, height 1920 and yFactor
        // 0.5, it gives 373 + 1174 × 0.5 = 960.
        return (int) (offsetY + ((viewHeight - (offsetY * 2)) * yFactor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The previous draw left the CLEAR mode on the paint; without a fresh paint the bitmap
        // below would be erased instead of drawn.
        resetPaint();
        
        if (viewWidth == 0) {
            viewWidth = canvas.getWidth();
        }
        if (viewHeight == 0) {
            viewHeight = canvas.getHeight();
        }
        
        computeOffsets();
        
        bounds.set(0.0f, 0.0f, viewWidth, viewHeight);
        // The bitmap is stretched to the view's bounds without keeping its aspect ratio.
        canvas.drawBitmap(bitmap, bitmapBounds, bounds, paint);
        
        // Clears a transparent circle out of the drawn bitmap
        circlePath.reset();
        circlePath.addCircle(getCenterX(), getCenterY(), radius, Path.Direction.CW);
        paint.setXfermode(clearMode);
        canvas.drawPath(circlePath, paint);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the SavedState produced by onSaveInstanceState; any other
        // Parcelable would throw ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        xFactor = ss.savedXFactor;
        yFactor = ss.savedYFactor;
        radius = ss.savedRadius;
        initialRadius = ss.savedRadius;
        resetPaint();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.savedXFactor = this.xFactor;
        ss.savedYFactor = this.yFactor;
        ss.savedRadius = this.radius;
        return ss;
    }

    /**
     * Besides setting radius and factors, this re-runs init, which recreates the paint and path
     * and decodes the bitmap again, then requests layout and a redraw.
     */
    public void updateCircle(int newRadius, float xFactor2, float yFactor2) {
        radius = newRadius;
        this.xFactor = xFactor2;
        this.yFactor = yFactor2;
        initialRadius = newRadius;
        init();
        requestLayout();
        invalidate();
    }

    public CircleShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        
        // Attributes are read by raw index (0 mode, 1 x, 2 y, 3 radius), so they depend on the
        // attribute order in the styleable. The factors are read as dimensions with a default of
        // 100.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleShadowView);
        radius = a.getDimension(3, 0.0f);
        xFactor = a.getDimension(1, 100.0f);
        yFactor = a.getDimension(2, 100.0f);
        positionMode = a.getString(0);
        a.recycle();
    }
}
