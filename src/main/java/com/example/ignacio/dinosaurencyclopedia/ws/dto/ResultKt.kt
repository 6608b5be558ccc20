/*
 * Chains MResult values: map and mapSuccess transform only a Success and pass an Error through
 * unchanged, while onSuccess and onFailure run a side effect and return the same result.
 */
@file:JvmName("ResultKt")

package com.example.ignacio.dinosaurencyclopedia.ws.dto

fun <T> MResult<T>.isError(): Boolean = this is MResult.Error

fun <T> MResult<T>.isSuccess(): Boolean = this is MResult.Success<*>

/**
 * block returns an MResult, so a Success can become an Error here; mapSuccess instead wraps a
 * plain value.
 */
fun <T, K> MResult<T>.map(block: (T) -> MResult<K>): MResult<K> = when (this) {
    is MResult.Success -> block(result)
    is MResult.Error -> this
}

fun <T, K> MResult<T>.mapSuccess(block: (T) -> K): MResult<K> = when (this) {
    is MResult.Success -> block(result).success()
    is MResult.Error -> this
}

fun <T> MResult<T>.onFailure(block: (Any) -> Unit): MResult<T> = when (this) {
    is MResult.Success -> this
    is MResult.Error -> {
        block(error)
        this
    }
}

fun <T> MResult<T>.onSuccess(block: (T) -> Unit): MResult<T> = when (this) {
    is MResult.Success -> {
        block(result)
        this
    }

    is MResult.Error -> this
}

/**
 * Wraps any receiver as a Success, including null when T is nullable.
 */
fun <T> T.success(): MResult.Success<T> = MResult.Success(this)
