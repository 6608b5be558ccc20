package app.screens;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses parent itself as the item view; WorldAdapter's last-resort holder.
 */
public final class FallbackViewHolder extends RecyclerView.ViewHolder {
    FallbackViewHolder(ViewGroup parent) {
        super(parent);
    }
}
