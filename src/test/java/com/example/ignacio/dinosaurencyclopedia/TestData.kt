package com.example.ignacio.dinosaurencyclopedia

import android.content.Context
import app.contracts.DinoAssetLoader
import app.database.DinosaurDatabase
import app.image.ImageProcessorImpl
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy

/** A new, empty database. */
fun emptyDatabase(app: Context): DinosaurDatabase {
    // the singleton and the world cache outlive a test in Robolectric's shared sandbox
    DinosaurDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    WorldUtils.clearCache()
    return DinosaurDatabase.getInstance(app)
}

/** A new database filled from the assets, as the app's first run does it. */
fun freshDatabase(app: Context): DinosaurDatabase = emptyDatabase(app).also { db ->
    runBlocking { DinoAssetLoader(db, ImageProcessorImpl(app)).run { initDemo(app); loadAnimalsFlow(app).toList() } }
}

/** An implementation that does nothing, for a collaborator a test does not look at. */
inline fun <reified T> nothing(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** Waits (up to 5 s) for work on other threads. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
