package com.example.ignacio.dinosaurencyclopedia

import android.content.Context
import app.contracts.DinoAssetLoader
import app.database.DinosaurDatabase
import app.image.ImageProcessorImpl
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import contracts.LoadingEvent
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy
import android.os.Looper
import android.view.View
import com.example.ignacio.dinosaurencyclopedia.home.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new, empty database. */
fun emptyDatabase(app: Context): DinosaurDatabase {
    // the singleton and the world cache outlive a test in Robolectric's shared sandbox
    DinosaurDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    WorldUtils.clearCache()
    return DinosaurDatabase.getInstance(app)
}

/** The first run as the app does it: the loader fills the database from the assets; its events. */
fun firstRun(app: Context, db: DinosaurDatabase): List<LoadingEvent> =
    runBlocking { DinoAssetLoader(db, ImageProcessorImpl(app)).run { initDemo(app); loadAnimalsFlow(app).toList() } }

/** A new database filled from the assets, as the app's first run does it. */
fun freshDatabase(app: Context): DinosaurDatabase = emptyDatabase(app).also { firstRun(app, it) }

/** An implementation that does nothing, for a collaborator a test does not look at. */
inline fun <reified T> nothing(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** Waits (up to 5 s unless told) for work on other threads. */
fun waitFor(what: String, millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Runs the main looper, and real time for work on other threads, until the condition holds. */
fun idleUntil(what: String, millis: Long = 10_000, condition: () -> Boolean) =
    waitFor(what, millis) { condition() || false.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) } }

/** Starts the launcher activity from the manifest's intent and waits for Home's buttons after the first-run load. */
fun startHome(app: Context): MainActivity {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idleUntil("Home's buttons", 60_000) { activity.findViewById<View>(R.id.text1).isShown }
    return activity
}

/** Stops the Koin that the app starts for each test and runs the main looper dry (build recipe 2.6). */
class AppRule : ExternalResource() {
    override fun after() {
        stopKoin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
