/*
 * Shows the score dialog at the end of a minigame, with up to three scores drawn as animated arcs.
 * The factory methods pack the scores, flags and minigame type into the fragment arguments.
 * onCreateView reads them back, saves the score once, fills the texts and starts the arc
 * animations. A host that implements DialogListener is told when the dialog closes or is
 * dismissed. The close button first skips a running animation and only asks the listener to close
 * on a later tap.
 */
package com.example.ignacio.dinosaurencyclopedia.Dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import audio.MusicManager

import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.dino.MinigameType
import com.example.ignacio.dinosaurencyclopedia.ui.SeekArc

import extensions.ClickUtils

import listeners.DialogListener

import sounds.Sound

import utils.Logger
import utils.ViewUtils

import org.koin.android.ext.android.inject

import kotlin.math.max
import kotlin.math.min

class DialogScore : BaseDialogFragment() {

    /**
     * Filled from arguments in onCreateView and clamped to zero or more, so a negative score shows
     * and animates as 0.
     */
    private var score1 = 0
    private var score2 = 0
    private var score3 = 0
    private var newRecord = false
    private var gameOver = false
    private var minigameType: MinigameType? = null
    /**
     * Keeps this instance from saving points twice if onCreateView runs again.
     */
    private var scoreSaved = false
    private lateinit var msgResultView: TextView
    private var listener: DialogListener? = null
    private val musicManager: MusicManager by inject()

    fun getListener(): DialogListener? {
        return listener
    }

