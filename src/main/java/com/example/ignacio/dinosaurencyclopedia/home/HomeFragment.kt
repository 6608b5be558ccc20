/*
 * Drives the home screen from HomeViewModel. While the view is at least STARTED, the fragment
 * collects two things from the view model: state, which it turns into visibility and progress
 * changes, and one-off events. Each state emission runs four render steps. They toggle the setup
 * progress bar, the spinner, the overlay with the bottom buttons and an embedded NoAdsDialog, and
 * the button layout. The progress bar hands control back through a fade-out whose end calls
 * onSetupCompleted. A language choice comes back as a fragment result and goes to the view model,
 * which answers with a RefreshUi event that relabels the buttons.
 */
package com.example.ignacio.dinosaurencyclopedia.home

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import achievements.AchievementsRepository
import app.binding.FragmentViewBindingProperty
import app.binding.Navigator
import language.LanguageCode
import app.music.DialogViewModel
import app.util.LocaleHelper
import com.example.ignacio.dinosaurencyclopedia.Dialog.NoAdsDialog
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.FragmentHomeBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.home.HomeViewModel.UiEvent
import com.example.ignacio.dinosaurencyclopedia.home.HomeViewModel.ProgressBarState
import com.example.ignacio.dinosaurencyclopedia.home.HomeViewModel.UiState
import home.FragmentNavigator
import home.LanguageSelectorDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsFragment

class HomeFragment : Fragment(R.layout.fragment_home) {

    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Passed to each setOnClickWithSound call, so every sounded button shares this one instance.
     */
    private val clickGuard by inject<DialogViewModel>()
    private val dialogNavigator by inject<FragmentNavigator>()
    private val shareHelper by inject<Navigator>()
    private val achievementsRepo by inject<AchievementsRepository>()

    private val binding by FragmentViewBindingProperty(this, FragmentHomeBinding::class.java)

    /**
     * Counterpart of showContent. infoLayout becomes INVISIBLE and keeps its space in the layout,
     * while the bottom buttons and contentFrame become GONE.
     */
    private fun hideOverlay() {
        binding.infoLayout.isInvisible = true
        hideBottomButtons()
        hideAdsContainer()
    }


    private fun hideAdsContainer() {
        binding.contentFrame.isVisible = false
    }

    private fun hideBottomButtons() {
        setBottomButtonsVisibility(View.GONE)
    }

