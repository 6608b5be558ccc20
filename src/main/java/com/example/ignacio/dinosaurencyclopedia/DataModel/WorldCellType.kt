/*
 * Describes the kinds of cells a world list can show, each tying a layout resource to the
 * ViewHolder that inflates it. The sealed hierarchy has three branches: expansion cells carrying a
 * purchase type, header cells, and world item cells carrying a World and an image-name prefix. An
 * adapter calls getViewHolder on a cell type to create the matching holder.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ignacio.dinosaurencyclopedia.R
import app.dialogs.PurchaseDialogFragment.PurchaseType

/**
 * Inflates without attaching to this parent, because RecyclerView adds the returned view itself.
 * The parent still supplies the layout params.
 */
internal fun ViewGroup.inflate(layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

sealed class WorldCellType(val layoutId: Int) {
    abstract fun getViewHolder(view: ViewGroup): RecyclerView.ViewHolder

    // Each expansion object binds its own layout to an ExpansionViewHolder, and type names the
    // purchase that the cell stands for.
    sealed class Expansion(val type: PurchaseType, layoutId: Int) : WorldCellType(layoutId) {
        data object IceAgeExpansion : Expansion(PurchaseType.SmallPack, R.layout.world_ice_age_cell) {
            override fun getViewHolder(view: ViewGroup) = ExpansionViewHolder(view.inflate(layoutId))
        }
        data object OceanExpansion : Expansion(PurchaseType.MediumPack, R.layout.world_ocean_cell) {
            override fun getViewHolder(view: ViewGroup) = ExpansionViewHolder(view.inflate(layoutId))
        }
        data object ReptilesExpansion : Expansion(PurchaseType.ExtraPack, R.layout.world_reptiles_cell) {
            override fun getViewHolder(view: ViewGroup) = ExpansionViewHolder(view.inflate(layoutId))
        }
    }

    sealed class Header(layoutId: Int) : WorldCellType(layoutId) {
        override fun getViewHolder(view: ViewGroup): RecyclerView.ViewHolder = HeaderViewHolder(view.inflate(layoutId))

        object JoinParts : Header(R.layout.world_header)
    }

    // WorldsViewHolder prepends prefix to the lowercased world name to find the cell image.
    // JoinParts passes an empty prefix, so the name alone is used.
    sealed class Item(layoutId: Int, val prefix: String, val world: World) : WorldCellType(layoutId) {
        class JoinParts(world: World) : Item(
            prefix = "", world = world,
            layoutId = R.layout.world_cell_join_parts
        ) {
            override fun getViewHolder(view: ViewGroup) = WorldsViewHolder(view.inflate(layoutId))
        }
    }
}
