package com.example.ignacio.dinosaurencyclopedia.ws.dto

sealed class MResult<out E, out T> {
    companion object {
        /**
         * T here is the unused error type, and the payload is always Unit.
         */
        fun <T> success(): MResult<T, Unit> = MResult.Success(Unit)
        fun <T> error(): MResult<Unit, T> = MResult.Error(Unit)
    }

    data class Success<T>(val result: T) : MResult<Nothing, T>()
    data class Error<E>(val error: E) : MResult<E, Nothing>()

    /**
     * This is null both for an Error and for a Success holding null.
     */
    fun getOrNull(): T? = if (this is Success) this.result else null
}
