package com.example.ignacio.dinosaurencyclopedia.ws.dto

sealed class MResult<out T> {
    companion object {
        /**
         * The payload of success() is Unit, and the error of error() is Unit.
         */
        fun success(): MResult<Unit> = MResult.Success(Unit)
        fun error(): MResult<Nothing> = MResult.Error(Unit)
    }

    data class Success<T>(val result: T) : MResult<T>()
    data class Error(val error: Any) : MResult<Nothing>()

    /**
     * This is null both for an Error and for a Success holding null.
     */
    fun getOrNull(): T? = if (this is Success) this.result else null
}
