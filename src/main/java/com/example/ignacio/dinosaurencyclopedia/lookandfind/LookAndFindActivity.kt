/*
 * A picture quiz screen: the game view model emits each question as a DinoCircle. Its three names
 * go into three text options, its image and shadow circle go on one of two sides, and a half-width
 * question panel slides by orientation. Tapping an option disables all three, colours the tapped
 * one by the Boolean in its tag, animates the active circle and submits the answer. The next
 * emitted question re-enables the options. Score data opens a score dialog and a reward check, and
 * dismissing or closing a dialog, or going back, calls miniGameFinished.
 */
package com.example.ignacio.dinosaurencyclopedia.lookandfind

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import app.binding.ActivityViewBindingProperty
import app.dialogs.FragmentLifecycleListener
import app.lifecycle.BaseActivity
import app.minigame.dinocircle.DinoCircle
import app.minigame.dinocircle.Orientation
import app.music.DialogViewModel
import app.music.MusicConfig
import app.rewards.viewmodel.RewardsViewModel
import app.ui.circles.GameViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityLookAndFindBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.scoreOf
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.triesOf
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import com.example.ignacio.dinosaurencyclopedia.ui.CircleRadiusAnimation
import kotlin.math.max
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import reward.ui.RewardDialog
import sound.AnswerEvent

/**
 * Closing or dismissing any dialog that reports to this listener ends the minigame.
 */
class LookAndFindActivity : BaseActivity(), FragmentLifecycleListener {

    // ==========================================
    // DEPENDENCIES AND VIEW STATE
    // ==========================================
    override fun getMusicConfig(): MusicConfig = get<MusicConfig>(named("MG_MUSIC_CONFIG"))
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val gameViewModel: GameViewModel by lazy { get<GameViewModel>() }
    private val resultsViewModel: RewardsViewModel by lazy { get<RewardsViewModel>() }
    private val interstitialAds: DialogViewModel by lazy { get<DialogViewModel>() }

    private val viewBinding: ActivityLookAndFindBinding by ActivityViewBindingProperty(this, ActivityLookAndFindBinding::class.java)

    private lateinit var containerQuestion: View
    /**
     * Half the width of container_full, set after the first layout pass; it stays 0 until then, so
     * earlier moves to the LEFT side land at x 0.
     */
    private var containerOffset: Int = 0

    private lateinit var circleAnimation: CircleRadiusAnimation

    /**
     * Starts as RIGHT, which matches the panel's initial x of 0, so a first question on the right
     * needs no move.
     */
    private var currentSide: Orientation = Orientation.RIGHT
    /**
     * Lets the first bound question reposition the panel without animating.
     */
    private var firstQuestion: Boolean = true

