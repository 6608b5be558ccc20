/*
 * Shows a score dialog that the user cannot cancel, built on LevelProgressFragment. The
 * ScoreDataVo passed to newInstance is read back in initViews, which turns the result into points
 * with scoreOf, multiplies them by 20 and saves them to the general score unless the fragment is
 * being restored. Labels, values and arc targets come from ScoreViewModel's state flow, which is
 * bound to the layout whenever it emits. The three arcs then animate together after a short delay.
 * OK clicks and dismissal are reported to the host context when it implements
 * FragmentLifecycleListener.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogDragScoreBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.scoreOf
import com.example.ignacio.dinosaurencyclopedia.ui.SeekArc
import app.dialogs.FragmentLifecycleListener
import app.dialogs.LevelProgressFragment
import kotlinx.coroutines.launch
import app.music.DialogViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import score.ScoreViewModel
import app.score.ui.ScoreUiState

class DialogScore : LevelProgressFragment(R.layout.dialog_drag_score) {


    companion object Factory {
        fun newInstance(scoreData: ScoreDataVo): DialogScore = DialogScore().apply {
            // The "score_data" key must match the key read in initViews.
            arguments = bundleOf("score_data" to scoreData)
        }
    }

    //when the Fragment is attached you need to set the listener variable
    private lateinit var viewBinding: DialogDragScoreBinding
    private val scoreViewModel: ScoreViewModel by viewModel()
    private var listener: FragmentLifecycleListener? = null
    // A dialog restored after its view was recreated has already saved its score.
    private var restored = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and the OK and dismiss
        // callbacks are silently skipped.
        listener = (context as? FragmentLifecycleListener)
    }

    private val preferences: DialogViewModel by lazy { get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state marks the dialog as restored, so initViews skips saving the score a
        // second time after the fragment is recreated.
        restored = savedInstanceState != null
        // Back presses and outside touches cannot close the dialog, so the OK button, through the
        // listener, is the only way out.
        isCancelable = false
    }

    override fun getTitleView(): TextView = viewBinding.fourthTextView

    override fun getProgressBar(): ProgressBar = viewBinding.progressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getTitleView and getProgressBar read viewBinding, so they throw if they are called
        // before this line runs.
        viewBinding = DialogDragScoreBinding.inflate(layoutInflater)
        setupDialog(false)
        configureWindow()
        bindOkButton()
        observeViewState()
        return viewBinding.root
    }

    override fun initViews() {
        baseLevel = Level.getGeneralScore(context)
        // A GAME_OVER result returns early, so levelCount keeps its previous value and nothing is
        // saved. For example, if scoreOf gives 3, levelCount becomes 60 and 60 is saved under the
        // TRIASSIC world with id -1.
        arguments?.getParcelable<ScoreDataVo>("score_data")?.also { data ->
            if (data.type == ScoreDataVo.ScoreType.GAME_OVER) return
            val earned = data.result.scoreOf()
            levelCount = earned * 20
            if (!restored) Level.saveScore(
                context, -1L,
                World(EN_World.TRIASSIC.id, EN_World.TRIASSIC.type), levelCount.toLong()
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed(this)
    }

    private fun configureWindow() {
        val size = -1
        // -1 equals MATCH_PARENT, so the dialog fills the screen width while its height wraps the
        // content.
        dialog?.window?.setLayout(size, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun observeViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the view exists, even when the dialog is
            // stopped. Null states are ignored until the view model emits a real one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    scoreViewModel.state.collect { state ->
                        if (state != null) bindState(state)
                    }
                }
            }
        }
    }

    private fun bindState(state: ScoreUiState) {
        // Destructuring needs at least three metrics, in the order score, level, coins. A shorter
        // list throws IndexOutOfBoundsException.
        @Suppress("UNCHECKED_CAST") val (score, level, coins) = state.scoreMetrics as List<ScoreUiState.ScoreMetric>
        viewBinding.run {
            fifthTextView.setText(score.value)
            firstTextView.setText(score.label)
            sixthTextView.setText(level.value)
            secondTextView.setText(level.label)
            seventhTextView.setText(coins.value)
            thirdTextView.setText(coins.label)
            secondErthoTextView.setText(state.scoreMsg)
            // An empty level label hides the whole level row.
            thirdFrameLayout.visibility = if (level.label.isEmpty()) View.GONE else View.VISIBLE
        }
        configSeekArc(state.arcs as List<ScoreUiState.ArcData>)
    }

    private fun bindOkButton() = viewBinding.firstErthoTextView.setOnClickWithSound(preferences) { onOkClicked(it) }

    private fun onOkClicked(view: View) {
        listener?.onCloseClicked(this)
    }

    @Keep
    private fun configSeekArc(arcs: List<ScoreUiState.ArcData>) {
        // arcs[0] drives secondSeekArc, arcs[1] drives thirdSeekArc and arcs[2] drives
        // firstSeekArc. zip drops any extras, so with fewer than three arcs the remaining views
        // never animate.
        val seekArcs = listOf(viewBinding.secondSeekArc, viewBinding.thirdSeekArc, viewBinding.firstSeekArc)
        val animators = arcs.zip(seekArcs).map { (arc, seekArc) ->
            ObjectAnimator.ofInt(seekArc, "progress", 1, arc.progress).apply {
                duration = arc.duration
                // The target progress is passed as the listener's index parameter.
                addListener(SeekArcAnimatorListener(seekArc, arc.progress))
            }
        }
        AnimatorSet().apply {
            playTogether(animators)
            // All arcs start together 500 ms after start() is called.
            startDelay = 500
            start()
        }
    }

    /**
     * Sets each arc's color. Creating the listener applies color_progress_level at once, and on
     * start any arc whose target is nonzero switches to themeColor, so only arcs that end at 0
     * keep the level color. When the fragment has no context, no coloring happens.
     */
    private inner class SeekArcAnimatorListener(
        private val seekArc: SeekArc,
        private val index: Int
    ) :
        Animator.AnimatorListener {

        init {
            context?.let {
                seekArc.setProgressColor(ContextCompat.getColor(it, R.color.color_progress_level))
            }
        }

        override fun onAnimationStart(animation: Animator) {
            if (index != 0) {
                context?.let {
                    seekArc.setProgressColor(ContextCompat.getColor(it, R.color.themeColor))
                }
            }
        }

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
