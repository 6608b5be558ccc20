/*
 * Drives a RecyclerView from a list of WorldCellType cells. Each cell's layout id serves as its
 * view type; onCreateViewHolder asks the first cell with that id for a holder, and
 * onBindViewHolder dispatches on the holder's class, handing world cells the column layout and the
 * world click callback, and expansion cells a closure over the expansion callback. Both callbacks
 * start as no-ops until their setters replace them, and setItems swaps the whole list with a full
 * refresh.
 */
package app.screens;

import app.dialogs.PurchaseDialogFragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.DataModel.ExpansionViewHolder;
import com.example.ignacio.dinosaurencyclopedia.DataModel.HeaderViewHolder;
import com.example.ignacio.dinosaurencyclopedia.DataModel.World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType;
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldsViewHolder;
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.ItemColumnLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorldAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    private static final ItemColumnLayout.ColumnCount twoLayout;
    private static final ItemColumnLayout.ColumnCount threeLayout;
    public static final int SPAN_COUNT = 8;
    /**
     * Kept by reference; every element must be a WorldCellType, since view type lookup and holder
     * creation cast to it.
     */
    private List items;
    /**
     * May be null, but binding a WorldsViewHolder then throws IllegalArgumentException.
     */
    private final ItemColumnLayout layout;
    private Function1 onWorldClick;
    private Function1 onExpansionClick;
    public static final ItemColumnLayout.ColumnCount getTwoLayout() {
        return twoLayout;
    }





    /**
     * Bit 1 of mask replaces items with a new empty ArrayList and bit 2 replaces layout with null:
     * mask 3 gives (new ArrayList(), null), while mask 0 keeps both arguments. marker is ignored.
     */
    public WorldAdapter(List items, ItemColumnLayout layout, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? null : layout);
    }

    public static final ItemColumnLayout.ColumnCount getThreeLayout() {
        return threeLayout;
    }


    /**
     * Reads onExpansionClick when the click happens, not when the row is bound, so a later
     * setOnExpansionClick also applies to rows already on screen.
     */
    private static final Unit invokeExpansionClick(WorldAdapter adapter, PurchaseDialogFragment.PurchaseType purchaseType) {
        adapter.onExpansionClick.invoke(purchaseType);
        return Unit.INSTANCE;
    }

    private static final Unit noOpWorldClick(World it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpExpansionClick(PurchaseDialogFragment.PurchaseType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Null is rejected. bind receives whatever value is current when it runs, unlike expansion
     * clicks, which read the field at click time.
     */
    public final void setOnWorldClick(Function1 lambda) {
        Intrinsics.checkNotNullParameter(lambda, "lambda");
        this.onWorldClick = lambda;
    }

    public final void setOnExpansionClick(Function1 lambda) {
        Intrinsics.checkNotNullParameter(lambda, "lambda");
        this.onExpansionClick = lambda;
    }

    public final void setItems(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.items = newItems;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((WorldCellType)this.items.get(position)).getLayoutId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object cell;
        if (holder instanceof WorldsViewHolder) {
            cell = this.items.get(position);
            // A cell that does not match its holder's kind is skipped without binding.
            if (!(cell instanceof WorldCellType.Item)) {
                cell = null;
            }

            WorldCellType.Item item = (WorldCellType.Item)cell;
            if (item != null) {
                ItemColumnLayout layout = this.layout;
                if (layout == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ((WorldsViewHolder)holder).bind(item, layout, this.onWorldClick);
            }
        } else if (holder instanceof HeaderViewHolder) {
            // Headers need no binding
            ;
        } else if (holder instanceof ExpansionViewHolder) {
            cell = this.items.get(position);
            if (!(cell instanceof WorldCellType.Expansion)) {
                cell = null;
            }

            WorldCellType.Expansion item = (WorldCellType.Expansion)cell;
            if (item != null) {
                PurchaseDialogFragment.PurchaseType type = item.getType();
                // A null purchase type means no bind call happens for this holder.
                if (type != null) {
                    ((ExpansionViewHolder)holder).bind(() -> invokeExpansionClick(WorldAdapter.this, type));
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder = null;
        // Linear scan: for items [header A, world B, world B] and viewType B, the first world cell
        // creates the holder.
        Iterator iterator = this.items.iterator();

        // First cell type whose layout matches the requested view type
        Object match;
        while(true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                WorldCellType it = (WorldCellType)match;
                if (it.getLayoutId() != viewType) {
                    continue;
                }

                break;
            }

            match = null;
            break;
        }

        WorldCellType type = (WorldCellType)match;
        if (type != null) {
            viewHolder = type.getViewHolder(parent);
        }

        // When no cell has the requested layout id, or the matching cell returns no holder, an
        // empty FallbackViewHolder keeps RecyclerView from receiving null.
        return viewHolder != null ? viewHolder : (RecyclerView.ViewHolder)(new FallbackViewHolder(parent));
    }

    public WorldAdapter(List items, ItemColumnLayout layout) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.layout = layout;
        // The defaults accept any non-null argument and do nothing, so clicks before the setters
        // run are ignored.
        this.onWorldClick = it -> noOpWorldClick((World) it);
        this.onExpansionClick = it -> noOpExpansionClick((PurchaseDialogFragment.PurchaseType) it);
    }

    static {
        twoLayout = ItemColumnLayout.ColumnCount.TWO;
        threeLayout = ItemColumnLayout.ColumnCount.THREE;
    }

    /**
     * Forwards to the static column-count getters; the public constructor ignores its marker.
     */
    public static final class Companion {
        public final ItemColumnLayout.ColumnCount getTwoLayout() {
            return WorldAdapter.getTwoLayout();
        }

        public final ItemColumnLayout.ColumnCount getThreeLayout() {
            return WorldAdapter.getThreeLayout();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
