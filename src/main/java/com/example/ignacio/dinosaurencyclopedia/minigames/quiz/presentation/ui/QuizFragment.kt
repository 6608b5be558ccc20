/*
 * Runs a quiz screen as a fragment whose view model is built from the Quiz stored in its
 * arguments. The Compose view draws each question state from the view model's answer flow, and
 * each answer tap goes back to the view model as only a correct or incorrect flag. One-off events
 * from a separate event flow open either a score dialog at game over or a reward dialog. The event
 * collector is tied to the view lifecycle and is registered in onCreateView.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.Quiz
import quiz.presentation.QuizViewModel
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.QuizHeader
import app.ui.QuizScreenKt
import quiz.Answer
import app.reward.RewardCardInfo
import reward.ui.RewardDialog
import app.binding.QuizState
import ui.theme.DinoColors

class QuizFragment : Fragment() {

    companion object {
        /**
         * The quiz is stored under "quiz_request" and read back with getSerializable by the
         * viewModel delegate, so both places must use the same key.
         */
        fun newInstance(quizRequest: Quiz): QuizFragment =
            QuizFragment().apply {
                arguments = bundleOf("quiz_request" to quizRequest)
            }
    }

    /**
     * Koin builds this lazily on first access, and requireArguments throws if the fragment was
     * created without arguments, as happens when newInstance is bypassed.
     */
    private val viewModel by viewModel<QuizViewModel> {
        parametersOf(requireArguments().getSerializable("quiz_request") as Quiz)
    }

    @Composable
    private fun RenderQuestions(loadedQuestion: QuizState.LoadQuestion) {
        Box(Modifier.fillMaxSize().background(Color(DinoColors.DefaultInstance.colorDeepGreen.toULong()))) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                QuizHeader(loadedQuestion.progress)
                QuizScreenKt.quizQuestionAndAnswer(
                    loadedQuestion.question,
                    { viewModel.onAnswered((it as Answer).isCorrect) },
                    loadedQuestion.isInteractionEnabled,
                    currentComposer, 0
                )
            }
        }
    }

    private fun observeEventsWhenCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED collects only while the view is started, pauses when the fragment is stopped
            // and starts again when it is started, so a recreated view starts a fresh collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The child launch runs the collector inside the repeatOnLifecycle block, so it is
                // cancelled whenever the view drops below STARTED.
                launch {
                    viewModel.eventFlow.collect(::renderEvent)
                }
            }
        }
    }

    /**
     * Routes each event to a dialog shown on the parent fragment manager, tagged with the dialog
     * class's simple name.
     */
    private fun renderEvent(event: QuizViewModel.UiEvent) {
        when (event) {
            is QuizViewModel.UiEvent.GameOver -> showScoreDialog(event.score)
            is QuizViewModel.UiEvent.ShowReward -> showRewardDialog(event.reward)
        }
    }

    /**
     * Every GameOver event adds a new DialogScore, and the shared tag does not stop a second copy
     * from being shown.
     */
    private fun showScoreDialog(score: ScoreDataVo) {
        DialogScore.newInstance(score).show(parentFragmentManager, DialogScore::class.java.simpleName)
    }

    private fun showRewardDialog(reward: RewardCardInfo) {
        RewardDialog.newInstance(reward).show(parentFragmentManager, RewardDialog::class.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // viewLifecycleOwner already exists when onCreateView runs, so the event collector is set
        // up while the view is being built.
        observeEventsWhenCreated()

        return ComposeView(requireContext()).apply { setContent {
            // While the value is still the initial null, nothing is drawn, and only LoadQuestion
            // states produce content.
            val state = viewModel.answerFlow.collectAsStateWithLifecycle(initialValue = null)
            state.value?.let { questionState ->
                when (questionState) {
                    is QuizState.LoadQuestion -> RenderQuestions(questionState)
                }
            }
        } }
    }
}
