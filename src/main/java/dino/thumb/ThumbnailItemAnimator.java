/*
 * Overrides only change animations, leaving moves, adds and removals to DefaultItemAnimator. When
 * RecyclerView reuses one holder for a change, as it does for payload binds, the change ends
 * immediately. This leaves the holder's own alpha fade from ThumbnailAdapter.updateActive
 * untouched.
 */
package dino.thumb;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        Intrinsics.checkNotNullParameter(oldHolder, "oldHolder");
        Intrinsics.checkNotNullParameter(newHolder, "newHolder");
        if (oldHolder == newHolder) {
            // a holder rebound in place finishes its change at once instead of cross-fading
            this.dispatchChangeFinished(oldHolder, true);
            // Returning false tells RecyclerView that no pending animation was queued for this
            // change.
            return false;
        } else {
            return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        }
    }
}
