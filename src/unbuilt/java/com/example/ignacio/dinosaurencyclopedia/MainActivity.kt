/*
 * Home screen that draws the state published by HomeViewModel and routes taps either to the view
 * model or to other screens. onCreate inflates the binding, logs notification opens, binds every
 * control through ViewClicks with the shared adGate, initializes ads, and only then starts
 * collecting state and events while the activity is started. Each UiState is drawn in a fixed
 * order: loader, language-selector stage, badge, then main-content visibility. A language event
 * relabels views from a locale-wrapped context instead of recreating the activity. A "showAd"
 * extra on a new intent shows an ad, calling adGate.hold() when it closes and adGate.release()
 * when it is dismissed.
 */
package com.example.ignacio.dinosaurencyclopedia

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdManager
import base.BaseActivity
import base.ViewClicks
import com.example.ignacio.dinosaurencyclopedia.Settings.SettingsActivity
import com.example.ignacio.dinosaurencyclopedia.Settings.SettingsDialog
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityMainBinding
import com.example.ignacio.dinosaurencyclopedia.inventory.ui.InventoryActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.main.MinigamesActivity
import com.example.ignacio.dinosaurencyclopedia.vm.HomeViewModel
import delegates.ViewBindingDelegate
import gate.AdGate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareDialog
import utils.LocaleHelper
import utils.Logger

class MainActivity : BaseActivity() {