    // ==========================================
    // LIFECYCLE
    // ==========================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        setupOptionClickListeners()
        // Options start disabled, so taps before the first question is bound are inert.
        disableOptions()
        setupContainerOffset()
        setupWindowInsets()
        setupAnimations()
        setupBackNavigation()
        observeViewModels()
    }

    override fun onRestart() {
        super.onRestart()
        // Options disabled by an answer stay so until the next question is bound.
        if (viewBinding.titleText.isEnabled) enableOptions()
    }

    override fun onDialogDismissed(dialog: DialogFragment) {
        miniGameFinished()
    }

    override fun onCloseClicked(dialog: DialogFragment) {
        miniGameFinished()
    }

    // ==========================================
    // GAME LOGIC
    // ==========================================


    private fun setupAnimations() {
        circleAnimation = CircleRadiusAnimation(300)
    }

   private fun setupBackNavigation(){
       // Replaces the default back behaviour; the top icon routes through the same dispatcher, so
       // both paths reach miniGameFinished(false).
       onBackPressedDispatcher.addCallback {
           miniGameFinished(false)
       }

       viewBinding.iconImage.setOnClickWithSound(interstitialAds) {
           onBackPressedDispatcher.onBackPressed()
       }
   }

    private fun playSong(song: AnswerEvent) {
        interstitialAds.playSound(song)
    }

    private fun startCircleAnimation() {
        // Chooses the same shadow view that applyDinoCircle targeted for this side.
        val targetCircle =
            if (currentSide == Orientation.LEFT) viewBinding.circleShadow else viewBinding.circleShadowSecond

        targetCircle.startAnimation(circleAnimation)
    }

    private fun showResults(scores: Int, trials: Int) {
        // Each call registers a new observer; a reward dialog appears only for a non-null result.
        resultsViewModel
            .checkNavigationByDinosaursFindAllItemsReward(scores, trials)
            .observe(this) { rewardViVo ->
                if (rewardViVo != null){
                    RewardDialog
                        .newInstance(rewardViVo)
                        .show(supportFragmentManager, RewardDialog::class.simpleName)
                }
            }
    }

    private fun showScoreDialog(scoreData: ScoreDataVo){
        DialogScore
            .newInstance(scoreData)
            .show(supportFragmentManager, "dialogDrag")
    }

    private fun disableOptions() {
        // The title's enabled flag also serves onRestart as the marker for an unanswered question.
        viewBinding.titleText.isEnabled = false
        viewBinding.subtitleText.isEnabled = false
        viewBinding.captionText.isEnabled = false
    }

    private fun enableOptions() {
        viewBinding.apply {
            titleText.isEnabled = true
            subtitleText.isEnabled = true
            captionText.isEnabled = true

            // Clears the correct/incorrect background that onOptionSelected left on the tapped
            // option.
            titleText.setBackgroundResource(R.drawable.background_textview)
            subtitleText.setBackgroundResource(R.drawable.background_textview)
            captionText.setBackgroundResource(R.drawable.background_textview)

            titleText.alpha = 1.0f
            subtitleText.alpha = 1.0f
            captionText.alpha = 1.0f
        }
    }

    private fun setupWindowInsets() {
        // Ajustamos el margen lateral de los textos según los insets de la ventana.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

            // The wider side inset gets 10% extra and is floored at the dimen; for example, insets
            // 0 and 120 px give 132 px, unless the dimen is larger.
            val sideSafeAreaMargin = (max(insets.left, insets.right).toFloat() * 1.1f)
                .coerceAtLeast(resources.getDimension(R.dimen.margen_look_activity))
                .toInt()

            listOf(viewBinding.titleText, viewBinding.subtitleText, viewBinding.captionText)
                .forEach { view ->
                    (view.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = sideSafeAreaMargin
                        marginEnd = sideSafeAreaMargin
                        view.layoutParams = this
                    }
                }

            // Marks the insets as used so they are not passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }


    private fun processScore(scoreData: ScoreDataVo) {
        showScoreDialog(scoreData)
        // The reward check runs alongside the score dialog, not after it closes.
        showResults(scores = scoreData.result.scoreOf(), trials = scoreData.result.triesOf())
    }

    private fun observeViewModels() {
        gameViewModel.apply {
            loadCircles()

            // Each emitted question is bound before the options are re-enabled, so a tap always
            // reads the new tags.
            nextCircleData
                .observe(this@LookAndFindActivity) { dinoCircle ->
                    applyDinoCircle(dinoCircle)
                    enableOptions()
                    firstQuestion = false
                }

            scoreData
                .observe(this@LookAndFindActivity) { resultViVo -> processScore(resultViVo) }

            resultState
                .observe(this@LookAndFindActivity) { song -> playSong(song) }
        }
    }

    private fun applyDinoCircle(dinoCircle: DinoCircle) {
        // The panel moves only when the side changes; it animates unless this is the first
        // question.
        val needsResetPosition = currentSide != dinoCircle.orientation

        if (needsResetPosition) {
            adjustContent(dinoCircle.orientation, !firstQuestion)
        }

        currentSide = dinoCircle.orientation

        bindAnimalName(dinoCircle, viewBinding.titleText, 0)
        bindAnimalName(dinoCircle, viewBinding.subtitleText, 1)
        bindAnimalName(dinoCircle, viewBinding.captionText, 2)

        // Progress text comes from the view model at bind time, not from the emitted question.
        viewBinding.erthoText.text = gameViewModel.progressText

        // LEFT questions use the top image and first shadow; all others use the bottom image and
        // second shadow.
        if (dinoCircle.orientation == Orientation.LEFT) {
            viewBinding.topImage.setImageResource(dinoCircle.getDrawableId(this))
            viewBinding.circleShadow.updateCircle(
                dinoCircle.getRadiusPx(this),
                dinoCircle.center.x,
                dinoCircle.center.y
            )
            circleAnimation.setTarget(
                viewBinding.circleShadow,
                dinoCircle.getTextOffsetPx(this)
            )
        } else {
            viewBinding.bottomImage.setImageResource(dinoCircle.getDrawableId(this))
            viewBinding.circleShadowSecond.updateCircle(
                dinoCircle.getRadiusPx(this),
                dinoCircle.center.x,
                dinoCircle.center.y
            )
            circleAnimation.setTarget(
                viewBinding.circleShadowSecond,
                dinoCircle.getTextOffsetPx(this)
            )
        }
    }

    private fun bindAnimalName(
        dinoCircle: DinoCircle,
        textView: TextView,
        position: Int
    ) {
        // Positions 0 to 2 are read, so slugs needs at least three entries.
        val animal = dinoCircle.slugs[position]

        textView.text =
            dinoCircle.getLocalizedName(this, animal)

        // Stores whether this name is the answer; onOptionSelected reads it back as a Boolean.
        textView.tag =
            dinoCircle.isCorrect(animal)
    }

    private fun setupOptionClickListeners() {
        viewBinding.apply {
            titleText.setOnClickListener { onOptionSelected(it) }
            subtitleText.setOnClickListener { onOptionSelected(it) }
            captionText.setOnClickListener { onOptionSelected(it) }
        }
    }

    private fun onOptionSelected(view: View) {
        // Taps on a view whose tag is not a Boolean, such as one never bound, are ignored.
        val isCorrectFlag = view.tag as? Boolean ?: return

        // Disabling first stops a second tap from submitting again before the next question
        // arrives.
        disableOptions()

        val feedbackDrawable =
            if (isCorrectFlag) R.drawable.partial_correct
            else R.drawable.partial_incorrect

        view.setBackgroundResource(feedbackDrawable)

        startCircleAnimation()

        gameViewModel.submitAnswer(isCorrectFlag)
    }

    private fun setupContainerOffset() {
        containerQuestion = findViewById(R.id.container_question)
        val containerFull = findViewById<View>(R.id.container_full)

        // Deferred until container_full has been laid out, so its width is real; for example, a
        // width of 1080 px makes the panel 540 px wide.
        containerFull.post {
            containerOffset = containerFull.width / 2

            val params = containerQuestion
                .layoutParams as FrameLayout.LayoutParams

            params.width = containerOffset
            containerQuestion.layoutParams = params

            // Reapplies the current side now that the offset is known, in case a LEFT question was
            // bound while the offset was still 0.
            adjustContent(
                targetSide = currentSide,
                animate = false
            )
        }
    }

    private fun adjustContent(
        targetSide: Orientation,
        animate: Boolean
    ) {
        // RIGHT puts the panel at x 0, and LEFT shifts it right by half the container, for example
        // 540 px.
        val xPosition = if (targetSide == Orientation.RIGHT) 0 else containerOffset

        // A 1 ms duration makes the move look instant while keeping the same animator path.
        val duration = if (animate) 300 else 1

        containerQuestion
            .animate()
            .translationX(xPosition.toFloat())
            .setDuration(duration.toLong())
            .start()
    }
}
