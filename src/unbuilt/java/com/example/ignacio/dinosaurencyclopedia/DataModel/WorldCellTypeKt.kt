/*
 * Inflates a layout resource into a view using the parent's context.
 */
@file:JvmName("WorldCellTypeKt")

package com.example.ignacio.dinosaurencyclopedia.DataModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal fun inflate(parent: ViewGroup, layoutId: Int): View {
    val inflater = LayoutInflater.from(parent.context)
    // Passing false keeps the view unattached, while parent still supplies its layout parameters.
    return inflater.inflate(layoutId, parent, false)
}
