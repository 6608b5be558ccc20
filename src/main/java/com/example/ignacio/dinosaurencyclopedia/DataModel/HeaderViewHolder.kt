/*
 * A plain holder for a header row; it binds no data and handles no clicks.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
