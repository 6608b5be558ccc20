package settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import app.binding.FragmentViewBindingProperty
import app.music.DialogViewModel
import app.util.AppUtils
import app.util.LocaleHelper
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.FragSettingsBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import org.koin.android.ext.android.inject

/**
 * Dialog with two switches: the first is read from and saved to the injected preferences as the
 * music setting and is also passed to the view model, and the second is kept through the
 * context-based stored flag.
 */
class SettingsFragment : DialogFragment(R.layout.frag_settings) {
    private val settingsViewModel: DialogViewModel by inject()
    private val preferences: SharedPreferences by inject()
    private val binding by FragmentViewBindingProperty(this, FragSettingsBinding::class.java)

    private fun setDialogSize() {
        // Sizes are fractions of the screen and truncated by toInt, e.g. height 2000 gives 1600
        // and width 1080 gives 648.
        val height = (AppUtils.getScreenHeight(context) * 0.8).toInt()
        val width = (AppUtils.getScreenWidth(context) * 0.6).toInt()
        // If the dialog or its window is null, the layout size is left as it is.
        dialog?.window?.setLayout(width, height)
    }

    private fun loadSettings() {
        val context = requireContext()

        val storedNotification = PreferenceUtils.isStoredFlagEnabled(context)
        val musicEnabled = PreferenceUtils.isMusicEnabled(preferences)
        // The checked-change listeners are already attached, so if a stored value differs from the
        // switch's current state, its listener fires and writes the same value back.
        binding.secondSwitch.isChecked = storedNotification
        binding.firstSwitch.isChecked = musicEnabled

        setLabels()
    }

    private fun setLabels() {
        // Labels come from a context with the saved locale applied, so they can differ from the
        // device language.
        val context = LocaleHelper.updateSavedLocale(requireContext())
        val dinoResources = context.resources

        binding.secondTitle.text = dinoResources.getString(R.string.notifications_title)
        binding.firstTitle.text = dinoResources.getString(R.string.settings_title)
        binding.footerText.text =
            dinoResources.getString(R.string.link_bdd_game)
        binding.firstSummary.text =
            dinoResources.getString(R.string.stats_subtitle)
    }

    private fun openDeveloperSite() {
        AppUtils.openStoreListing(
            context,
            AppUtils.StoreLinkType.DEVELOPER_SITE,
            AppUtils.storeAccountId
        )
    }

    private fun setNotifications(isChecked: Boolean) {
        val context = requireContext()
        // Unlike the music setting, this goes through the context and not the injected
        // preferences.
        PreferenceUtils.setStoredFlag(context, isChecked)
    }

    private fun toggleSound() {
        with(binding) {
            // performClick toggles the switch, so a row tap reaches saveSound through the same
            // checked-change listener as a direct switch tap.
            firstSwitch.performClick()
        }
    }

    private fun toggleNotifications() {
        with(binding) {
            secondSwitch.performClick()
        }
    }

    private fun saveSound(isChecked: Boolean) {
        // The preference is written first, and the view model is told the new state only after
        // setMusicEnabled returns.
        PreferenceUtils.INSTANCE.setMusicEnabled(
            preferences,
            isChecked
        ).also { settingsViewModel.setSoundEnabled(isChecked) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialog()
        setDialogSize()

        with(binding) {
            iconView.setOnClickListener(::onDismissClick)
            firstRow.setOnClickWithSound(settingsViewModel, ::onSoundClick)
            secondRow.setOnClickWithSound(settingsViewModel, ::onNotificationClick)

            // Each switch saves on every change, so there is no separate confirm step before
            // dismissing.
            firstSwitch.setOnCheckedChangeListener(::onSoundCheckedChanged)
            secondSwitch.setOnCheckedChangeListener(::onNotificationCheckedChanged)

            footerText.setOnClickWithSound(settingsViewModel, ::onDeveloperClick)
        }

        // Runs after the listeners are set, which is why loading the stored values can trigger the
        // save listeners.
        loadSettings()
    }

    // region Listeners
    private fun onDismissClick(v: View) = dismiss()
    private fun onSoundClick(v: View) = toggleSound()
    private fun onNotificationClick(v: View) = toggleNotifications()

    private fun onSoundCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = saveSound(isChecked)
    private fun onNotificationCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = setNotifications(isChecked)
    private fun onDeveloperClick(v: View) = openDeveloperSite()
    // endregion Listeners

    companion object {
        // region Exposed

        fun newInstance() = SettingsFragment()

        // endregion Exposed
    }
}
