/*
 * Adds spacing only on the outer edges of a row: left of the first item and right of the last,
 * zero elsewhere. With 5 items and spacing 16, item 0 gets left 16 and item 4 gets right 16; a
 * single item gets both.
 */
package app.screens;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalSpanCount = parent.getAdapter().getItemCount();

        // Apply spaces only to the start and end
        if (parent.getChildLayoutPosition(view) == 0) { // Start
            outRect.left = spacing;
        } else {
            outRect.left = 0;
        }

        if (parent.getChildAdapterPosition(view) == totalSpanCount - 1) { // End
            outRect.right = spacing;
        } else {
            outRect.right = 0;
        }
    }
}
