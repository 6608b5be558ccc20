/*
 * Feeds a RecyclerView with a header row at position 0, followed by one row per reward, or by a
 * single footer row when there are no rewards. onCreateViewHolder picks a layout from the view
 * type that getItemViewType returns, and onBindViewHolder fills only reward rows. Clicks on a
 * reward go to the onClick function passed in. updateData is the only way the list changes, and it
 * sends the matching notify calls so the view stays in step with the data.
 */
package reward.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.databinding.ItemRewardBinding;
import com.example.ignacio.dinosaurencyclopedia.reward.ui.view.RewardView;

import app.reward.Reward;
import app.reward.RewardExtensionsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdapter extends RecyclerView.Adapter {
    private final Function1 onClick;
    /**
     * viewTypeFirst marks a reward row, viewTypeLast the footer and viewTypeRewards the header;
     * their values are set in the constructor.
     */
    private final int viewTypeFirst;
    private final int viewTypeLast;
    private final int viewTypeRewards;
    /**
     * Current rewards; adapter position p shows data[p - 1] because of the header.
     */
    private List data;

    public RewardAdapter(Function1<? super Reward, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        this.viewTypeRewards = 1;
        this.viewTypeFirst = 2;
        this.viewTypeLast = 3;
        this.data = new ArrayList();
    }

    public final Function1 getOnClick() {
        return this.onClick;
    }

    private static final Unit onRewardClick(RewardAdapter rewardAdapter, Reward reward) {
        rewardAdapter.getOnClick().invoke(reward);
        return Unit.INSTANCE;
    }

    // A shorter list only drops the rewards missing from it; otherwise the whole list is replaced.
    public final void updateData(List newData) {
        Object item;
        Intrinsics.checkNotNullParameter(newData, "newData");
        if (this.data.size() > newData.size()) {
            // Walks backwards so that removing index i never shifts the indices still to be
            // visited. Example: with data [a, b, c] and newData [a, c], c is found, b is missing
            // and is removed with notifyItemRemoved(2), then a is found.
            for (int i = this.data.size() - 1; -1 < i; --i) {
                Iterator iterator = newData.iterator();

                // Linear search of newData for a reward with the same id; item ends up null when
                // none matches.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((Reward) item).getId(), ((Reward) this.data.get(i)).getId()));

                if (item == null) {
                    this.data.remove(i);
                    // The +1 skips the header. When the last reward goes, the item count stays at
                    // 2 because the footer takes its place, so the row is reported as changed
                    // rather than removed.
                    if (!this.data.isEmpty()) {
                        this.notifyItemRemoved(i + 1);
                    } else {
                        this.notifyItemChanged(i + 1);
                    }
                }
            }
        } else {
            // A new mutable copy is kept, so later edits the caller makes to newData do not touch
            // the adapter's list.
            this.data = CollectionsKt.toMutableList(newData);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with no rewards, the count is the header plus the footer.
        if (!this.data.isEmpty()) {
            return this.data.size() + 1;
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.viewTypeRewards;
        } else {
            // A non-zero position is a reward while any rewards exist, and the footer otherwise.
            return !this.data.isEmpty() ? this.viewTypeFirst : this.viewTypeLast;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof RewardViewHolder) {
            // Position 0 is the header, so rewards start at position 1.
            ((RewardViewHolder) holder).bind((Reward) this.data.get(position - 1));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the header and reward types falls through to the footer layout.
        if (viewType == this.viewTypeRewards) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_reward, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new HeaderViewHolder(view);
        } else if (viewType == this.viewTypeFirst) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new RewardViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_reward, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new FooterViewHolder(view);
        }
    }

    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        private final ItemRewardBinding binding;

        public RewardViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemRewardBinding binding = ItemRewardBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.binding = binding;
        }

        public final void bind(Reward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            RewardView rewardView = this.binding.reward;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rewardView.bindReward(RewardExtensionsKt.buildCardInfo$default(reward, context, null, 2, null), false);
            // A fresh listener is set on every bind and captures the reward now shown, so a
            // recycled holder reports its current reward to onClick.
            this.binding.reward.setOnClickListener(() -> {
                return onRewardClick(RewardAdapter.this, reward);
            });
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
