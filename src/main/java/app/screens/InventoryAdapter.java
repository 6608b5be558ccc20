/*
 * Shows a list of InventoryData as tiles. Each holder inflates view_single_item, fills two image
 * halves from cached bitmaps named after the animal, sets its footprint icon, and shows either the
 * halves or a lock overlay depending on unlocked. The list is held by reference, so getItemCount
 * reflects outside changes, though the adapter is not notified of them.
 */
package app.screens;

import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData;

import java.util.List;

public class InventoryAdapter extends RecyclerView.Adapter {

    private List<InventoryData> items;

    /**
     * Zero by default; while it is zero, onCreateViewHolder leaves the inflated width as the
     * layout defines it.
     */
    private int itemWidth;

    public InventoryAdapter(List<InventoryData> items) {
        this.items = items;
    }

    public void bindItem(InventoryAdapter.InventoryViewHolder holder, int position) {
        InventoryData product = items.get(position);
        holder.bind(product);
    }


    @Override
    public InventoryAdapter.InventoryViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.view_single_item, view, false);

         if (itemWidth != 0) {
             View sizedView = itemView.findViewById(2131362000);
             // The found view's parent must be a FrameLayout, since its layout params are cast to
             // FrameLayout.LayoutParams; only the width is then replaced with itemWidth.
             FrameLayout.LayoutParams newParing = (FrameLayout.LayoutParams) sizedView.getLayoutParams();
             newParing.width = itemWidth;
             sizedView.setLayoutParams(newParing);
         }

        return new InventoryAdapter.InventoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates InventoryViewHolder instances.
        bindItem((InventoryAdapter.InventoryViewHolder) holder, position);
    }

    public static class InventoryViewHolder extends RecyclerView.ViewHolder {

        private final ImageView leftHalf;
        private final ImageView rightHalf;
        private final ImageView lockIcon;
        private final ImageView footprintIcon;

        public InventoryViewHolder(View itemView) {
            super(itemView);

            leftHalf = itemView.findViewById(R.id.image_left_half);
            rightHalf = itemView.findViewById(R.id.image_right_half);
            lockIcon = itemView.findViewById(R.id.lock_overlay);
            footprintIcon = itemView.findViewById(R.id.footprint_icon);
        }

        public void bind(InventoryData unit) {
            String fileNameLeft = AppUtils.buildImageFileName(unit.animalName, "left");
            String fileNameRight = AppUtils.buildImageFileName(unit.animalName, "right");
            // Both halves are loaded even for locked items; only their visibility changes below.
            leftHalf.setImageBitmap(AppUtils.loadCachedBitmap(itemView.getContext(), fileNameLeft));
            rightHalf.setImageBitmap(AppUtils.loadCachedBitmap(itemView.getContext(), fileNameRight));

            footprintIcon.setImageResource(unit.getFootprintImage());

            // Each branch sets all three visibilities because holders are recycled: a holder last
            // bound to a locked item would otherwise keep its halves hidden. INVISIBLE, unlike
            // GONE, keeps the halves' space in the layout.
            if (unit.unlocked) {
                leftHalf.setVisibility(View.VISIBLE);
                rightHalf.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                leftHalf.setVisibility(View.INVISIBLE);
                rightHalf.setVisibility(View.INVISIBLE);
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }

}
