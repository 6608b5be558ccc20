/*
 * Runs the hangman minigame screen. It reads a difficulty from the launch intent, passes it to a
 * Koin-provided view model, and draws that model's state and one-off effects into bound views.
 * While the activity is started, three coroutines collect: one redraws the animal image only when
 * the animal changes, one redraws lives, word and keyboard on every state, and one handles sounds,
 * rewards, reveal animations and errors. Letter taps go to the view model, and an Ended state
 * opens a score dialog. Back presses and dismissed dialogs both end the screen through a shared
 * counter.
 */
package com.example.ignacio.dinosaurencyclopedia.hangman.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.lifecycle.BaseActivity
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityHangmanBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanViewModel.UiState
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import games.RequestCodes
import reward.ui.RewardDialog
import sound.AnswerEvent
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import app.dialogs.FragmentLifecycleListener
import minigames.hangman.model.Difficulty
import minigames.hangman.model.HangmanAnimal
import app.music.DialogViewModel
import app.music.MusicConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.reward.RewardCardInfo

class HangmanActivity : BaseActivity(), FragmentLifecycleListener {
    companion object Launcher {
        /**
         * Lives in the companion, so every instance shares it for the life of the process;
         * finishWithResult branches on its parity.
         */
        private var pressCount = 0

        /**
         * The cast uses as?, so a missing or mistyped extra gives null and falls back to EASY.
         */
        private fun HangmanActivity.readDifficultyParams(): ParametersHolder {
            val difficulty =
                intent.getSerializableExtra("difficulty") as? Difficulty

            return parametersOf(
                difficulty ?: Difficulty.EASY
            )
        }

        /**
         * The "difficulty" key must match the one read in readDifficultyParams, and the result
         * comes back under RequestCodes.HANGMAN.
         */
        fun start(activity: Activity, difficulty: Difficulty) {
            activity.startActivityForResult(
                Intent(activity, HangmanActivity::class.java)
                    .putExtra("difficulty", difficulty),
                RequestCodes.HANGMAN
            )
        }
    }

    private lateinit var binding: ActivityHangmanBinding

    private val musicController: MusicConfig by inject(named("MG_MUSIC_CONFIG"))

    /**
     * The parameters lambda reads the intent, so it only works once the view model is first
     * requested inside the started activity.
     */
    private val viewModel: HangmanViewModel by viewModel(
        parameters = { readDifficultyParams() }
    )

    private val soundEffects: DialogViewModel by inject()

    /**
     * Stays empty until bindViews runs, and renderLives loops over it, so lives render nothing
     * before then.
     */
    private var letterViews: List<ImageView> = emptyList()

