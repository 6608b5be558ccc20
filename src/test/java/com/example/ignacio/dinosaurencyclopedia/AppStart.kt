package com.example.ignacio.dinosaurencyclopedia

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sidereal.ApiClient
import com.example.ignacio.dinosaurencyclopedia.dino.ui.view.LTAProgressBar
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import server.SiderealServer
import java.io.File
import java.time.Duration

/**
 * The start command of the README (`mvn -q -Pstart test -Dtaps=...`), not a test: it starts the app
 * as Android does, from the manifest's launcher intent, runs the main looper, and after the start and
 * after each step writes target/start/step-N.png and prints the visible texts. A step is a tap (a view
 * id name or a visible text), `back`, `swipe:TARGET:up|down|left|right` or `drag:TARGET:ONTO` (a
 * TARGET is a view id name, a visible text or a point `@X/Y` in dp). The
 * stand-in of the remote config and date server runs beside it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [AppStart.DragStart::class])
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val activity get() = stack.last().controller.get()

    /** The activities, bottom first, each with the intent and request code that started it. */
    private class Started(val controller: ActivityController<Activity>, val intent: Intent, val requestCode: Int = -1)
    private val stack = mutableListOf<Started>()

    /** Robolectric has no drag surface: a View drag and drop the screen starts is kept here and starts. */
    @Implements(View::class)
    class DragStart : ShadowView() {
        @Implementation
        fun startDragAndDrop(data: ClipData?, shadow: View.DragShadowBuilder?, localState: Any?, flags: Int): Boolean {
            started = data to localState
            return true
        }

        companion object {
            var started: Pair<ClipData?, Any?>? = null
        }
    }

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
        stack += Started(Robolectric.buildActivity(cls as Class<Activity>, intent).setup(), intent)
        step(0, "start")
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, target ->
                val (verb, what, to) = (target.split(':') + "" + "").let { Triple(it[0], it[1], it[2]) }
                val done = when {
                    target == "back" -> back()
                    verb == "swipe" -> swipe(what, to)
                    verb == "drag" -> drag(what, to)
                    else -> tap(target)
                }
                if (!done) fail("nothing to $verb named or showing \"$target\"")
                step(i + 1, target)
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Runs the main looper, in real time too for the app's background work (Home's first-run load), until
     * no loading bar (an indeterminate one, or Home's) shows and the screen stays the same for three rounds; a minute at most.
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
            val loading = shown.any { it is ProgressBar && it.isIndeterminate || it is LTAProgressBar }
            same = if (now == last && !loading) same + 1 else 0
            last = now
        }
    }

    /** The windows on screen, bottom first: the activity, then dialogs and pop-ups (one shown while the activity was created too). */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().run {
        viewRootNames.mapNotNull { getRootView(it) }.filter { it.isShown }.sortedBy { it !== activity.window.decorView }
    }

    private fun step(n: Int, what: String) {
        settle()
        var note = ""
        // an activity the last step started comes to the front, as Android would show it; the one left
        // behind stops and its window hides (Android's ActivityThread makes a stopped activity's decor invisible).
        // An intent for another app (a chooser, a web page) leaves the app's screen as it is. A finished
        // activity goes, and the one below comes back to the front with its result, as Android delivers it.
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult
            if (next != null) {
                val name = next.intent.component?.className
                if (name == null) {
                    note = " (${next.intent.action} handed to another app)"
                    continue
                }
                stack.last().controller.pause().stop().get().window.decorView.visibility = View.INVISIBLE
                @Suppress("UNCHECKED_CAST")
                stack += Started(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next.intent).setup(), next.intent, next.requestCode)
            } else if (activity.isFinishing && stack.size > 1) {
                val done = stack.removeAt(stack.lastIndex)
                done.controller.pause()
                stack.last().controller.restart()
                val result = shadowOf(done.controller.get())
                if (done.requestCode >= 0) shadowOf(activity).receiveResult(done.intent, result.resultCode, result.resultIntent)
                stack.last().controller.resume().get().window.decorView.visibility = View.VISIBLE
                done.controller.stop().destroy()
            } else break
            settle()
        }
        val screen = activity.window.decorView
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
        println("== step $n ($what): ${activity.javaClass.name}$note, screen $out")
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

    private fun texts(w: View): List<String> = views(w).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.flatMap { v ->
        when {
            v is ViewRootForTest -> nodes(v).mapNotNull(::nodeText)
            v is TextView && v.text.isNotBlank() -> sequenceOf(v.text.toString())
            else -> emptySequence()
        }
    }.toList()

    /** Android's Back: the key goes to the top window, a dialog's before the activity's. */
    private fun back(): Boolean {
        val top = windows().lastOrNull() ?: return false
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        return true
    }

    /** A finger across the view named or showing [target], over 60% of its size in [direction]. */
    private fun swipe(target: String, direction: String): Boolean {
        val (w, at) = locate(target) ?: return false
        val (dx, dy) = when (direction) {
            "up" -> 0f to -1f
            "down" -> 0f to 1f
            "left" -> -1f to 0f
            "right" -> 1f to 0f
            else -> return false
        }
        val (x, y) = 0.3f * at.width() * dx to 0.3f * at.height() * dy
        gesture(w, PointF(at.centerX() - x, at.centerY() - y), PointF(at.centerX() + x, at.centerY() + y))
        return true
    }

    /** A finger from the view named or showing [target] onto the one named or showing [onto]. */
    private fun drag(target: String, onto: String): Boolean {
        val (w, from) = locate(target) ?: return false
        val (_, to) = locate(onto) ?: return false
        gesture(w, PointF(from.centerX(), from.centerY()), PointF(to.centerX(), to.centerY()))
        return true
    }

    /**
     * Down, five moves and up through the window's dispatchTouchEvent, 16 ms apart. Where the down starts a
     * View drag and drop, the system takes the touch (a cancel) and delivers the drag to the window: started,
     * a location for each move, the drop, and ended with the drop's result.
     */
    private fun gesture(w: View, from: PointF, to: PointF) {
        val start = SystemClock.uptimeMillis()
        val path = (1..5).map { PointF(from.x + (to.x - from.x) * it / 5, from.y + (to.y - from.y) * it / 5) }
        fun touch(action: Int, at: PointF) {
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at.x, at.y, 0).also { w.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        DragStart.started = null
        touch(MotionEvent.ACTION_DOWN, from)
        val (clip, state) = DragStart.started ?: run {
            path.forEach { touch(MotionEvent.ACTION_MOVE, it) }
            return touch(MotionEvent.ACTION_UP, to)
        }
        touch(MotionEvent.ACTION_CANCEL, from)
        fun send(action: Int, at: PointF, result: Boolean = false) = w.dispatchDragEvent(
            DragEventBuilder.newBuilder().setAction(action).setX(at.x).setY(at.y).setLocalState(state)
                .setClipDescription(clip?.description).setClipData(clip.takeIf { action == DragEvent.ACTION_DROP })
                .setResult(result).build()
        ).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        send(DragEvent.ACTION_DRAG_STARTED, from)
        path.forEach { send(DragEvent.ACTION_DRAG_LOCATION, it) }
        send(DragEvent.ACTION_DRAG_ENDED, to, send(DragEvent.ACTION_DROP, to))
        // the window's drag target is forgotten at the end, as its ViewRootImpl does
        ReflectionHelpers.setField(w.viewRootImpl, "mCurrentDragView", null)
    }

    /**
     * The window and the bounds in it of the first shown view or Compose node named or showing [target], top
     * window first; `@X/Y` is that point in dp on the top window (for a picture with no name or text).
     */
    private fun locate(target: String): Pair<View, RectF>? {
        Regex("@(\\d+)/(\\d+)").matchEntire(target)?.destructured?.let { (x, y) ->
            val dp = app.resources.displayMetrics.density
            return windows().last() to RectF(x.toInt() * dp, y.toInt() * dp, x.toInt() * dp, y.toInt() * dp)
        }
        val (w, found) = find(target) ?: return null
        if (found is SemanticsNode) return w to found.boundsInWindow.run { RectF(left, top, right, bottom) }
        val v = found as View
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return w to RectF(at[0].toFloat(), at[1].toFloat(), at[0] + v.width.toFloat(), at[1] + v.height.toFloat())
    }

    /** The first shown view or Compose node named or showing [target], with its window, top window first. */
    private fun find(target: String): Pair<View, Any>? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (w in windows().reversed()) {
            views(w).firstOrNull { it.isShown && (id != 0 && it.id == id || (it as? TextView)?.text?.toString() == target) }
                ?.let { return w to it }
            for (root in views(w).filterIsInstance<ViewRootForTest>()) {
                nodes(root as View).firstOrNull { nodeText(it) == target }?.let { return w to it }
            }
        }
        return null
    }

    private fun tap(target: String): Boolean = when (val found = find(target)?.second) {
        is View -> generateSequence(found) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick().let { true }
        is SemanticsNode -> generateSequence(found) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            ?.action?.invoke() != null
        else -> false
    }
}
