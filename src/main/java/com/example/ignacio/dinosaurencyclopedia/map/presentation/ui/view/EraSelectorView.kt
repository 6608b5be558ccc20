/*
 * Shows four era tabs stacked in a vertical column aligned to the end side, and keeps one of them
 * marked selected. Each tab's click listener ignores the tap if that tab is already selected. It
 * then asks a check supplied through setEraChecks whether that era may be chosen. Only after both
 * tests pass does selectEra map the era to its tab, and updateTabSelection marks that tab selected
 * and slides it while clearing and sliding every other tab. The dinosaurs tab starts selected, and
 * until setEraChecks is called every tap on an unselected tab is ignored.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView
import com.example.ignacio.dinosaurencyclopedia.databinding.EraSelectorViewBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class EraSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    KoinComponent {

    /**
     * Resolved through Koin on first use and handed to each tab's click helper.
     */
    private val musicManager: DialogViewModel by inject()

    /**
     * Must be declared before tabs and the init block, because both read the inflated children
     * while the constructor runs.
     */
    private val binding = EraSelectorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Listed in layout order, not in Era order: eraText1 is the ice age tab and eraText2 is the
     * dinosaurs tab.
     */
    private val tabs: List<ErthoTextView> = listOf(
        binding.eraText1,
        binding.eraText2,
        binding.eraText3,
        binding.eraText4
    )

    /**
     * Listeners are attached here while the checks below are still null, which works because the
     * lambdas read them only when a tap happens.
     */
    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.END
        setTabListeners()
        setSelectedTab(binding.eraText2)
    }

    /**
     * Null until setEraChecks runs; for a null check, `?.invoke() != true` holds, so the tap is
     * rejected, just as when a check returns false.
     */
    private var canSelectDinosaurs: (() -> Boolean)? = null
    private var canSelectIceAge: (() -> Boolean)? = null
    private var canSelectOcean: (() -> Boolean)? = null
    private var canSelectReptiles: (() -> Boolean)? = null

    /**
     * Can be called again to replace all four checks; the argument order puts reptiles before
     * ocean.
     */
    fun setEraChecks(
        dinosaurs: (() -> Boolean),
        iceAge: (() -> Boolean),
        reptiles: (() -> Boolean),
        ocean: (() -> Boolean),
    ) {
        canSelectDinosaurs = dinosaurs
        canSelectIceAge = iceAge
        canSelectReptiles = reptiles
        canSelectOcean = ocean
    }

    enum class Era {
        DINOSAURS, ICE_AGE, REPTILES, OCEAN
    }

    // Private

    private fun slideTabIn(tab: View) = tab.animate()
        .translationX(tab.resources.getDimension(R.dimen.tab_offset))
        .setDuration(200L)
        .start()

    /**
     * Uses the same 200 ms animation as slideTabIn but a different dimension resource, so
     * unselected tabs rest at another horizontal offset than the selected one.
     */
    private fun slideTabOut(tab: View) = tab.animate()
        .translationX(tab.resources.getDimension(R.dimen.tab_shrink_by_scale_duration))
        .setDuration(200L)
        .start()

    /**
     * Maps DINOSAURS to eraText2, ICE_AGE to eraText1, REPTILES to eraText3 and OCEAN to eraText4.
     */
    private fun selectEra(selectedTab: Era) {
        when (selectedTab) {
            Era.DINOSAURS -> updateTabSelection(binding.eraText2)
            Era.ICE_AGE -> updateTabSelection(binding.eraText1)
            Era.REPTILES -> updateTabSelection(binding.eraText3)
            Era.OCEAN -> updateTabSelection(binding.eraText4)
        }
    }

    /**
     * Visits all four tabs, so each ends either selected and slid in or unselected and slid out;
     * choosing OCEAN, for example, selects eraText4 and clears the other three.
     */
    private fun updateTabSelection(view: View) {
        tabs.forEach { tab ->
            if (view == tab) {
                setSelectedTab(tab)
            } else {
                setUnselectedTab(tab)
            }
        }
    }

    private fun setTabListeners() {
        binding.eraText2.setOnClickWithSound(musicManager) { view ->
            // Already selected
            if (view.isSelected) return@setOnClickWithSound
            // Not allowed to click
            if (canSelectDinosaurs?.invoke() != true) return@setOnClickWithSound
            selectEra(Era.DINOSAURS)
        }

        binding.eraText1.setOnClickWithSound(musicManager) { view ->
            // Already selected
            if (view.isSelected) return@setOnClickWithSound
            // Not allowed to click
            if (canSelectIceAge?.invoke() != true) return@setOnClickWithSound
            selectEra(Era.ICE_AGE)
        }

        binding.eraText3.setOnClickWithSound(musicManager) { view ->
            // Already selected
            if (view.isSelected) return@setOnClickWithSound
            // Not allowed to click
            if (canSelectReptiles?.invoke() != true) return@setOnClickWithSound
            selectEra(Era.REPTILES)
        }

        binding.eraText4.setOnClickWithSound(musicManager) { view ->
            // Already selected
            if (view.isSelected) return@setOnClickWithSound
            // Not allowed to click
            if (canSelectOcean?.invoke() != true) return@setOnClickWithSound
            selectEra(Era.OCEAN)
        }
    }

    /**
     * isSelected is the flag the click listeners read to skip a tab that is already chosen.
     */
    private fun setSelectedTab(view: View) {
        view.isSelected = true
        slideTabIn(view)
    }

    private fun setUnselectedTab(view: View) {
        view.isSelected = false
        slideTabOut(view)
    }
}
