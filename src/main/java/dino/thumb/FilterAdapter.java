/*
 * Shows the currently applied filters as a list, each row with a name and a close icon. The list
 * lives in an observable "names" property. Each assignment runs DiffUtil on the calling thread
 * between the old and new list and pushes the result to the adapter, so callers only call
 * setNames. Tapping a row's icon plays a sound through the lazily resolved DialogViewModel,
 * reports the filter to the constructor's callback, and then removes that filter from the list,
 * which the diff shows as a single row removal.
 */
package dino.thumb;

import app.music.DialogViewModel;
import app.util.AppUtils;
import catalog.FilterItemVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.databinding.ItemDinoFilterBinding;
import com.example.ignacio.dinosaurencyclopedia.dino.ExtensionsKt;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import org.koin.mp.KoinPlatformTools;

public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Reference to the "names" property, passed to the delegate's getValue and setValue; index 0
     * is the only entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilterAdapter.class, "names", "getNames()Ljava/util/List;", 0))};
    public static final int spanCount = 8;


    @NonNull
    private Function1 onClick;

    // every list assigned to "names" is diffed against the previous one
    @NonNull
    private final ReadWriteProperty names$delegate;


    public FilterAdapter(@NonNull Function1 onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.onClick = onClick;
        // Starts as an empty list, so getItemCount is 0 until setNames is first called.
        this.names$delegate = new ObservableProperty(new ArrayList()) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // afterChange runs after the new value is stored, so getNames already returns the
                // new list when the updates below are dispatched.
                FilterAdapter.this.dispatchDiff((List) oldValue, (List) newValue);
            }
        };
    }

    /**
     * Both callbacks compare whole items with equals, so an item that changed in any field is
     * reported as a removal plus an insertion rather than an in-place change.
     */
    private void dispatchDiff(final List oldList, final List newList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(...)");
        // Turns the diff into notifyItem* calls on this adapter; for example, going from [A, B, C]
        // to [A, C] sends one removal at position 1.
        result.dispatchUpdatesTo(this);
    }


    @NonNull
    public List getNames() {
        return (List) this.names$delegate.getValue(this, delegatedProperties[0]);
    }

    public void bindItem(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getNames().get(position);
        holder.bind((FilterItemVo)item, this.onClick);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dino_filter, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new FilterViewHolder(view);
    }

    public void setNames(@NonNull List names) {
        Intrinsics.checkNotNullParameter(names, "<set-?>");
        // Assigning a list equal to the current one still runs the diff, which then finds nothing
        // and dispatches no updates.
        this.names$delegate.setValue(this, delegatedProperties[0], names);
    }

    @Override
    public int getItemCount() {
        return this.getNames().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindItem((FilterViewHolder)holder, position);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
        @NonNull
        private final ItemDinoFilterBinding binding;
        @NonNull
        private final Lazy musicManager$delegate;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            ItemDinoFilterBinding boundView = ItemDinoFilterBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(boundView, "bind(...)");
            this.binding = boundView;
            // Resolved on first use, which is the first bind, because bind passes
            // getMusicManager() to the click helper; the result is kept for the holder's life.
            this.musicManager$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new FilterMusicLazy(this, null, null));
        }

        // replaces the list with a copy that leaves out the given filter
        private final void removeItem(final FilterItemVo item) {
            // Keeps every entry not equal to the item, so duplicates of it are all removed too.
            // For example, [A, B, A] minus A becomes [B].
            FilterAdapter adapter = FilterAdapter.this;
            Collection remaining = new ArrayList();
            for (Object name : adapter.getNames()) {
                if (!Intrinsics.areEqual((FilterItemVo) name, item)) {
                    remaining.add(name);
                }
            }
            // Assigning through setNames rather than editing the list in place is what triggers
            // the diff and the removal animation.
            adapter.setNames(CollectionsKt.toList(remaining));
        }

        private final DialogViewModel getMusicManager() {
            return (DialogViewModel)this.musicManager$delegate.getValue();
        }

        public final void bind(FilterItemVo item, Function1 onClick) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            ItemDinoFilterBinding $this$with = this.binding;

            // The label text depends on the unlocked flag as well as the slug.
            $this$with.filterName.setText(AppUtils.getOptionalText(this.itemView.getContext(), item.getSlug(), item.isUnlocked()));

            ImageView btnClose = $this$with.filterIcon;

            Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
            // onClick runs before removeItem, so the callback still sees the tapped filter in
            // getNames.
            ExtensionsKt.setOnClickWithSound(btnClose, this.getMusicManager(), it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                onClick.invoke(item);
                FilterAdapter.FilterViewHolder.this.removeItem(item);
                return Unit.INSTANCE;
            });
        }

        @NonNull
        @Override
        public Koin getKoin() {
            // Uses the default Koin instance, which FilterMusicLazy reads when it resolves the
            // music manager.
            return KoinComponent.DefaultImpls.getKoin(this);
        }

    }
}