    override fun getMusicConfig(): MusicConfig = musicController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHangmanBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupBackNavigation()
        bindViews()
        // Must run after inflate and bindViews, because the collectors touch binding and
        // letterViews.
        observeState()
    }

    private fun renderEvent(event: HangmanViewModel.HangmanEvent) {
        when (event) {
            is HangmanViewModel.HangmanEvent.AnimateAnimalLetters -> animateLetters()
            is HangmanViewModel.HangmanEvent.NoAnimalError -> finish()
            is HangmanViewModel.HangmanEvent.PlaySoundEffect -> playSong(event.song)
            is HangmanViewModel.HangmanEvent.ShowReward -> showRewardDialog(event.reward)
        }
    }

    /**
     * Runs on every emission, so an Ended state can request the score dialog many times;
     * showScoreDialog filters the repeats.
     */
    private fun renderUiState(uiState: UiState) {
        renderLives(uiState.lives)
        renderWord(uiState)

        when (val gameState = uiState.gameState) {
            is UiState.GameState.Ended -> showScoreDialog(gameState.score)

            else -> Unit
        }
    }

    private fun bindViews() {
        with(binding) {
            // The list index is compared with the lives count, so the order here decides which
            // view dims first.
            letterViews = listOf(
                leftImage,
                centerImage,
                rightImage,
            )

            lettersView.setOnClick(viewModel::guessLetter)
        }
    }

    private fun showRewardDialog(reward: RewardCardInfo) {
        RewardDialog.newInstance(reward).apply {
            show(supportFragmentManager, RewardDialog::class.simpleName)
        }
    }

    /**
     * Any dismissed dialog ends the activity as completed.
     */
    override fun onDialogDismissed(dialog: DialogFragment) {
        finishWithResult(completed = true)
    }

    override fun onCloseClicked(dialog: DialogFragment) {
        dialog.dismiss()
    }

    private fun showScoreDialog(score: ScoreDataVo) {
        DialogScore.newInstance(
            score
        ).apply {
            // Shows nothing after the state is saved, since show would then throw, and nothing if
            // a dialog with this tag is already attached, which stops the repeats from
            // renderUiState.
            if (!supportFragmentManager.isStateSaved &&
                supportFragmentManager.findFragmentByTag(DialogScore::class.java.simpleName) == null
            ) {
                show(supportFragmentManager, DialogScore::class.java.simpleName)
            }
        }
    }

    private fun animateLetters() {
        // Hands finishGame to the name view's reveal animation as its callback.
        binding.nameView.playRevealAnimation(viewModel::finishGame)
    }

    private fun finishWithResult(completed: Boolean) {
        // For example, the first call makes the count 1 and calls finish(), and the second makes
        // it 2 and calls miniGameFinished.
        pressCount++

        // Every second finish goes through the base activity's minigame flow
        if (pressCount % 2 == 0) {
            miniGameFinished(completed)
        } else {
            finish()
        }
    }

    private fun renderWord(
        uiState: UiState
    ) {
        // Redraws the whole word and keyboard on every state, in order: name and letters, then the
        // marks for used letters, then the reveals for guessed letters.
        uiState.animal?.apply {
            binding.nameView.setName(name)
            binding.lettersView.setLetters(
                guessLetters as List<Char>,
                uiState.lettersUsed
            )
        }

        uiState.lettersUsed.apply {
            forEach { (letter, isCorrect) ->
                binding.lettersView.markLetter(
                    letter,
                    isCorrect
                )
            }
        }

        uiState.lettersGuessed.forEach { letter ->
            binding.nameView.revealLetter(letter)
        }
    }

    private fun renderLives(lives: Int) {
        // Views for remaining lives are shown at full alpha; the rest are dimmed.
        letterViews.forEachIndexed { index, view ->
            view.alpha = if (index < lives) 1f else 0.5f
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Filtering on the animal keeps the slide-in animation from replaying on every
                    // guess.
                    viewModel.state
                        .distinctUntilChangedBy { it.animal }
                        .collect(::renderAnimal)
                }

                launch {
                    viewModel.state.collect(::renderUiState)
                }

                launch {
                    viewModel.effects.collect(::renderEvent)
                }
            }
        }
    }

    private fun renderAnimal(uiState: UiState) {
        uiState.animal?.apply {
            showAnimalImage(this, uiState.hideDino)
        }
    }

    private fun playSong(song: AnswerEvent) {
        soundEffects.playSound(song)
    }

    private fun setupBackNavigation() {
        // Both system back and the arrow below go through this callback, so both count as not
        // completed and both advance pressCount.
        onBackPressedDispatcher.addCallback {
            finishWithResult(completed = false)
        }

        with(binding.backNav) {
            backArrow.setOnClickWithSound(soundEffects) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun showAnimalImage(animal: HangmanAnimal, hideDino: Boolean) {
        // Builds the drawable name from the slug at runtime; getIdentifier returns 0 when no such
        // drawable exists.
        val animalKey = resources.getIdentifier("trans_" + animal.slug, "drawable", packageName)

        binding.imageView.apply {
            setImageResource(animalKey)

            // Tints the image black so only a silhouette shows.
            if (hideDino) {
                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(ContextCompat.getColor(this@HangmanActivity, R.color.black))
                )
            }

            // If the view has not been laid out yet, its height is 0, so the image only fades in
            // without sliding; otherwise it slides from one height to the right over 300 ms.
            alpha = 0f
            translationX = height.toFloat()

            animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }
}
