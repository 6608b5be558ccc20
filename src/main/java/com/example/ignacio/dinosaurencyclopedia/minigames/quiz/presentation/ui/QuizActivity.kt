/*
 * Shows one quiz. It reads the quiz kind from the launching intent, builds the quiz with
 * QuizFactory and places it in a QuizFragment. Launcher starts this screen for a result under
 * RequestCodes.QUIZ. Back presses, the back arrow and dismissed dialogs end the minigame through
 * miniGameFinished.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import app.binding.ActivityViewBindingProperty
import app.dialogs.FragmentLifecycleListener
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityQuizBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizFactory
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import games.RequestCodes
import org.koin.android.ext.android.inject

class QuizActivity : BaseActivity(), FragmentLifecycleListener {

    private val interstitialAds: DialogViewModel by inject()

    private val viewBinding: ActivityQuizBinding by ActivityViewBindingProperty(this, ActivityQuizBinding::class.java)

    private fun showQuizFragment() {

        val quizType = when {
            // API 33 adds a type-checked getParcelableExtra, and older versions use the deprecated
            // form with a safe cast; a missing or wrong-typed extra falls back to Trivial.Easy.
            Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra("quiz_type", QuizType::class.java)
            else -> @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("quiz_type") as? QuizType)
        } ?: QuizType.Trivial.Easy

        val quiz = QuizFactory.INSTANCE.create(this, quizType)
        val fragment = QuizFragment.newInstance(quiz)

        supportFragmentManager.commit {
            // Using replace rather than add keeps a single quiz fragment in the container, tagged
            // with its simple class name.
            replace(R.id.fragmentContainer, fragment, QuizFragment::class.java.simpleName)
        }
    }

    private fun setupBackHandling() {
        onBackPressedDispatcher.addCallback {
            // Passes false here, whereas a dismissed dialog calls miniGameFinished with its
            // default argument.
            miniGameFinished(false)
        }

        // The back arrow goes through the dispatcher so the callback above handles it
        viewBinding.backNav.backArrow.setOnClickWithSound(interstitialAds) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object Launcher {
        fun launch(activity: Activity, quiz: QuizType) {
            val intent = Intent(activity, QuizActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, since QuizType is also
                // Serializable and the call would otherwise be ambiguous.
                putExtra("quiz_type", quiz as Parcelable)
            }
            activity.startActivityForResult(intent, RequestCodes.QUIZ)
        }
    }

    override fun onDialogDismissed(dialog: DialogFragment?) {
        miniGameFinished()
    }

    override fun onCloseClicked(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Only on a fresh start, so a recreated activity keeps its restored fragment and quiz
        // state instead of replacing it with a new quiz.
        if (savedInstanceState == null) showQuizFragment()
        setupBackHandling()
    }
}
