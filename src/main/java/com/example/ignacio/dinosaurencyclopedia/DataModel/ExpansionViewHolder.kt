/*
 * Holds a list row for an expansion cell and wires its button, so a tap plays a sound through the
 * injected DialogViewModel and then runs the caller's callback.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExpansionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * This is nullable because a layout may lack btnExpansion. In that case bind sets no listener
     * and the row ignores taps.
     */
    private val btnExpansion: View? = itemView.findViewById(R.id.btnExpansion)
    private val musicManager: DialogViewModel by inject()

    fun bind(onClick: () -> Unit) {
        btnExpansion?.setOnClickWithSound(musicManager) { onClick() }
    }
}
