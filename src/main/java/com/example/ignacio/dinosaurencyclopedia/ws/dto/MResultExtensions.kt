package com.example.ignacio.dinosaurencyclopedia.ws.dto

/** A successful result holding [value]. */
fun <T> success(value: T): MResult<T> = MResult.Success(value)
