/*
 * Shows a full-screen dialog with three difficulty choices, which start a trivia quiz or a hangman
 * game. The "type" argument, stored as mode, picks the game: 1 means QuizActivity with the Trivial
 * Easy, Medium or Hard type, and any other value means HangmanActivity with the matching
 * Difficulty. Each choice first dismisses the dialog and then starts the activity through
 * runAfterDismiss. A tap on the background only dismisses. Every click goes through
 * setOnClickWithSound with the injected DialogViewModel.
 */
package app.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.binding.FragmentViewBindingProperty
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogQuizChooserBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui.QuizActivity
import minigames.hangman.model.Difficulty
import org.koin.android.ext.android.inject

class QuizChooserDialogFragment : DialogFragment() {

    companion object {

        /**
         * The type is read back in onCreateView as the mode; 1 selects the quiz, and for example 2
         * selects hangman.
         */
        fun newInstance(type: Int) = QuizChooserDialogFragment()
            .apply {
                // Pass Parameters as Arguments
                arguments = bundleOf("type" to type)
            }

        /**
         * The click handlers get the fragment passed in and ignore the clicked view; each one only
         * forwards the tap to the fragment.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onBackgroundClicked(
            fragment: QuizChooserDialogFragment,
            view: View
        ) {
            fragment.dismiss()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onBeginnerClicked(
            fragment: QuizChooserDialogFragment,
            view: View
        ) {
            fragment.runAfterDismiss(fragment::onBeginnerSelected)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onIntermediateClicked(
            fragment: QuizChooserDialogFragment,
            view: View
        ) {
            fragment.runAfterDismiss(fragment::onIntermediateSelected)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onHardClicked(
            fragment: QuizChooserDialogFragment,
            view: View
        ) {
            fragment.runAfterDismiss(fragment::onHardSelected)
        }
    }

    /**
     * Holds 0 until onCreateView reads the argument, so the selection methods depend on the view
     * having been created.
     */
    private var mode = 0

    private val viewModel: DialogViewModel by inject()

    private val viewBinding: DialogQuizChooserBinding by FragmentViewBindingProperty(this, DialogQuizChooserBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.theme_orto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument, or no arguments at all, gives 1, which selects the quiz.
        mode = arguments?.getInt("type", 1) ?: 1
        return inflater.inflate(R.layout.dialog_quiz_chooser, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Matching the parent on both axes makes dialogLayout cover the screen, so any tap outside
        // the three choices reaches the background handler.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Proper dialog behavior
        setupDialog()

        with(viewBinding) {
            // Apply side effects safely
            dialogLayout.setOnClickWithSound(viewModel) {
                onBackgroundClicked(this@QuizChooserDialogFragment, it)
            }

            firstErthoTextView.setOnClickWithSound(viewModel) {
                onBeginnerClicked(this@QuizChooserDialogFragment, it)
            }

            secondErthoTextView.setOnClickWithSound(viewModel) {
                onIntermediateClicked(this@QuizChooserDialogFragment, it)
            }

            thirdErthoTextView.setOnClickWithSound(viewModel) {
                onHardClicked(this@QuizChooserDialogFragment, it)
            }
        }
    }

    /**
     * The action runs right after dismiss() is called, and it still reads the fragment's context
     * at that point.
     */
    private fun runAfterDismiss(action: () -> Unit) {
        dismiss()
        action.invoke()
    }

    private fun onBeginnerSelected() {
        // Only mode 1 leads to the quiz; every other value leads to hangman.
        if (mode == 1) {
            // If the context is null or not an Activity, the safe cast gives null and nothing is
            // started.
            val activity = context as? Activity
            activity?.let {
                QuizActivity.launch(it, QuizType.Trivial.Easy)
            }
        } else {
            val activity = context as? Activity
            activity?.let {
                HangmanActivity.start(it, Difficulty.EASY)
            }
        }
    }

    private fun onIntermediateSelected() {
        if (mode == 1) {
            val activity = context as? Activity
            activity?.let {
                QuizActivity.launch(it, QuizType.Trivial.Medium)
            }
        } else {
            val activity = context as? Activity
            activity?.let {
                HangmanActivity.start(it, Difficulty.MEDIUM)
            }
        }
    }

    private fun onHardSelected() {
        if (mode == 1) {
            val activity = context as? Activity
            activity?.let {
                QuizActivity.launch(it, QuizType.Trivial.Hard)
            }
        } else {
            val activity = context as? Activity
            activity?.let {
                HangmanActivity.start(it, Difficulty.HARD)
            }
        }
    }
}
