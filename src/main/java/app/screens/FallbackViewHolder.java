package app.screens;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses an empty view built from parent's context as the item view; WorldAdapter's last-resort holder.
 */
public final class FallbackViewHolder extends RecyclerView.ViewHolder {
    FallbackViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
    }
}
