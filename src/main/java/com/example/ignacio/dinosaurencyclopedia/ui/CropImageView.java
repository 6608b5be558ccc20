/*
 * An ImageView that scales its drawable to cover the padded area, like centre-crop, but places the
 * crop window by offsetX and offsetY fractions. 0 aligns the start edge, 1 the end edge and 0.5
 * centres. The matrix is recomputed on construction, size change, drawable change and offset
 * change.
 */
package com.example.ignacio.dinosaurencyclopedia.ui;

import com.example.ignacio.dinosaurencyclopedia.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private float offsetX = 0.5f;
    private float offsetY = 0.5f;

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        setAttributes(attrs);
        // Before layout the width is 0, so this call normally returns early and the real matrix
        // comes from onSizeChanged.
        updateImageMatrix();
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CropImageView);
        offsetX = ta.getFloat(R.styleable.CropImageView_offsetX, 0.5f);
        offsetY = ta.getFloat(R.styleable.CropImageView_offsetY, 0.5f);
        ta.recycle();
    }

    public void setOffset(float offsetX, float offsetY) {
        // Both bounds are inclusive; values read from XML attributes are not checked this way.
        if (offsetX < 0.0f || offsetY < 0.0f || offsetX > 1.0f || offsetY > 1.0f) {
            throw new IllegalArgumentException("Offset values must be a float between 0.0 and 1.0");
        }
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix();
    }

    // Scales the image to cover the view and crops it at the offset position
    private void updateImageMatrix() {
        Matrix matrix = getImageMatrix();
        int visibleWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int visibleHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int imageWidth = getDrawable() != null ? getDrawable().getIntrinsicWidth() : 0;
        int imageHeight = getDrawable() != null ? getDrawable().getIntrinsicHeight() : 0;
        // Drawables without an intrinsic size report −1, and before layout the view has no size;
        // in either case the existing matrix is left untouched.
        if (imageWidth <= 0 || imageHeight <= 0 || visibleWidth <= 0 || visibleHeight <= 0) {
            return;
        }
        // Cross-multiplying compares aspect ratios without division and picks the larger scale so
        // the image covers both dimensions. Example: a 1000×500 image in a 400×400 area gives
        // 1000×400 > 500×400, so scale = 400/500 = 0.8, the crop is 500×500, left = 0.5 × (1000 −
        // 500) = 250 and top = 0.
        float scale = imageWidth * visibleHeight > imageHeight * visibleWidth
                ? (float) visibleHeight / (float) imageHeight
                : (float) visibleWidth / (float) imageWidth;
        float cropWidth = (float) visibleWidth / scale;
        float cropHeight = (float) visibleHeight / scale;
        float left = (this.offsetX * (((float) imageWidth) - cropWidth));
        float top = (this.offsetY * (((float) imageHeight) - cropHeight));
        // The crop rectangle has the visible area's aspect ratio, so FILL maps it without
        // distortion.
        matrix.setRectToRect(new RectF(left, top, cropWidth + left, cropHeight + top), new RectF(0.0f, 0.0f, visibleWidth, visibleHeight), Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
    }
}
