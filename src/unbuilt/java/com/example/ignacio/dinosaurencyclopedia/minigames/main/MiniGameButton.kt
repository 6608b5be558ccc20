/*
 * Fills a reusable button view from XML attributes. It inflates its own layout into itself, then
 * sets an image, a title and a second text from the MiniGameButton styleable, and sets a fixed
 * background.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.main

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ignacio.dinosaurencyclopedia.databinding.MiniGameButtonViewBinding
import res.R

class MiniGameButton : ConstraintLayout {

    /**
     * The layout is attached to this view when the field initializer runs, which is before the
     * constructor body, so the bindings exist when the attributes are applied.
     */
    private val binding = MiniGameButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Without attrs, the children keep their layout defaults and no background is set.
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MiniGameButton, defStyleAttr, 0
            ).run {
                // The indices given to getResourceId and getString are positions in the styleable
                // array, not attribute resource ids. A missing string becomes empty text.
                binding.imageView.setImageResource(getResourceId(1, 2131231199))
                binding.titleText.text = getString(2) ?: ""
                binding.textView.text = getString(0) ?: ""
                setBackgroundResource(2131230926)

                recycle()
            }
        }
    }
}