    private val viewBinding: ActivityMainBinding by ViewBindingDelegate(this, ActivityMainBinding::class.java)
    private val viewModel: HomeViewModel by viewModel()
    /**
     * The same gate instance is passed to every click binding and to the ad callbacks in
     * onNewIntent.
     */
    private val adGate: AdGate by inject()
    private val adManager: AdManager by inject()

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Runs for the launch intent; later intents reach handleIntent through onNewIntent.
        handleIntent(intent)
        bindClicks()
        adManager.initialize(this)
        // Called last, so clicks are already bound before the first state is drawn.
        startCollecting()
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
        // The extra defaults to false, so intents without it never show an ad.
        if (intent.getBooleanExtra("showAd", false)) {
            // Consume the flag so the ad is not shown again for the same intent
            intent.removeExtra("showAd")
            adManager.show(
                activity = this,
                onAdClosed = { adGate.hold() },
                onAdDismissed = { adGate.release() },
            )
        }
    }

    override fun onBackPressed() {
        // The language selector is fully shown: close it instead of leaving
        if (viewBinding.auxLangSelector.root.alpha == 1f) {
            // The check passes only after the fade-in in showAuxLang has fully ended; while it is
            // still animating, alpha is below 1 and back falls through to the default behaviour.
            viewModel.onBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun bindClicks() {
        ViewClicks.bindClick(viewBinding.btnStartApp, adGate) { openInventory() }
        ViewClicks.bindClick(viewBinding.btnMinigames, adGate) { openMinigames() }
        ViewClicks.bindClick(viewBinding.icSettings, adGate) { openSettings() }
        ViewClicks.bindTap(viewBinding.icShare, adGate) { showShareDialog() }
        ViewClicks.bindTap(viewBinding.btnLanguage, adGate) { viewModel.openLanguages() }
        ViewClicks.bindClick(viewBinding.btnCredits, adGate) { openCredits() }
        // Each view passed to the bindLayout callback gets a tap binding whose language is picked
        // from the view id by selectLanguage.
        ViewClicks.bindLayout(viewBinding.auxLangSelector.root) {
            ViewClicks.bindTap(it, adGate, ::selectLanguage)
        }
    }

    private fun startCollecting() {
        lifecycleScope.launch {
            // Both collectors run as sibling child coroutines. They are cancelled when the
            // activity drops below STARTED and relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::renderUiState) }
                launch { viewModel.events.collect(::renderEvents) }
            }
        }
    }

    /**
     * renderReady runs last, so its direct alpha write on mainContent happens after any animation
     * that renderStage has just started on the same view.
     */
    private fun renderUiState(state: HomeViewModel.UiState) {
        renderProgress(state)
        renderStage(state)
        renderBadge(state)
        renderReady(state)
    }

    private fun renderEvents(event: HomeViewModel.Event) {
        when (event) {
            is HomeViewModel.Event.LanguageChanged -> applyLanguage(event.code)
        }
    }

    private fun renderProgress(state: HomeViewModel.UiState) {
        when (val progress = state.progress) {
            is HomeViewModel.Progress.Start -> viewBinding.loader.start()
            is HomeViewModel.Progress.Stop -> viewBinding.loader.stop()
            is HomeViewModel.Progress.Update -> {
                // Percent arrives on a 0–100 scale and the loader takes a fraction; for example,
                // 45 becomes 0.45f. The 100f divisor forces float division.
                viewBinding.loader.setProgress(progress.percent / 100f)
            }
            is HomeViewModel.Progress.Finished -> fadeOutLoader()
        }
    }

    private fun fadeOutLoader() {
        // The view model learns that the loader is gone only through this end action, after the
        // 250 ms fade completes.
        viewBinding.loader.animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction { viewModel.onFadeFinished() }
            .start()
    }

    private fun renderReady(state: HomeViewModel.UiState) {
        if (state.isReady) showMain() else hideMainButtons()
    }

    private fun renderBadge(state: HomeViewModel.UiState) {
        // GONE removes the badge from layout rather than only hiding it.
        viewBinding.newBadge.visibility = if (state.hasBadge) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }

    private fun renderStage(state: HomeViewModel.UiState) {
        when (state.stage) {
            HomeViewModel.Stage.Hidden -> resetAuxLang()
            HomeViewModel.Stage.Selecting -> showAuxLang()
            HomeViewModel.Stage.Started -> showMainButton()
        }
    }

    private fun showMain() {
        viewBinding.mainContent.alpha = 1f
        showControls()
        onMainShown()
    }

    private fun hideMainButtons() {
        viewBinding.mainContent.alpha = 0f
        hideControls()
        onMainHidden()
    }

    private fun showAuxLang() {
        viewBinding.auxLangSelector.root.visibility = android.view.View.VISIBLE
        // Main content fades and slides down 500 px over 300 ms. The selector, made visible first,
        // starts 150 ms later, so the two animations overlap for 150 ms.
        viewBinding.mainContent.animate().alpha(0f).translationY(500f).setStartDelay(0).setDuration(300).start()
        viewBinding.auxLangSelector.root.animate().alpha(1f).translationY(0f)
            .setStartDelay(150).setDuration(300).start()
        enableAuxLang()
    }

    /**
     * Only alpha and offset are reset; visibility and clickability are left as they were, so the
     * next showAuxLang animates in from 300 px below.
     */
    private fun resetAuxLang() {
        viewBinding.auxLangSelector.root.apply {
            alpha = 0f
            translationY = 300f
        }
    }

    private fun showMainButton() {
        // Mirror of showAuxLang. Clicks are turned off because a view faded to alpha 0 still
        // receives touches.
        viewBinding.auxLangSelector.root.animate().alpha(0f).translationY(400f).setStartDelay(0).setDuration(300).start()
        viewBinding.mainContent.animate().alpha(1f).translationY(0f).setStartDelay(150).setDuration(300).start()
        disableAuxLang()
    }

    private fun applyLanguage(code: String) {
        // Strings are resolved from the wrapped context rather than the activity's own resources,
        // so only the labels set here change language.
        val ctx = LocaleHelper.wrap(this, code)
        viewBinding.btnStartApp.text = ctx.getString(R.string.stats_button)
        viewBinding.btnMinigames.text = ctx.getString(R.string.main_minigames_button)
        bindLabels(ctx)
    }

    private fun showControls() = setControlsVisibility(android.view.View.VISIBLE)

    /**
     * INVISIBLE keeps the controls' space, so the layout does not shift when they reappear.
     */
    private fun hideControls() = setControlsVisibility(android.view.View.INVISIBLE)

    private fun setControlsVisibility(visibility: Int) {
        viewBinding.run {
            icShare.visibility = visibility
            icSettings.visibility = visibility
            btnLanguage.visibility = visibility
            btnCredits.visibility = visibility
        }
    }

    private fun enableAuxLang() = setAuxEnabled(true)

    private fun disableAuxLang() = setAuxEnabled(false)

    /**
     * Toggles the selector root and all seven language entries together.
     */
    private fun setAuxEnabled(enabled: Boolean) {
        viewBinding.auxLangSelector.run {
            root.isClickable = enabled
            langOne.isClickable = enabled
            langSeven.isClickable = enabled
            langThree.isClickable = enabled
            langFour.isClickable = enabled
            langFive.isClickable = enabled
            langSix.isClickable = enabled
            langTwo.isClickable = enabled
        }
    }

    /**
     * The view-to-language pairing here matches the id mapping in selectLanguage, such as
     * langSeven for Spanish and langFour for Japanese.
     */
    private fun bindLabels(ctx: android.content.Context) {
        viewBinding.apply {
            btnStartApp.text = ctx.getString(R.string.stats_button)
            btnCredits.text = ctx.getString(R.string.credits_title)

            auxLangSelector.langOne.text = ctx.getString(R.string.language_english)
            auxLangSelector.langSeven.text = ctx.getString(R.string.language_spanish)
            auxLangSelector.langFour.text = ctx.getString(R.string.language_japanese)
            auxLangSelector.langThree.text = ctx.getString(R.string.language_italian)
            auxLangSelector.langSix.text = ctx.getString(R.string.language_portuguese)
            auxLangSelector.langFive.text = ctx.getString(R.string.language_german)
            auxLangSelector.langTwo.text = ctx.getString(R.string.language_french)
        }
    }

    private fun openCredits() = CreditActivity.start(this)

    private fun selectLanguage(view: View) {
        // Any id not listed, including lang_one, falls back to "en"; tapping lang_four yields
        // "ja".
        val code = when (view.id) {
            R.id.lang_seven -> "es"
            R.id.lang_two -> "fr"
            R.id.lang_three -> "it"
            R.id.lang_four -> "ja"
            R.id.lang_six -> "pt"
            R.id.lang_five -> "de"
            else -> "en"
        }
        viewModel.setLanguage(code)
    }

    /**
     * The value comes from a boolean resource, so it follows whichever resource qualifier matches
     * the device configuration.
     */
    private fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    private fun openSettings() {
        // Tablets open settings as a full activity, while other devices get a dialog fragment
        // tagged "dialogSettings".
        if (isTablet()) {
            startActivity(Intent(this, SettingsActivity::class.java))
        } else {
            SettingsDialog.newInstance(false, false)
                .show(supportFragmentManager, "dialogSettings")
        }
    }

    private fun openInventory() {
        startActivity(Intent(this, InventoryActivity::class.java))
    }

    private fun openMinigames() {
        startActivity(Intent(this, MinigamesActivity::class.java))
    }

    private fun showShareDialog() {
        // The class's simple name is used as the fragment tag.
        ShareDialog().show(
            supportFragmentManager,
            ShareDialog::class.java.simpleName,
        )
    }

    private fun handleIntent(intent: Intent) {
        // The event is logged only when the extras contain the key named by app_key_data. Any
        // exception while reading them is logged and swallowed, so a bad intent cannot abort
        // onCreate or onNewIntent.
        try {
            val extras = intent.extras
            if (extras != null && extras.containsKey(getString(R.string.app_key_data))) {
                Analytics.log(this, "notification_clicked")
            }
        } catch (e: Exception) {
            Logger.log("MainActivity", "Exception: ${e.message}")
        }
    }
}
