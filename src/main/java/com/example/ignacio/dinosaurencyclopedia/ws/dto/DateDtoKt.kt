@file:JvmName("DateDtoKt")

package com.example.ignacio.dinosaurencyclopedia.ws.dto

import app.util.AppUtils
import java.util.Date

/**
 * Behaviour on empty or malformed text is whatever AppUtils.parseIsoDate does.
 */
fun DateDto.toDomain(): Date = AppUtils.parseIsoDate(date)
