/*
 * Holds a list of id strings, empty by default, kept through code shrinking.
 */
package com.example.ignacio.dinosaurencyclopedia.analytics.data.model

import androidx.annotation.Keep

@Keep
data class UserConversionsDto(val ids: List<String> = emptyList())
