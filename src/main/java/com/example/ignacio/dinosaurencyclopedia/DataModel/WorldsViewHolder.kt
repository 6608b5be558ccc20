/*
 * Fills one world cell from a WorldCellType.Item with its title, image, animal count and lock
 * state. It then sets a click that plays a sound and hands the World back to the caller. The image
 * is looked up by name at run time. Its horizontal position in the ConstraintLayout comes from the
 * column that ItemColumnLayout reports for the holder's current adapter position.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.music.DialogViewModel
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType.Item
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.ItemColumnLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorldsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val vImageWorld: ImageView = itemView.findViewById(R.id.worldImage)
    private val vImageLock: ImageView = itemView.findViewById(R.id.lockImage)
    private val vTitle: TextView = itemView.findViewById(R.id.worldTitle)
    private val vDinoCount: TextView = itemView.findViewById(R.id.dinoCount)
    private val vDinosLeft: TextView = itemView.findViewById(R.id.dinosLeft)

    private val musicManager: DialogViewModel by inject()

    fun bind(item: Item, cellAlignmentProvider: ItemColumnLayout, onClickAction: (World) -> Unit) {

        vTitle.text = AppUtils.getWorldName(itemView.context, item.world.name)
        val resources: Resources = itemView.context.resources
        // Builds the drawable name from the prefix and the lowercased world name; for example, an
        // empty prefix and the name "Permian" give "permian". getIdentifier returns 0 when no
        // drawable has that name.
        val resourceImageName = resources.getIdentifier(
            item.prefix + item.world.name.lowercase(),
            "drawable",
            itemView.context.packageName
        )
        vImageWorld.setImageResource(resourceImageName)
        vImageWorld.tag = item.world.name

        vDinoCount.text = item.world.animalCount

        // Both branches set the lock, the color filter and dinosLeft, because a recycled holder
        // keeps the state of its previous item. Clearing the filter stops a grey tint from
        // carrying over onto an unlocked world.
        if (item.world.isUnlocked) {
            vImageLock.visibility = View.GONE
            vImageWorld.colorFilter = null
            vDinosLeft.visibility = View.GONE
        } else {
            vImageLock.visibility = View.VISIBLE
            // SRC_ATOP paints the grey only over the image's opaque pixels, so transparent areas
            // stay clear.
            vImageWorld.setColorFilter(ContextCompat.getColor(itemView.context, R.color.grey_fading), PorterDuff.Mode.SRC_ATOP)
            vDinosLeft.visibility = View.VISIBLE
            vDinosLeft.text = itemView.context.getString(
                R.string.world_dinos_left_to_unlock,
                item.world.animalsLeftToUnlock.toString()
            )
        }
        itemView.setOnClickWithSound(musicManager) { onClickAction(item.world) }
        updateHorizontalBias(vImageWorld, cellAlignmentProvider)
    }

    // Shifts the view horizontally according to the column the cell sits in.
    private fun updateHorizontalBias(view: View, cellAlignmentProvider: ItemColumnLayout) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // an adapter, and positionOf receives that value unchanged.
        val slot = cellAlignmentProvider.positionOf(bindingAdapterPosition)
        // A bias of 0.9 pushes the image toward the right edge in the left column, and 0.1 pushes
        // it toward the left edge in the right column. Both lean images toward the middle, while
        // 0.5 centres them.
        val bias = when (slot) {
            ItemColumnLayout.ColumnSlot.LEFT -> .9f
            ItemColumnLayout.ColumnSlot.MIDDLE -> 0.5f
            ItemColumnLayout.ColumnSlot.RIGHT -> .1f
        }
        (view.layoutParams as ConstraintLayout.LayoutParams).also {
            it.horizontalBias = bias
            view.layoutParams = it
        }
    }
}