    private fun observeState() {
        // Tied to the view's lifecycle, not the fragment's. Both collectors stop when the view
        // falls below STARTED and restart when it returns, so no rendering touches a stopped or
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine. Collecting them one after another in a
                // single coroutine would suspend on the first and never reach the second.
                launch {
                    homeViewModel.uiState.collect { renderUiState(it) }
                }
                launch {
                    homeViewModel.event.collect { renderEvents(it) }
                }
            }
        }
    }

    private fun applyLanguage(langCode: LanguageCode) {
        // Strings come from the locale-updated context, not from the fragment's own resources.
        // Only text1, text3 and titleText are relabelled here.
        val context = LocaleHelper.updateLocale(requireContext(), langCode.code)
        binding.text1.text = context.getString(R.string.initial_button_1)
        binding.text3.text = context.getString(R.string.initial_button_3)
        binding.titleText.text = context.getString(R.string.default_credits_title)
    }

    private fun registerLanguageListener() {
        // This listens on parentFragmentManager, the same manager LanguageSelectorDialog is shown
        // on. The sender must use this request key and the bundle key read in onLanguageResult.
        setFragmentResultListener("language_request_key") { key, bundle ->
            onLanguageResult(key, bundle)
        }
    }

    private fun onLanguageResult(key: String, bundle: Bundle) {
        // A missing entry, or one of another type, gives null, and then the view model is not
        // called.
        val language = BundleCompat.getParcelable(bundle, "language_key", LanguageCode::class.java)
        language?.let { homeViewModel.onLanguageSelected(it) }
    }

    private fun renderEvents(event: UiEvent) {
        when (event) {
            // This opens LanguageSelectorDialog, whose result returns through
            // registerLanguageListener.
            UiEvent.ShowLanguageSelector -> showExitDialog()
            is UiEvent.RefreshUi -> applyLanguage(event.langCode)
        }
    }

    private fun renderUiState(uiState: UiState) {
        // Each step reads its own part of the state and writes its own views, so one emission
        // updates all of them together.
        renderProgress(uiState)
        renderBannerVisibility(uiState)
        renderOverlay(uiState)
        renderCreditsVisibility(uiState)
    }

    private fun renderOverlay(uiState: UiState) {
        // True shows infoLayout, the bottom buttons and contentFrame, and attaches NoAdsDialog.
        // False hides all of them.
        if (uiState.areMenuButtonVisible) {
            showContent()
        } else {
            hideOverlay()
        }
    }

    private fun setBottomButtonsVisibility(visibility: Int) {
        binding.imageView1.visibility = visibility
        binding.imageView2.visibility = visibility
        binding.imageView3.visibility = visibility
        binding.iconImage.visibility = visibility
        binding.titleText.visibility = visibility
    }

    private fun openCredits() {
        CreditActivity.start(requireContext())
    }

    private fun renderBannerVisibility(uiState: UiState) {
        binding.spinner.isVisible = uiState.isInfiniteProgressBarVisible
    }

    private fun renderCreditsVisibility(uiState: UiState) {
        binding.buttonLayout.isVisible = uiState.insufficientMemoryError
    }

    private fun setupClickListeners() {
        // text2 below uses a plain listener, so it gets neither the click guard nor the sound.
        binding.text1.setOnClickWithSound(clickGuard) { onStartAppClick(it) }
        binding.text3.setOnClickWithSound(clickGuard) { onMinigamesClick(it) }
        binding.text2.setOnClickListener { onTutorialClick(it) }
        binding.imageView2.setOnClickWithSound(clickGuard) { onSettingsClick(it) }
        binding.imageView1.setOnClickWithSound(clickGuard) { onShareClick(it) }
        binding.imageView3.setOnClickWithSound(clickGuard) { onAchievementsClick(it) }
        binding.iconImage.setOnClickWithSound(clickGuard) { onLanguageClick(it) }
        binding.titleText.setOnClickWithSound(clickGuard) { onCreditsClick(it) }
    }

    // region Listeners
    private fun onMinigamesClick(view: View) = openMinigames()
    private fun onSettingsClick(view: View) = showSettingsDialog()
    private fun onAchievementsClick(view: View) = openAchievements()
    private fun onShareClick(view: View) = shareApp()
    private fun onStartAppClick(view: View) = startApp()
    private fun onCreditsClick(view: View) = openCredits()
    private fun onTutorialClick(view: View) = homeViewModel.retrySetup()
    private fun onLanguageClick(view: View) = homeViewModel.onShowLanguageSelector()
    // endregion

    // region Lógicas
    private fun startApp() = dialogNavigator.showSecondScreen(parentFragmentManager)

    private fun openMinigames() = dialogNavigator.showFirstScreen(parentFragmentManager)

    private fun showSettingsDialog() =
        SettingsFragment.newInstance().show(parentFragmentManager, "dialogSettings")

    private fun openAchievements() {
        // The sync runs in the view's scope and is cancelled if the view is destroyed first. This
        // click opens no screen itself.
        viewLifecycleOwner.lifecycleScope.launch { achievementsRepo.syncAchievements() }
    }

    private fun shareApp() {
        // The helper gets the context, the store link and the localized share message.
        shareHelper.launch(
            requireContext(),
            "http://share.example/dinosaur_master/app?referrer=utm_source%3Ddinosaur_master_share%26utm_medium%3Dlink",
            getString(R.string.home_share_app)
        )
    }

    private fun renderProgress(uiState: UiState) {
        // Progress arrives as a percentage and is scaled to a fraction. For example, Visible(40)
        // sets 40 / 100f = 0.4f.
        when (val progressBar = uiState.progressBar) {
            is ProgressBarState.Setup -> binding.progressBar.show()
            is ProgressBarState.Visible -> binding.progressBar.progress =
                progressBar.progress / 100f

            is ProgressBarState.AnimateExit -> fadeOutBanner()
            is ProgressBarState.Invisible -> binding.progressBar.hide()
        }
    }

    private fun showContent() {
        binding.infoLayout.isVisible = true
        showBottomButtons()
        showNoAdsDialog()
    }

    private fun showNoAdsDialog() {
        binding.contentFrame.isVisible = true
        // The overlay can be shown on every emission, so this tag lookup keeps a second
        // NoAdsDialog from being added. After recreation, the one restored by childFragmentManager
        // is found the same way.
        if (childFragmentManager.findFragmentByTag(NoAdsDialog::class.simpleName) != null) return
        childFragmentManager.commit {
            add(
                binding.contentFrame.id,
                NoAdsDialog.newInstance(),
                NoAdsDialog::class.simpleName
            )
        }
    }

    private fun showBottomButtons() {
        setBottomButtonsVisibility(View.VISIBLE)
    }

    private fun fadeOutBanner() {
        // Fades the bar to zero alpha over 250 ms. The end action that reports completion runs
        // only when the animation finishes.
        binding.progressBar.animate()
            .alpha(0f)
            .setDuration(250L)
            .withEndAction { onFadeOutEnd() }
            .start()
    }

    /**
     * Reports to the view model that the setup bar's exit animation has finished.
     */
    private fun onFadeOutEnd() = homeViewModel.onSetupCompleted()

    private fun showExitDialog() = LanguageSelectorDialog().show(
        parentFragmentManager,
        LanguageSelectorDialog::class.simpleName
    )
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners and the result listener are set before any state is rendered. Collection
        // itself starts only once the view reaches STARTED.
        setupClickListeners()
        observeState()
        registerLanguageListener()
    }

    companion object
}
