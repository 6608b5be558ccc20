/*
 * Fills one world row of a RecyclerView from a WorldCellType.Item and wires its click. The title
 * text and the picture are both looked up by the world's name. The counts and premium image come
 * straight from the world. A tap plays a sound through the injected MusicManager and hands the
 * world to the caller's callback.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import audio.MusicManager

import com.example.ignacio.dinosaurencyclopedia.R

import extensions.ClickUtils

import utils.ViewUtils

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EncyclopediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
    private val vImageWorld: ImageView = itemView.findViewById(R.id.worldImageView)
    private val vTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val vBasicFootprintCount: TextView = itemView.findViewById(R.id.tvBasicFootprints)
    private val vPremiumFootprintCount: TextView = itemView.findViewById(R.id.tvPreniumFootprints)
    private val vPremiumFootprintImageView: ImageView = itemView.findViewById(R.id.basicFootprintImageView)
    private val musicManager: MusicManager by inject()

    fun bind(item: WorldCellType.Item, onClickAction: (World) -> Unit) {
        vTitle.text = ViewUtils.getStringByName(itemView.context, item.world.name)
        val resources = itemView.context.resources
        // The drawable name is the item's prefix plus the world name lowercased with the device
        // locale, so a prefix "img_" and world "Jurassic" give "img_jurassic".
        val imageName = """${item.prefix}${item.world.name.lowercase(Locale.getDefault())}"""
        // getIdentifier returns 0 when no drawable has that name.
        val resId = resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
        vImageWorld.setImageResource(resId)
        vImageWorld.tag = item.world.name
        vBasicFootprintCount.text = item.world.basicFootprintCount
        vPremiumFootprintCount.text = item.world.premiumFootprintCount
        vPremiumFootprintImageView.setImageResource(item.world.premiumFootprintImage)
        // Each bind replaces the row's click handler, so a recycled view reports the world it is
        // currently showing.
        ClickUtils.setItemClickWithSound(itemView, musicManager) { onClickAction.invoke(item.world) }
    }
}
