/*
 * Shows a name as one EditText per character, fills positions as letters are revealed, and bounces
 * all fields in a staggered wave. setName rebuilds the fields only when the name changes.
 * revealLetter finds matches in a lowercase, diacritic-free form of the name, then writes the
 * original character at each found index. playRevealAnimation builds one up-then-down animator per
 * field and keeps the running set in currentAnimator, so a new run cancels the one before it.
 */
package com.example.ignacio.dinosaurencyclopedia.hangman.ui.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import com.example.ignacio.dinosaurencyclopedia.R
import kana.TextUtilsKt

class HangmanNameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var name: String
    /**
     * Computed from the current name. Letters are searched in this lowercase, diacritic-free
     * form.
     */
    private val nameNormalized: String get() = TextUtilsKt.removeDiacritics(name).lowercase()
    private val nameViews = mutableListOf<EditText>()
    private var currentAnimator: AnimatorSet? = null

    // Animation constants
    private val animationDuration = 150L
    private val staggerDelay = 70L
    /**
     * Negative, so the fields move up: 80% of the first field's minimum width, or -24 when there
     * are no fields. Being lazy, it is fixed at first use and is not recomputed after setName
     * replaces the fields.
     */
    private val animationPeakHeight: Float by lazy {
        nameViews.firstOrNull()?.let { -it.minimumWidth * 0.8f } ?: (-30f * 0.8f)
    }

    /**
     * Collects every index of char in the normalized name: "a" in "tyrannosaurus" gives [3, 8]. An
     * unset name or an empty char gives an empty list.
     */
    private fun findLetterIndices(char: String): List<Int> = mutableListOf<Int>().apply {
        if (!::name.isInitialized || char.isEmpty()) return@apply

        var index = nameNormalized.indexOf(char)
        while (index >= 0) {
            add(index)
            index = nameNormalized.indexOf(char, index + 1)
        }
    }

    private fun createNameFields(nameLength: Int) {
        for (i in 1..nameLength) {
            // Inflating with this view as root attaches the field to this view, so the new field
            // is read back as the last child.
            View.inflate(context, R.layout.hangman_name_text, this)
            nameViews.add(getChildAt(childCount - 1) as EditText)
        }
    }

    fun revealLetter(letter: String) {
        if(!::name.isInitialized) return

        // Only the argument's case is folded here; its diacritics are kept, while the name's are
        // stripped.
        val indices = findLetterIndices(letter.lowercase())
        for (i in indices) {
            // The original character is written, so its case and accents are kept, and getOrNull
            // skips indices past the fields or the name.
            nameViews.getOrNull(i)?.setText(name.getOrNull(i)?.toString() ?: "")
        }
    }

    fun playRevealAnimation(callback: (() -> Unit)?) {
        // With no fields there is nothing to animate, so the callback runs at once.
        if (nameViews.isEmpty()) {
            callback?.invoke()
            return
        }
        // Cancelling resets every translationY through the listener below before the fields are
        // animated again.
        currentAnimator?.cancel()

        val animators = mutableListOf<Animator>()

        nameViews.forEachIndexed { index, view ->
            view.alpha = 1f
            val upAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, animationPeakHeight).apply {
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
            val downAnimator = ObjectAnimator.ofFloat(view, "translationY", animationPeakHeight, 0f).apply {
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
            val sequentialAnimator = AnimatorSet().apply {
                playSequentially(upAnimator, downAnimator)
                // Field 3 starts after 210ms, and each field's bounce lasts 300ms, so n fields
                // finish after (n-1)*70 + 300ms.
                startDelay = index * staggerDelay
            }

            animators.add(sequentialAnimator)
        }

        val staggeredAnimator = AnimatorSet().apply {
            playTogether(animators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    nameViews.forEach { view ->
                        view.translationY = 0f
                    }
                    // Cleared before the callback runs, so the callback can start another
                    // animation without cancelling this finished one.
                    currentAnimator = null
                    callback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    nameViews.forEach { view -> view.translationY = 0f }
                    currentAnimator = null
                }
            })
        }

        staggeredAnimator.start()
        currentAnimator = staggeredAnimator
    }

    fun setName(name: String) {
        // Setting the same name again keeps the revealed letters.
        if(this::name.isInitialized && name == this.name) return
        this.name = name
        // Only the name fields are removed, so any other children of this layout remain.
        nameViews.forEach(::removeView)
        nameViews.clear()
        createNameFields(name.length)
    }

}
