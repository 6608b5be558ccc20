package app.analytics.filter

import kotlin.reflect.KClass

/**
 * Keeps values by key (a value's class simple name when the key is null). Redeclared from
 * Store.java, whose Continuation parameters Kotlin callers could not use as suspend functions.
 */
interface Store {
    suspend fun <T : Any> store(value: T, key: String? = null): Boolean

    suspend fun <T : Any> load(type: KClass<T>, key: String?): T?
}
