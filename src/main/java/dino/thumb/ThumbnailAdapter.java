/*
 * Shows dinosaur thumbnails in a grid-ready ListAdapter and keeps two states per item apart:
 * active (card alpha, and whether a click is forwarded) and unlocked (a colour tint and the title
 * text). ThumbnailDiffCallback matches items by slug and, when exactly one of those two flags
 * changed, returns a payload string. bindPayloads then updates just that state and animates the
 * alpha, while any other change goes through a full bind. Clicks play a sound through a
 * DialogViewModel resolved lazily from Koin per holder.
 */
package dino.thumb;

import app.util.AppUtils;
import app.music.DialogViewModel;
import catalog.DinoThumbnailVo;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.databinding.ItemDinoThumbnailBinding;
import com.example.ignacio.dinosaurencyclopedia.dino.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.mp.KoinPlatformTools;

public final class ThumbnailAdapter extends ListAdapter {
    /**
     * Has no members; it only exists as the static holder instance.
     */
    @NonNull
    public static final ThumbnailAdapter.Companion companion = new ThumbnailAdapter.Companion((DefaultConstructorMarker)null);
    /**
     * Set to 8 in the static initializer and exposed for callers that size a grid.
     */
    public static final int spanCount;
    @NonNull
    private Function1 onClick;

    public ThumbnailAdapter(@NonNull Function1 onClick) {
        super(new ThumbnailDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    /**
     * Looks up "trans_" + slug by name; for example, slug "raptor" resolves "trans_raptor", and a
     * missing drawable gives 0.
     */
    private final int drawableId(String slug, Context context) {
        return context.getResources().getIdentifier("trans_" + slug, "drawable", context.getPackageName());
    }

    public void bindItem(ThumbnailAdapter.ThumbnailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((DinoThumbnailVo)item, this.onClick);
    }

    // partial rebinds only touch the state named by each payload
    public void bindPayloads(@NonNull ThumbnailAdapter.ThumbnailViewHolder holder, int position, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // getItem reads the currently committed list, so the item already carries the new flag
        // values that produced the payload.
        DinoThumbnailVo item = (DinoThumbnailVo)this.getItem(position);
        if (payloads.isEmpty()) {
            // With no payloads the base implementation calls the two-argument onBindViewHolder,
            // which performs the full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Iterator iterator = payloads.iterator();

            // Several changes can arrive merged into one list, so each payload is handled in turn;
            // unrecognised payloads are skipped.
            while(iterator.hasNext()) {
                Object payload = iterator.next();
                if (Intrinsics.areEqual(payload, "PAYLOAD_ACTIVE_STATE_CHANGED")) {
                    Intrinsics.checkNotNull(item);
                    // Reinstalls the click because the listener captured the old item, whose
                    // active flag decided whether clicks are forwarded.
                    holder.updateActive(item, this.onClick);
                }

                if (Intrinsics.areEqual(payload, "PAYLOAD_UNLOCKED_STATE_CHANGED")) {
                    holder.updateUnlocked(item.isUnlocked());
                    // The title depends on the unlocked flag, so it is refreshed along with the
                    // tint.
                    holder.binding.title.setText(AppUtils.getOptionalText(holder.itemView.getContext(), item.getSlug(), item.isUnlocked()));
                }
            }

        }
    }

    @Override
    public ThumbnailAdapter.ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dino_thumbnail, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ThumbnailAdapter.ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind, used when RecyclerView has no payloads to pass.
        this.bindItem((ThumbnailAdapter.ThumbnailViewHolder)holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Routes every payload-aware bind through bindPayloads, including those with an empty
        // payload list.
        this.bindPayloads((ThumbnailAdapter.ThumbnailViewHolder)holder, position, payloads);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
        @NonNull
        private final ItemDinoThumbnailBinding binding;
        @NonNull
        private final Lazy musicManager$delegate;

        public ThumbnailViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemDinoThumbnailBinding boundView = ItemDinoThumbnailBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(boundView, "bind(...)");
            this.binding = boundView;
            // Resolved on the first bind, because bind calls setupClick, which calls
            // getMusicManager; after that the same instance is reused.
            this.musicManager$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ThumbnailMusicLazy(this, null, null));
        }

        // only active thumbnails forward the click
        private final void setupClick(final DinoThumbnailVo item, final Function1 onClick) {
            // The listener sits on the whole card, so a tap anywhere on it plays the sound, even
            // when the item is inactive and nothing is forwarded.
            CardView root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ExtensionsKt.setOnClickWithSound(root, this.getMusicManager(), it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                if (item.isActive()) {
                    onClick.invoke(item);
                }

                return Unit.INSTANCE;
            });
        }

