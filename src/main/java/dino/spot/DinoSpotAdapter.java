/*
 * Lists DinosaurArea spots in a RecyclerView and relies on ListAdapter to diff each submitted
 * list. Each row inflates item_dino_spot and is bound through SpotViewHolder.bind. An unlocked
 * spot shows its photo (drawable "trans_" + id) and a locked one shows only the marker. The name
 * comes from AppUtils.getOptionalText, and a row click reports only the spot's unlocked flag to
 * the callback given to the constructor. refresh clears the list by submitting an empty one.
 */
package dino.spot;

import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.databinding.ItemDinoSpotBinding;

import melrotra.DinosaurArea;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DinoSpotAdapter extends ListAdapter {

    /**
     * Called with a Boolean, the tapped spot's isUnlocked value, not with the spot itself.
     */
    @NonNull
    private final Function1 onItemClick;

    public DinoSpotAdapter( @NonNull Function1 onItemClick) {
        super(new SpotDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;

    }

    /**
     * ListAdapter diffs the empty list against the current one, so every row is removed with a
     * removal update rather than a full reset.
     */
    public final void refresh() {
        submitList(CollectionsKt.emptyList());
    }

    /**
     * Resolves a drawable by name at runtime; for example, slug "raptor" looks up "trans_raptor".
     * getIdentifier returns 0 when no such drawable exists.
     */
    private final int drawableId(String slug, Context context) {
        return context.getResources()
                .getIdentifier("trans_" + slug, "drawable", context.getPackageName());
    }

    public void bindItem(SpotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the list last committed by submitList, which is the list RecyclerView
        // is currently laying out.
        Object item = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((DinosaurArea) item, this.onItemClick);
    }

    @Override
    public SpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dino_spot, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SpotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindItem((SpotViewHolder) holder, position);
    }

    /**
     * Inner rather than static so that bindState can reach the adapter's drawableId.
     */
    public final class SpotViewHolder extends RecyclerView.ViewHolder {
        private final ItemDinoSpotBinding binding;

        public SpotViewHolder( final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemDinoSpotBinding boundView = ItemDinoSpotBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(boundView, "bind(...)");
            this.binding = boundView;
        }

        /**
         * The clicked view is ignored; only the item's unlocked flag is forwarded.
         */
        private static final void notifyClick(Function1 onItemClick, DinosaurArea item, View it) {
            onItemClick.invoke(item.isUnlocked());
        }

        // unlocked spots show the photo, locked ones only the marker
        private final void bindState(String slug, boolean unlocked) {
            ItemDinoSpotBinding $this$with = this.binding;
            if (unlocked) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden view keeps its layout
                // space and the row does not change size between states.
                $this$with.photo.setVisibility(0);
                $this$with.marker.setVisibility(4);
                CropImageView photo = $this$with.photo;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                photo.setImageResource(DinoSpotAdapter.this.drawableId(slug, context));
                $this$with.photo.setOffset(0.0F, 0.5F);
            } else {
                $this$with.photo.setVisibility(4);
                $this$with.marker.setVisibility(0);
            }


        }

        public final void bind(DinosaurArea item, Function1 onItemClick) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            ItemDinoSpotBinding $this$with = this.binding;
            this.bindState(item.getId(), item.isUnlocked());
            // The name text depends on the unlocked flag, so it is set on every bind together with
            // the photo state.
            $this$with.name.setText(AppUtils.getOptionalText(this.itemView.getContext(),item.getId(),item.isUnlocked()));
            // A new listener is installed on each bind, replacing the one left by the item this
            // recycled row showed before.
            $this$with.getRoot().setOnClickListener(view -> notifyClick(onItemClick, item, view));

        }
    }

    /**
     * DiffUtil treats two spots as the same row when their ids match. Their contents count as
     * unchanged only when the whole objects are equal, which triggers a rebind when anything else
     * about a spot differs.
     */
    public static final class SpotDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return isSameSpot((DinosaurArea) oldItem, (DinosaurArea) newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return isSameContents((DinosaurArea) oldItem, (DinosaurArea) newItem);
        }

        public boolean isSameSpot( DinosaurArea oldItem,  DinosaurArea newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContents( DinosaurArea oldItem,  DinosaurArea newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Static entry point that takes the adapter explicitly, giving outside callers the same name
     * lookup as the private drawableId.
     */
    public static final int resolveDrawable(DinoSpotAdapter $this, String slug, Context context) {
        return $this.drawableId(slug, context);
    }
}
