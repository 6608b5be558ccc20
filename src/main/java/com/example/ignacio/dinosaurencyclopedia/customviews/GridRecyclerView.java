package com.example.ignacio.dinosaurencyclopedia.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that gives each child grid row and column animation parameters, so a
 * GridLayoutAnimationController can stagger items across the grid.
 */
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager lm = getLayoutManager();
        // Grid parameters are set only when there is an adapter and a GridLayoutManager. Otherwise
        // the superclass defaults apply.
        if (getAdapter() != null && lm instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;

            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            animationParams.count = count;
            animationParams.index = index;
            int columns = ((GridLayoutManager) lm).getSpanCount();
            animationParams.columnsCount = columns;
            // Integer division: 6 items in 3 columns give 2 rows.
            int rows = count / columns;
            animationParams.rowsCount = rows;

            // Row and column are computed counting back from the last item
            int invertedIndex = count - 1 - index;
            // Example with count 6, columns 3: index 0 gives inverted 5, column 0, row 0; index 5
            // gives inverted 0, column 2, row 1. The last item always lands in the last column and
            // row.
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = rows - 1 - invertedIndex / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
