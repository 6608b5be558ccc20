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
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizRequest
import quiz.presentation.QuizViewModel
import compose.composeContent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.QuizHeader
import quizui.quizQuestionAndAnswer
import app.reward.RewardCardInfo
import reward.ui.RewardDialog
import app.binding.QuizState
import theme.AppTheme

class QuizFragment : Fragment() {

    companion object {
        fun newInstance(quizRequest: QuizRequest): QuizFragment =
            QuizFragment().apply {
                // The same key is read back when the view model is created.
                arguments = bundleOf("quiz_request" to quizRequest)
            }
    }

    private val viewModel by viewModel<QuizViewModel> {
        // The key must match the one written in newInstance, and requireArguments throws if the
        // fragment was created without arguments, so create this fragment only through
        // newInstance.
        parametersOf(requireArguments().getSerializable("quiz_request") as QuizRequest)
    }

    @Composable
    private fun RenderQuestions(loadedQuestion: QuizState.LoadQuestion) {
        Box(Modifier.fillMaxSize().background(AppTheme.background)) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                QuizHeader(loadedQuestion.progress)
                quizQuestionAndAnswer(
                    questionVo = loadedQuestion.question,
                    onClickAnswer = { viewModel.onAnswered(it.correct) },
                    isInteractionEnabled = loadedQuestion.isInteractionEnabled,
                )
            }
        }
    }

    private fun observeEventsWhenCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view exists, even when the fragment is stopped,
            // and stops when the view is destroyed, so a recreated view starts a fresh collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.eventFlow.collect(::renderEvent)
                }
            }
        }
    }

    private fun renderEvent(event: QuizViewModel.Event) {
        when (event) {
            is QuizViewModel.Event.GameOver -> showScoreDialog(event.score)
            is QuizViewModel.Event.ShowReward -> showRewardDialog(event.reward)
        }
    }

    private fun showScoreDialog(score: ScoreDataVo) {
        DialogScore.newInstance(score).show(parentFragmentManager, DialogScore::class.java.simpleName)
    }

    private fun showRewardDialog(reward: RewardCardInfo) {
        RewardDialog.newInstance(reward).show(parentFragmentManager, RewardDialog::class.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // viewLifecycleOwner already exists when onCreateView runs, so events are observed from
        // the moment the view is being built.
        observeEventsWhenCreated()

        return composeContent {
            // Starts as null, so nothing is drawn until the first question state arrives.
            val state = viewModel.answerFlow.collectAsStateWithLifecycle(initialValue = null)
            state.value?.let { questionState ->
                when (questionState) {
                    is QuizState.LoadQuestion -> RenderQuestions(questionState)
                }
            }
        }
    }
}
