package com.example.ignacio.dinosaurencyclopedia.dino

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import app.music.DialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.AnswerEvent

/** A tap plays the click sound, then runs the action with the tapped view. */
fun View.setOnClickWithSound(sound: DialogViewModel, action: (View) -> Unit) =
    setOnClickListener {
        sound.playSound(AnswerEvent.Click)
        action(it)
    }

/** The screens run full screen: the system bars hide and come back for a swipe only. */
fun Activity.hideSystemUi() = window.hideSystemBars()

private fun Window.hideSystemBars() =
    WindowCompat.getInsetsController(this, decorView).run {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }

/**
 * A dialog draws its own background over a see-through window, keeps the screen full, and, when
 * not cancelable, closes only through its own buttons (not by back or a tap outside).
 */
fun DialogFragment.setupDialog(cancelable: Boolean = true) {
    isCancelable = cancelable
    dialog?.window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        hideSystemBars()
    }
}

fun CoroutineScope.runDelayed(delayMillis: Long, block: () -> Unit): Job =
    launch {
        delay(delayMillis)
        block()
    }

/** The view as it shows now; it must have been laid out. */
fun View.toBitmap(): Bitmap = drawToBitmap()

/** Web addresses and e-mail addresses in the text become links that open on a tap. */
fun TextView.linkifyText() {
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    movementMethod = LinkMovementMethod.getInstance()
}

/** Sends the image to one app; false when that app cannot take it. */
fun Activity.shareImageToPackage(uri: Uri, packageName: String): Boolean {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .setPackage(packageName)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/** Hands each animated Int value (of an ofInt animator) to the listener. */
fun ValueAnimator.onAnimationUpdate(listener: (Int) -> Unit): ValueAnimator = apply {
    addUpdateListener { listener(it.animatedValue as Int) }
}

/** A locked animal shows as a dark silhouette. */
fun ImageView.applyLockState(isUnlocked: Boolean) =
    if (isUnlocked) clearColorFilter() else setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
