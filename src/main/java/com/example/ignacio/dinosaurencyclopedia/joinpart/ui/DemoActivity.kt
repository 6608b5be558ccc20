/*
 * Runs a demo screen: once layout is done it fits the demoScrollAnimal image to imageOne's width
 * with a matrix, and pulses imageTwo while resumed. startAnimation swaps imageTwo for imageThree
 * and, half a second later, plays a set that moves imageThree, scrolls the fitted image down to
 * its bottom edge and then shakes the title. When that set ends it shows AnimalDialogFragment, and
 * closing or dismissing the dialog stores new_user as false and finishes with RESULT_OK.
 * applyImageMatrix must build the shared imageMatrix before updateImageBounds maps through it.
 */
package com.example.ignacio.dinosaurencyclopedia.joinpart.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.dialogs.AnimalDialogFragment
import app.dialogs.FragmentLifecycleListener
import app.lifecycle.BaseActivity
import app.util.AppUtils
import app.util.Logger2

import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.customviews.MatrixImageView
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityDemoBinding

class DemoActivity : BaseActivity(), Animator.AnimatorListener,
        FragmentLifecycleListener {

    companion object {
        private const val TAG = "DemoActivity"
        private const val KEY_USER = "new_user"
    }

    /**
     * Measured height of demoScrollAnimal, captured after layout in scheduleImageMeasure and later
     * used as the visible window height for the scroll.
     */
    private var imageHeight = 0f
    private var imageScale = 0f
    private val imageBounds = RectF()
    /**
     * Shared by applyImageMatrix, which writes it, and updateImageBounds, which maps through it;
     * postScale and postTranslate add to what is already there, so it is only correct after a
     * single call to applyImageMatrix.
     */
    private val imageMatrix = Matrix()
    private var translateAnimator: ObjectAnimator? = null
    /**
     * Tells onDialogDismissed whether a dismissal should still finish the activity.
     */
    private var dialogPending = false
    private var growAnimator: AnimatorSet? = null

    private lateinit var binding: ActivityDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDemoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val leftBitmap = AppUtils.loadCachedBitmap(this,
                AppUtils.buildImageFileName("tyrannosaurus", "left"))
        binding.imageOne.setImageBitmap(leftBitmap)
        val rightBitmap = AppUtils.loadCachedBitmap(this, "demo_bitmap")
        binding.demoScrollAnimal.setImageBitmap(rightBitmap)
        scheduleImageMeasure()
    }

    override fun onResume() {
        super.onResume()
        // Pulses imageTwo from scale 1 to 1.2 and back every second until onPause cancels it.
        val grow = ScaleAnimators(1.2f, binding.imageTwo, 1000,
                ObjectAnimator.INFINITE)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(grow.scaleXAnimator, grow.scaleYAnimator)
        animatorSet.start()
        growAnimator = animatorSet
    }

    override fun onPause() {
        growAnimator?.cancel()
        growAnimator = null
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The activity finishes whenever it stops, so leaving the screen never resumes the demo.
        finish()
    }

    fun startAnimation(view: View?) {
        binding.imageTwo.clearAnimation()
        binding.imageTwo.visibility = View.INVISIBLE
        binding.imageThree.visibility = View.VISIBLE
        // The 500 ms delay lets imageThree become visible before its animation starts.
        Handler().postDelayed({ playIntroAnimations() }, 500)
    }

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        try {
            // Set before show() so that onDialogDismissed sees the flag.
            dialogPending = true
            AnimalDialogFragment
                    .newInstance(true, "tyrannosaurus", demo = true)
                    .show(supportFragmentManager, "animalDialog")
        } catch (ignored: IllegalStateException) {
        }

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onDialogDismissed(dialog: DialogFragment) {
        if (dialogPending) {
            finishWithResult()
        }
    }

    override fun onCloseClicked(dialog: DialogFragment) {
        // Clearing the flag first means that if dismissing reaches onDialogDismissed, it does
        // nothing and finishWithResult runs only once.
        dialogPending = false
        dialog.dismiss()
        finishWithResult()
    }

    private fun playIntroAnimations() {
        updateImageBounds()
        val params = binding.imageThree.layoutParams
                as ConstraintLayout.LayoutParams
        setupTranslateAnimator(params.bottomMargin.toFloat())
        val i4Holder = MatrixImageView(binding.demoScrollAnimal, imageScale)
        // How far the mapped image's bottom edge lies below the view. For example, bounds 0..3000
        // in a 1000 px view with no offset scroll from 0 to -2000, bringing the bottom edge into
        // view.
        val animOffset = imageBounds.bottom - imageHeight
        val animTranslateY = ObjectAnimator
                .ofFloat(i4Holder, "matrixTranslateY",
                        imageBounds.top, imageBounds.top - animOffset - getImageOffsetY())
        animTranslateY.duration = 2500
        val highlighter = ObjectAnimator
                .ofFloat(binding.titleText, "alpha", 1f, 0.4f)
        highlighter.duration = 500
        highlighter.repeatCount = 1
        highlighter.repeatMode = ValueAnimator.REVERSE
        val shake = AnimatorInflater
                .loadAnimator(this, R.animator.shake_animation) as AnimatorSet
        shake.setTarget(binding.titleText)
        val animatorSet = AnimatorSet()
        // translateAnimator runs twice for 1250 ms each, which matches the 2500 ms scroll; the
        // shake starts only after both runs end.
        animatorSet.play(translateAnimator).with(animTranslateY)
        animatorSet.play(shake).after(translateAnimator)
        // The listener's onAnimationEnd fires when the whole set ends and opens the dialog.
        animatorSet.addListener(this)
        animatorSet.start()
    }

    private fun setupTranslateAnimator(end: Float) {
        // View.Y is an absolute position, so imageThree moves to the y value equal to its bottom
        // margin.
        translateAnimator = ObjectAnimator.ofFloat(binding.imageThree, View.Y, end)
        translateAnimator?.duration = 1250
        translateAnimator?.repeatCount = 1
    }

    /**
     * Returns the empty band above imageOne's centred image: with view height 800, intrinsic
     * height 300 and scale 2, the image is 600 tall and the offset is 100. The result is clamped
     * at 0 when the image is taller than the view.
     */
    private fun getImageOffsetY(): Float {
        val matrixArray = FloatArray(9)
        binding.imageOne.imageMatrix.getValues(matrixArray)
        val scaleY = matrixArray[Matrix.MSCALE_Y]
        val scaledHeight = scaleY * binding.imageOne.getDrawable().intrinsicHeight
        return Math.max(0f, (binding.imageOne.height - scaledHeight) / 2)
    }

    /**
     * Reads the current matrix scale, so this is the on-screen width before applyImageMatrix
     * changes the matrix.
     */
    private fun getScaledImageWidth(): Float {
        val matrixArray = FloatArray(9)
        binding.demoScrollAnimal.imageMatrix.getValues(matrixArray)
        val scaleX = matrixArray[Matrix.MSCALE_X]
        return scaleX * binding.demoScrollAnimal.getDrawable().intrinsicWidth
    }

    private fun finishWithResult() {
        Logger2.log(TAG, "onDialogPositiveClick")
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.edit().putBoolean(KEY_USER, false).apply()
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun applyImageMatrix() {
        // Scale that makes the demo image as wide as imageOne; for example, 1080 / 540 gives 2.
        imageScale = binding.imageOne.width / getScaledImageWidth()
        imageMatrix.postScale(imageScale, imageScale)
        // Shifts the image down by imageOne's top gap so both images start at the same height.
        imageMatrix.postTranslate(0f, getImageOffsetY())
        binding.demoScrollAnimal.imageMatrix = imageMatrix
    }

    private fun scheduleImageMeasure() {
        // Posting to the root defers this until after layout, when measured sizes and imageOne's
        // width are known.
        binding.root.post {
            imageHeight = binding.demoScrollAnimal.measuredHeight.toFloat()
            val params = binding.demoScrollAnimal.layoutParams
            params.width = binding.imageOne.measuredWidth
            binding.demoScrollAnimal.layoutParams = params
            applyImageMatrix()
        }
    }

    private fun updateImageBounds() {
        val intrinsicWidth = binding.demoScrollAnimal.drawable.intrinsicWidth.toFloat()
        val intrinsicHeight = binding.demoScrollAnimal.drawable.intrinsicHeight.toFloat()
        // RectF.set(left, top, right, bottom) covering the drawable's intrinsic size; mapRect then
        // turns it into on-screen bounds under imageMatrix.
        imageBounds[0f, 0f, intrinsicWidth] = intrinsicHeight
        imageMatrix.mapRect(imageBounds)
    }

    /**
     * Builds matching X and Y scale animators that go from 1 to scaleLimit at the midpoint and
     * back to 1.
     */
    inner class ScaleAnimators(scaleLimit: Float, view: View?,
                               duration: Int, repeatCount: Int) {

        val scaleXAnimator: ObjectAnimator
        val scaleYAnimator: ObjectAnimator

        init {
            val frameStart = Keyframe.ofFloat(0f, 1.0f)
            val frameMiddle = Keyframe.ofFloat(0.5f, scaleLimit)
            val frameEnd = Keyframe.ofFloat(1f, 1.0f)
            val holderScaleX =
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X, frameStart, frameMiddle, frameEnd)
            val holderScaleY =
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y, frameStart, frameMiddle, frameEnd)
            scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderScaleX)
            scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderScaleY)
            scaleXAnimator.duration = duration.toLong()
            scaleYAnimator.duration = duration.toLong()
            var animateForever = false
            // INFINITE repeats forever, a positive count repeats that many times, and 0 or any
            // other negative value plays once.
            if (repeatCount == ObjectAnimator.INFINITE) {
                animateForever = true
            } else if (repeatCount > 0) {
                scaleXAnimator.repeatCount = repeatCount
                scaleYAnimator.repeatCount = repeatCount
            }
            if (animateForever) {
                scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
            }
        }
    }
}
