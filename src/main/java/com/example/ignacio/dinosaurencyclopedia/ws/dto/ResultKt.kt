@file:JvmName("ResultKt")

package com.example.ignacio.dinosaurencyclopedia.ws.dto

fun <T> MResult<*, T>.isError(): Boolean = this is MResult.Error<*>

fun <T> MResult<*, T>.isSuccess(): Boolean = this is MResult.Success<*>

/**
 * Works like flatMap: block returns its own MResult. An Error skips block and is returned
 * unchanged.
 */
fun <E, T, K> MResult<E, T>.map(block: (T) -> MResult<E, K>): MResult<E, K> = when (this) {
    is MResult.Success -> block(result)
    is MResult.Error -> this
}

/**
 * Wraps block's plain value in Success, while an Error skips block.
 */
fun <E, T, K> MResult<E, T>.mapSuccess(block: (T) -> K): MResult<E, K> = when (this) {
    is MResult.Success -> block(result).success()
    is MResult.Error -> this
}

fun <E, T> MResult<E, T>.onFailure(block: (E) -> Unit): MResult<E, T> = when (this) {
    is MResult.Success -> this
    is MResult.Error -> {
        block(error)
        this
    }
}

fun <E, T> MResult<E, T>.onSuccess(block: (T) -> Unit): MResult<E, T> = when (this) {
    is MResult.Success -> {
        block(result)
        this
    }

    is MResult.Error -> this
}

fun <T> T.success(): MResult.Success<T> = MResult.Success(this)
