package com.example.ignacio.dinosaurencyclopedia.lookandfind

import A1.D0_2
import A1.b0_2
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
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
import com.example.ignacio.dinosaurencyclopedia.dino.setOnSoundClickListener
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

class LookAndFindActivity : BaseActivity(), FragmentLifecycleListener {

    // ==========================================
    // DEPENDENCIES AND VIEW STATE
    // ==========================================
    override fun getMusicConfig(): MusicConfig = get<MusicConfig>(named("MG_MUSIC_CONFIG"))
    private val gameViewModel: GameViewModel by lazy { get<GameViewModel>() }
    private val resultsViewModel: RewardsViewModel by lazy { get<RewardsViewModel>() }
    private val interstitialAds: DialogViewModel by lazy { get<DialogViewModel>() }

    private val viewBinding: ActivityLookAndFindBinding by ActivityViewBindingProperty(this, ActivityLookAndFindBinding::class.java)

    private lateinit var containerQuestion: View
    private var containerOffset: Int = 0

    private lateinit var circleAnimation: CircleRadiusAnimation

    private var currentSide: Orientation = Orientation.RIGHT
    private var firstQuestion: Boolean = true

    // ==========================================
    // LIFECYCLE
    // ==========================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        setupOptionClickListeners()
        // Options start disabled and are enabled only once the first question has been bound.
        disableOptions()
        setupContainerOffset()
        setupWindowInsets()
        setupAnimations()
        setupBackNavigation()
        observeViewModels()
    }

    override fun onRestart() {
        super.onRestart()
        enableOptions()
    }

    override fun onFragmentAttached(dialog: DialogFragment) {
        miniGameFinished()
    }

    override fun onFragmentDetached(dialog: DialogFragment) {
        miniGameFinished()
    }

    // ==========================================
    // GAME LOGIC
    // ==========================================


    private fun setupAnimations() {
        circleAnimation = CircleRadiusAnimation(300)
    }

   private fun setupBackNavigation(){
       onBackPressedDispatcher.addCallback {
           miniGameFinished(false)
       }

       // The arrow goes through the dispatcher, so it and the system back both end in
       // finishGame(false).
       viewBinding.backArrow.setOnSoundClickListener(interstitialAds) {
           onBackPressedDispatcher.onBackPressed()
       }
   }

    private fun playSong(song: AnswerEvent) {
        interstitialAds.playSound(song)
    }

    /**
     * The animated circle must be the one applyDinoCircle configured for the current side:
     * circleShadow for LEFT, circleShadowSecond otherwise.
     */
    private fun startCircleAnimation() {
        val targetCircle =
            if (currentSide == Orientation.LEFT) viewBinding.circleShadow else viewBinding.circleShadowSecond

        targetCircle.startAnimation(circleAnimation)
    }

    private fun showResults(scores: Int, trials: Int) {
        resultsViewModel
            .checkNavigationByDinosaursFindAllItemsReward(scores, trials)
            .i(this) { rewardViVo ->
                if (rewardViVo != null){
                    RewardDialog
                        .newInstance(rewardViVo)
                        .v2(supportFragmentManager, RewardDialog::class.simpleName)
                }
            }
    }

    private fun showScoreDialog(scoreData: ScoreDataVo){
        DialogScore
            .newInstance(scoreData)
            .v2(supportFragmentManager, "dialogDrag")
    }

    private fun disableOptions() {
        viewBinding.animalName1.isEnabled = false
        viewBinding.animalName2.isEnabled = false
        viewBinding.animalName3.isEnabled = false
    }

    /**
     * Besides enabling, this clears the correct/incorrect background and alpha left by the
     * previous answer.
     */
    private fun enableOptions() {
        viewBinding.apply {
            animalName1.isEnabled = true
            animalName2.isEnabled = true
            animalName3.isEnabled = true

            animalName1.setBackgroundResource(R.drawable.background_textview)
            animalName2.setBackgroundResource(R.drawable.background_textview)
            animalName3.setBackgroundResource(R.drawable.background_textview)

            animalName1.alpha = 1.0f
            animalName2.alpha = 1.0f
            animalName3.alpha = 1.0f
        }
    }

    private fun setupWindowInsets() {
        // Ajustamos el margen lateral de los textos según los insets de la ventana.
        b0_2.B0(window.decorView) { _, windowInsets ->
            val insets = windowInsets.f(D0_2.n_2.f() or D0_2.n_2.b())

            // The margin is 1.1 times the larger of the two inset values, never below
            // margen_look_activity. For example, insets of 100 and 40 give 110 px. If the
            // dimension resolves to 120 px, 120 is used instead.
            val sideSafeAreaMargin = (max(insets.a, insets.c).toFloat() * 1.1f)
                .coerceAtLeast(resources.getDimension(R.dimen.margen_look_activity))
                .toInt()

            listOf(viewBinding.animalName1, viewBinding.animalName2, viewBinding.animalName3)
                .forEach { view ->
                    (view.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = sideSafeAreaMargin
                        marginEnd = sideSafeAreaMargin
                        // The params object is assigned back so the new margins take effect.
                        view.layoutParams = this
                    }
                }

            D0_2.b
        }
    }


    private fun processScore(scoreData: ScoreDataVo) {
        showScoreDialog(scoreData)
        // Score and tries are both derived from the same result.
        showResults(scores = scoreOf(scoreData.result), trials = triesOf(scoreData.result))
    }

    private fun observeViewModels() {
        gameViewModel.apply {
            loadCircles()

            nextCircleData
                .i(this@LookAndFindActivity) { dinoCircle ->
                    applyDinoCircle(dinoCircle)
                    enableOptions()
                    firstQuestion = false
                }

            scoreData
                .i(this@LookAndFindActivity) { resultViVo -> processScore(resultViVo) }

            resultState
                .i(this@LookAndFindActivity) { song -> playSong(song) }
        }
    }

    private fun applyDinoCircle(dinoCircle: DinoCircle) {
        // The container only moves when the side changes. The first question never animates,
        // because firstQuestion is still true here and is cleared only after this call returns.
        val needsResetPosition = currentSide != dinoCircle.orientation

        if (needsResetPosition) {
            adjustContent(dinoCircle.orientation, !firstQuestion)
        }

        // This must be stored after the comparison above. The posted layout callback and
        // startCircleAnimation both read it to pick the side.
        currentSide = dinoCircle.orientation

        bindAnimalName(dinoCircle, viewBinding.animalName1, 0)
        bindAnimalName(dinoCircle, viewBinding.animalName2, 1)
        bindAnimalName(dinoCircle, viewBinding.animalName3, 2)

        viewBinding.erthoText.text = gameViewModel.getProgressText()

        if (dinoCircle.orientation == Orientation.LEFT) {
            viewBinding.topImage.setImageResource(dinoCircle.getDrawableId(this))
            viewBinding.circleShadow.setCircle(
                dinoCircle.getRadiusPx(this),
                dinoCircle.pivot.x,
                dinoCircle.pivot.y
            )
            circleAnimation.setTarget(
                viewBinding.circleShadow,
                dinoCircle.getTextOffsetPx(this)
            )
        } else {
            viewBinding.bottomImage.setImageResource(dinoCircle.getDrawableId(this))
            viewBinding.circleShadowSecond.setCircle(
                dinoCircle.getRadiusPx(this),
                dinoCircle.pivot.x,
                dinoCircle.pivot.y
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
        // animalNames needs at least three entries, one for each option view.
        val animal = dinoCircle.animalNames[position]

        textView.text =
            dinoCircle.getLocalizedName(this, animal)

        // The correctness of each option is carried on its view and read back in onOptionSelected.
        textView.tag =
            dinoCircle.isCorrect(animal)
    }

    private fun setupOptionClickListeners() {
        viewBinding.apply {
            animalName1.setOnClickListener { onOptionSelected(it) }
            animalName2.setOnClickListener { onOptionSelected(it) }
            animalName3.setOnClickListener { onOptionSelected(it) }
        }
    }

    private fun onOptionSelected(view: View) {
        // The tag holds the Boolean written by bindAnimalName. A view without one, before any
        // question is bound, ignores the click.
        val isCorrectFlag = view.tag as? Boolean ?: return

        // Options stay disabled from the first answer until nextCircleData delivers the next
        // question, so a question can't be answered twice.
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

        // Width is 0 until the first layout pass, so the half-width is read in a posted callback.
        // It then positions the container for whatever currentSide is by then, without animation.
        containerFull.post {
            containerOffset = containerFull.width / 2

            val params = containerQuestion
                .layoutParams as FrameLayout.LayoutParams

            params.width = containerOffset
            containerQuestion.layoutParams = params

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
        // RIGHT keeps the container at its origin; LEFT shifts it by half the full width. For
        // example, a full width of 1080 px gives containerOffset 540, so LEFT translates to x =
        // 540.
        val xPosition = if (targetSide == Orientation.RIGHT) 0 else containerOffset

        // A non-animated move still goes through the animator, with a 1 ms duration, so it lands
        // almost immediately.
        val duration = if (animate) 300 else 1

        containerQuestion
            .animate()
            .translationX(xPosition.toFloat())
            .setDuration(duration.toLong())
            .start()
    }
}
