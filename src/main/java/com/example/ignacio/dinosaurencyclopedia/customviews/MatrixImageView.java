/*
 * Sets an ImageView's image matrix to a fixed scale plus a vertical shift, rebuilt on every call.
 */
package com.example.ignacio.dinosaurencyclopedia.customviews;

import android.graphics.Matrix;
import android.widget.ImageView;

public class MatrixImageView {
    private float mScaleFactor;
    private ImageView mImageView;
    private Matrix matrix;

    public MatrixImageView(ImageView imageView, float scaleFactor) {
        mScaleFactor = scaleFactor;
        mImageView = imageView;
        matrix = new Matrix();
    }

    public void setMatrixTranslateY(float y) {
        matrix.reset();
        matrix.postScale(mScaleFactor, mScaleFactor);
        // The shift comes after the scale, so it is not scaled. With factor 2 and y 10, point
        // (5,5) maps to (10,20).
        matrix.postTranslate(0, y);
        mImageView.setImageMatrix(matrix);
    }
}
