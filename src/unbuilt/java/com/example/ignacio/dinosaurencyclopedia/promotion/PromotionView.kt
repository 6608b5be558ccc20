/*
 * Renders a promotion config: the config read from the XML attribute, or assigned later, becomes
 * an inflated layout placed in the frame, a title, an HTML message and a button handler. Assigning
 * config re-renders at once. Property initializers and the init block run in declaration order, so
 * binding and onClick already exist when init sets the first config.
 */
package com.example.ignacio.dinosaurencyclopedia.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml

import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewPromotionBinding

import event.ClickEvent

import extensions.onClick

import music.MusicManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import promotionconfig.LayoutInitializer
import promotionconfig.PromotionConfig
import promotionconfig.PromotionConfigs

/**
 * View that renders a [PromotionConfig] and forwards the click on its button to [onClick].
 */
class PromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding = ViewPromotionBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    private val musicManager by inject<MusicManager>()

    var onClick: (ClickEvent) -> Unit = {}

    var config: PromotionConfig? = null
        set(value) {
            field = value
            renderConfig()
        }

    init {
        // We get the config from the XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromotionView)
        // getInt(0, 0) reads the first attribute of the PromotionView styleable and falls back to
        // 0 when it is absent; the assignment runs renderConfig through the setter.
        config = PromotionConfigs.fromValue(typedArray.getInt(0, 0))
        typedArray.recycle()
    }

    private fun renderConfig() {
        // Without a config there is nothing to show.
        val config = config ?: return
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(config.layoutRes(), null)
        (config as? LayoutInitializer)?.initialize(layout)
        // Clearing first keeps a single inflated layout in the frame when config is reassigned.
        binding.frame.removeAllViews()
        binding.frame.addView(layout)
        binding.secondaryText.text = context.getString(config.titleRes())
        binding.textView.text = config.message().parseAsHtml(HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        binding.dialogBtnOk.onClick(musicManager) {
            // onClick is read when the click happens, so a handler assigned after rendering is
            // still used.
            onClick(config.clickEvent())
        }
    }
}
