package com.example.ignacio.dinosaurencyclopedia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sidereal.ApiClient
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.SiderealServer
import java.io.File
import java.time.Duration

/**
 * The start command of the README (`mvn -q -Pstart test -Dtaps=...`), not a test: it starts the app
 * as Android does, from the manifest's launcher intent, runs the main looper, and after the start and
 * after each tap (a view id name or a visible text) writes target/start/step-N.png and prints the
 * visible texts. The stand-in of the remote config and date server runs beside it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private var activity: Activity? = null
    private var controller: ActivityController<Activity>? = null
    private val behind = ArrayDeque<ActivityController<Activity>>()

    @Test
    fun start() {
        val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }
        try {
            launch()
        } finally {
            server.stop()
        }
    }

    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: return fail("the manifest has no launcher activity")
        val cls = try {
            Class.forName(intent.component!!.className)
        } catch (e: ClassNotFoundException) {
            return fail("the launcher activity ${intent.component!!.className} is not in the build yet")
        }
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        activity = controller!!.get()
        step(0, "start")
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, target ->
                if (!tap(target)) fail("nothing to tap named or showing \"$target\"")
                step(i + 1, "tap $target")
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Runs the main looper, in real time too for the app's background work (Home's first-run load), until
     * no loading bar shows and the screen stays the same for three rounds; a minute at most.
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 60_000
        var last = ""
        var same = 0
        while (same < 3 && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(100)
            val shown = windows().flatMap { w -> views(w).filter { it.isShown } }
            val now = shown.joinToString { "${it.javaClass.name}#${it.id}" } + windows().flatMap { texts(it) }
            val loading = shown.any { it.javaClass.simpleName.endsWith("ProgressBar") }
            same = if (now == last && !loading) same + 1 else 0
            last = now
        }
    }

    /** The windows on screen, bottom first: the activity, then dialogs and pop-ups (one shown while the activity was created too). */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().run {
        viewRootNames.mapNotNull { getRootView(it) }.filter { it.isShown }.sortedBy { it !== activity?.window?.decorView }
    }

    private fun step(n: Int, what: String) {
        settle()
        var note = ""
        // an activity that finished hands its result to the one that started it, which comes back to the front
        if (activity!!.isFinishing && behind.isNotEmpty()) {
            val done = shadowOf(activity)
            val request = activity!!.intent
            controller!!.pause().stop().destroy()
            controller = behind.removeLast()
            activity = controller!!.get().also { it.window.decorView.visibility = View.VISIBLE }
            shadowOf(activity).receiveResult(request, done.resultCode, done.resultIntent)
            controller!!.restart().resume()
            settle()
        }
        // an activity the last step started comes to the front, as Android would show it; the one left
        // behind stops and its window hides (Android's ActivityThread makes a stopped activity's decor invisible).
        // An intent for another app (a chooser, a web page) leaves the app's screen as it is.
        generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull()?.let { next ->
            val name = next.component?.className ?: return@let run { note = " (${next.action} handed to another app)" }
            val cls = Class.forName(name)
            controller!!.pause().stop().get().window.decorView.visibility = View.INVISIBLE
            behind.addLast(controller!!)
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(cls as Class<Activity>, next).setup()
            activity = controller!!.get()
            settle()
        }
        val screen = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { w ->
            canvas.save()
            canvas.translate((screen.width - w.width) / 2f, (screen.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        val out = File("target/start/step-$n.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== step $n ($what): ${activity!!.javaClass.name}$note, screen $out")
        windows().flatMap { texts(it) }.forEach { println("   $it") }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun nodes(v: View): Sequence<SemanticsNode> {
        // Compose lays out on the next frame: a layout pass first, so the nodes are those on screen
        val root = (v as? ViewRootForTest)?.also { it.measureAndLayoutForTest() }?.semanticsOwner
            ?.unmergedRootSemanticsNode ?: return emptySequence()
        fun walk(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap(::walk)
        return walk(root)
    }

    private fun nodeText(n: SemanticsNode) =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun texts(w: View): List<String> = views(w).filter { it.isShown }.flatMap { v ->
        when {
            v is ViewRootForTest -> nodes(v).mapNotNull(::nodeText)
            v is TextView && v.text.isNotBlank() -> sequenceOf(v.text.toString())
            else -> emptySequence()
        }
    }.toList()

    private fun tap(target: String): Boolean {
        for (w in windows().reversed()) {
            val id = app.resources.getIdentifier(target, "id", app.packageName)
            views(w).firstOrNull { it.isShown && (id != 0 && it.id == id || (it as? TextView)?.text?.toString() == target) }
                ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick(); return true }
            for (root in views(w).filterIsInstance<ViewRootForTest>()) {
                val node = nodes(root as View).firstOrNull { nodeText(it) == target } ?: continue
                generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
                    ?.action?.invoke() ?: continue
                return true
            }
        }
        return false
    }
}
