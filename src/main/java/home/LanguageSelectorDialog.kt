/*
 * Shows a full-screen dialog with Compose content that lists languages. Picking a language
 * publishes its code as a fragment result and closes the dialog. Tapping the surrounding container
 * only closes it.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import language.Language
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import ui.theme.DinoThemeKt

class LanguageSelectorDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The themed content lambda gets the composer as an untyped argument and casts it
                // back before passing both click handlers to the screen.
                DinoThemeKt.DinoTheme({ composer: Any?, _: Any? ->
                    LanguageSelectorScreenKt.languageSelectorScreen(::onLanguageClick, ::onContainerClick, composer as Composer, 0)
                }, currentComposer, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), which shows the dialog, so the match-parent size is
        // applied to the window once it is shown.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun onContainerClick() {
        dismiss()
    }

    private fun onLanguageClick(language: Language) {
        // The result bundle holds only the language's code under languageKey, delivered under
        // languageRequestKey.
        setFragmentResult(languageRequestKey, bundleOf(languageKey to language.code))
        dismiss()
    }

    companion object {
        private const val languageRequestKey = "language_request_key"
        private const val languageKey = "language_key"
    }
}