    /**
     * Runs from onResume so the width applies to a window that already exists. The width comes
     * from ViewUtils and the height wraps the content.
     */
    private fun resizeWindow() {
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setLayout(ViewUtils.getDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun bindViews(root: View) {
        // Any type other than DRAG_AND_DROP, including null, gets the look-and-find texts and an
        // empty subtitle.
        val titleResId = if (minigameType === MinigameType.DRAG_AND_DROP) R.string.tap_the_footprint else R.string.observe_all_footprints
        val subTitle = if (minigameType === MinigameType.DRAG_AND_DROP) getString(R.string.right_answers) else ""
        val label4Res = if (minigameType === MinigameType.DRAG_AND_DROP) R.string.click_anywhere else R.string.click_left_or_right
        val tvScore1 = root.findViewById<TextView>(R.id.tvScore1)
        val tvScore2 = root.findViewById<TextView>(R.id.tvScore2)
        val tvScore3 = root.findViewById<TextView>(R.id.tvScore3)
        val tvTitle = root.findViewById<TextView>(R.id.tvDialogTitle)
        val tvSubTitle = root.findViewById<TextView>(R.id.tvSubtitle)
        val tvContinue = root.findViewById<TextView>(R.id.tvContinue)
        tvScore1.text = score1.toString()
        tvScore2.text = score2.toString()
        tvScore3.text = score3.toString()
        tvTitle.text = getString(titleResId)
        tvSubTitle.text = subTitle
        tvContinue.text = getString(label4Res)
        // Look-and-find hides layoutContainer entirely.
        if (minigameType === MinigameType.LOOK_AND_FIND) {
            root.findViewById<View>(R.id.layoutContainer).visibility = View.GONE
        }
        // The order sets precedence: a new record shows its message even when gameOver is also
        // true.
        val messageResId = when {
            newRecord -> R.string.new_record_msg
            gameOver -> R.string.lost_msg
            else -> R.string.win_msg
        }
        msgResultView.text = getString(messageResId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement DialogListener;
        // closing and dismissing then notify no one.
        listener = context as? DialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_score, container)
        setRootView(root)
        arguments?.let {
            // getInt returns 0 for a missing key, so an absent score reads as 0.
            score1 = max(it.getInt(ARG_PARAM1), 0)
            score2 = max(it.getInt(ARG_PARAM2), 0)
            score3 = max(it.getInt(ARG_PARAM3), 0)
            newRecord = it.getBoolean(ARG_NEW_RECORD)
            gameOver = it.getBoolean(ARG_GAME_OVER)
            minigameType = it.getSerializable(ARG_MINIGAME_TYPE) as MinigameType?
        }
        // Runs before any view is bound, once per shown dialog.
        if (!scoreSaved && savedInstanceState == null) {
            // savedInstanceState is non-null when the dialog is recreated, for example after
            // rotation, so a restored dialog adds no points again.
            saveScore()
            scoreSaved = true
        }
        val btnClose = getRootView().findViewById<TextView>(R.id.btnClose)
        // msgResultView must be set before bindViews, which writes the result message into it.
        msgResultView = getRootView().findViewById(R.id.tvMsgResult)
        initScoreViews()
        bindViews(getRootView())
        configSeekArc(getRootView())
        initDialog()
        // Tapping during the arc animation only jumps it to the end; the close request goes to the
        // listener on a tap after that.
        ClickUtils.setClickWithSound(btnClose, musicManager) {
            if (isAnimationRunning()) {
                skipAnimation()
            } else {
                getListener()?.onCloseDialog(this@DialogScore)
            }
        }
        val window = dialog?.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawableResource(R.drawable.dialog_background)
            dialog?.setCanceledOnTouchOutside(false)
        }
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        resizeWindow()
    }

    fun saveScore() {
        // Loads the stored general score and, unless the game was lost, adds 20 points per first
        // score (4 gives 80). It then saves the total for the TRIASSIC world with id -1L.
        val generalScore = Level.getGeneralScore(context)
        setGeneralScore(generalScore)
        if (!gameOver) {
            addScore(score1 * 20)
            val world = EN_World.TRIASSIC
            Level.saveScore(context, -1L, World(world.id, world.type), getGeneralScore())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike saveScore, the sound plays every time the view is created, including on
        // recreation.
        musicManager.playSound(Sound.Effect.SCORE_DIALOG)
    }

    @Keep
    private fun configSeekArc(view: View) {
        val seekArc1 = view.findViewById<SeekArc>(R.id.seekArc1)
        val seekArc2 = view.findViewById<SeekArc>(R.id.seekArc2)
        val seekArc3 = view.findViewById<SeekArc>(R.id.seekArc3)
        // Each arc animates its progress from 1 to that score's percent of the total.
        val indeterminateAnimator1 = ObjectAnimator.ofInt(seekArc1, "progress", 1, scorePercent(score1))
        indeterminateAnimator1.addListener(this.SeekArcAnimatorListener(seekArc1, score1))
        // The duration is about 67 ms per point, capped at 1000 ms: a score of 9 gives 18000 / 30
        // = 600 ms, 15 or more gives 1000 ms, and 0 gives 0 ms.
        val duration1 = min(score1 * 2 * 1000 / 30, 1000)
        indeterminateAnimator1.duration = duration1.toLong()
        val indeterminateAnimator2 = ObjectAnimator.ofInt(seekArc2, "progress", 1, scorePercent(score2))
        indeterminateAnimator2.addListener(this.SeekArcAnimatorListener(seekArc2, score2))
        val duration2 = min(score2 * 2 * 1000 / 30, 1000)
        indeterminateAnimator2.duration = duration2.toLong()
        val indeterminateAnimator3 = ObjectAnimator.ofInt(seekArc3, "progress", 1, scorePercent(score3))
        indeterminateAnimator3.addListener(this.SeekArcAnimatorListener(seekArc3, score3))
        val duration3 = min(score3 * 2 * 1000 / 30, 1000)
        indeterminateAnimator3.duration = duration3.toLong()
        Logger.debug("DialogScore", "Tiempos: $duration1 -- $duration2 -- $duration3")
        val animatorSet = AnimatorSet()
        // All three arcs start together after a 500 ms delay, so the set finishes when the longest
        // animation does.
        animatorSet.playTogether(indeterminateAnimator1, indeterminateAnimator2, indeterminateAnimator3)
        animatorSet.startDelay = 500
        animatorSet.start()
    }

    // Share of the given score in the sum of all three scores, in percent
    private fun scorePercent(score: Int): Int {
        // Scores 3, 1 and 0 give a total of 4, so the percents are 75, 25 and 0. Integer division
        // rounds down, and a zero total returns 0 instead of dividing by zero.
        val total = score1 + score2 + score3
        if (total == 0) {
            return 0
        }
        return score * 100 / total
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener != null) {
            listener!!.onDismissDialog(this)
        }
    }

    /**
     * Paints its arc in the pale start color when created and switches to the full color when the
     * animation starts.
     */
    private inner class SeekArcAnimatorListener internal constructor(
        private val seekArc: SeekArc,
        private val score: Int
    ) : Animator.AnimatorListener {
        private val startColor: Int
        private val endColor: Int

        init {
            // requireContext works here because the listeners are built from onCreateView, while
            // the fragment is attached.
            startColor = ContextCompat.getColor(requireContext(), R.color.colorGreenBackground)
            endColor = ContextCompat.getColor(requireContext(), R.color.colorGreen)
            this.seekArc.setProgressColor(startColor)
        }

        override fun onAnimationStart(animation: Animator) {
            // A zero score keeps the pale start color, so an empty arc looks different from a
            // scored one.
            if (score != 0) {
                seekArc.setProgressColor(endColor)
            }
        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    companion object {

        /**
         * Bundle keys shared by the factory methods and onCreateView.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_NEW_RECORD = "new_record"
        private const val ARG_GAME_OVER = "game_over"
        private const val ARG_MINIGAME_TYPE = "minigame"

        fun newDragAndDropInstance(score1: Int, score2: Int, score3: Int, newRecord: Boolean): DialogScore {
            val args = Bundle().apply {
                putInt(ARG_PARAM1, score1)
                putInt(ARG_PARAM2, score2)
                putInt(ARG_PARAM3, score3)
                putBoolean(ARG_NEW_RECORD, newRecord)
                putSerializable(ARG_MINIGAME_TYPE, MinigameType.DRAG_AND_DROP)
            }
            return DialogScore().apply {
                arguments = args
            }
        }

        /**
         * The second score is stored under the third key, so it reaches the third arc and the
         * middle score reads as 0. The game-over flag is written only here; drag-and-drop
         * instances read it as false.
         */
        fun newLookAndFindInstance(score1: Int, score2: Int, newRecord: Boolean, gameOver: Boolean = false): DialogScore {
            val args = Bundle().apply {
                putInt(ARG_PARAM1, score1)
                putInt(ARG_PARAM3, score2)
                putBoolean(ARG_NEW_RECORD, newRecord)
                putBoolean(ARG_GAME_OVER, gameOver)
                putSerializable(ARG_MINIGAME_TYPE, MinigameType.LOOK_AND_FIND)
            }
            return DialogScore().apply {
                arguments = args
            }
        }
    }

}