        /**
         * bind passes the item's active flag here, not its unlocked flag, so inactive items are
         * dimmed to 0.4 alpha.
         */
        private final void applyAvailability(boolean unlocked) {
            if (unlocked) {
                this.binding.cardView.setAlpha(1.0F);
            } else {
                this.binding.cardView.setAlpha(0.4F);
            }

        }

        private final void applyColorFilter(boolean unlocked) {
            if (unlocked) {
                this.binding.thumbnail.setColorFilter((ColorFilter)null);
            } else {
                // Locked thumbnails are multiplied by the control_bar_effect colour; unlocked ones
                // have the filter cleared so a recycled view loses any earlier tint.
                this.binding.thumbnail.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.control_bar_effect), PorterDuff.Mode.MULTIPLY);
            }

        }

        private final DialogViewModel getMusicManager() {
            return (DialogViewModel)this.musicManager$delegate.getValue();
        }

        public final void bind(@NonNull DinoThumbnailVo item, @NonNull Function1 onClick) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            ItemDinoThumbnailBinding $this$with = this.binding;
            // The subtitle shows the item's size, formatted as a height in meters.
            $this$with.subtitle.setText(AppUtils.formatHeightMeters(this.itemView.getContext(), item.getSize()));
            $this$with.thumbnail.setImageResource(ThumbnailAdapter.this.drawableId(item.getSlug(), this.itemView.getContext()));
            $this$with.thumbnail.setOffset(0.0F, 0.5F);
            $this$with.title.setText(AppUtils.getOptionalText(this.itemView.getContext(), item.getSlug(), item.isUnlocked()));
            // Alpha follows the active flag and the tint follows the unlocked flag, so an item can
            // be dimmed and tinted independently.
            this.applyAvailability(item.isActive());
            this.applyColorFilter(item.isUnlocked());
            this.setupClick(item, onClick);
        }

        @NonNull
        @Override
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        public final void updateActive(@NonNull final DinoThumbnailVo item, @NonNull Function1 onClick) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.setupClick(item, onClick);
            // Same alpha values as applyAvailability, so a full bind and a payload update end up
            // looking alike.
            float targetAlpha = item.isActive() ? 1.0F : 0.4F;
            // Fades over 300 ms with deceleration; ThumbnailItemAnimator ends the default change
            // animation at once, so this fade is what the user sees.
            this.binding.cardView.animate().alpha(targetAlpha).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
        }

        public final void updateUnlocked(boolean unlocked) {
            // Only the tint changes here; bindPayloads sets the title itself.
            this.applyColorFilter(unlocked);
        }
    }

    /**
     * Items count as the same row when their slugs match, and as unchanged only when the whole
     * objects are equal. getChangePayload is consulted only for same-slug items whose contents
     * differ.
     */
    public static final class ThumbnailDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return this.isSameItem((DinoThumbnailVo) oldItem, (DinoThumbnailVo) newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return this.isSameContents((DinoThumbnailVo) oldItem, (DinoThumbnailVo) newItem);
        }

        @Override
        public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
            return this.computePayload((DinoThumbnailVo) oldItem, (DinoThumbnailVo) newItem);
        }

        public boolean isSameItem(@NonNull DinoThumbnailVo oldItem, @NonNull DinoThumbnailVo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContents(@NonNull DinoThumbnailVo oldItem, @NonNull DinoThumbnailVo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug());
        }

        public Object computePayload(@NonNull DinoThumbnailVo oldItem, @NonNull DinoThumbnailVo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // For example, with the same slug, active going from true to false and unlocked
            // unchanged, this returns the active payload.
            if (Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug()) && oldItem.isActive() != newItem.isActive() && oldItem.isUnlocked() == newItem.isUnlocked()) {
                return "PAYLOAD_ACTIVE_STATE_CHANGED";
            } else {
                // A flip of only unlocked gives the unlocked payload. Both flags changing, or only
                // another field such as size changing, falls through to the base method, which
                // returns null and causes a full rebind.
                return Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug()) && oldItem.isUnlocked() != newItem.isUnlocked() && oldItem.isActive() == newItem.isActive() ? "PAYLOAD_UNLOCKED_STATE_CHANGED" : super.getChangePayload(oldItem, newItem);
            }
        }
    }

    /**
     * Static entry point taking the adapter explicitly, giving outside callers the same lookup as
     * the private drawableId.
     */
    public static final int resolveDrawable(ThumbnailAdapter $this, String slug, Context context) {
        return $this.drawableId(slug, context);
    }

    static {
        spanCount = 8;
    }
}
