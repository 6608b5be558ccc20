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
            // Division rounded up: 6 items in 3 columns give 2 rows, 7 items give 3 rows.
            int rows = (count + columns - 1) / columns;
            animationParams.rowsCount = rows;

            // Row and column are computed from the item index, as the grid fills from the first
            // item. Example with count 7, columns 3: index 0 gives column 0, row 0; index 6 gives
            // column 0, row 2. The last row may be partly filled.
            animationParams.column = index % columns;
            animationParams.row = index / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
