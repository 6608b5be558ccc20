/*
 * Runs a naming game for one world over a shuffled list of animal names, where the shown image is
 * tagged with a name and tapping the text compares that tag with the tag of the pager's current
 * fragment image. A correct answer adds points, moves currentPageIndex forward and saves the
 * score. Going past maxPageIndex completes the level, grants a one-time world bonus and asks the
 * rewards view model for a reward. The dialog close and dismiss callbacks share the
 * hasShownBonusDialog and isMiniGameLaunched flags, so that after a completed level the result
 * buttons are shown first and the mini game starts only once.
 */
package com.example.ignacio.dinosaurencyclopedia.joinpart.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import analytics.AnalyticsLogger
import analytics.BundleUtils
import app.binding.ActivityViewBindingProperty
import app.conversion.AnalyticsEvent
import app.dialogs.AnimalDialogFragment
import app.dialogs.FragmentLifecycleListener
import app.lifecycle.BaseActivity
import app.listeners.ResultListener
import app.music.DialogViewModel
import app.music.MusicConfig
import app.reward.RewardCardInfo
import app.rewards.viewmodel.RewardsViewModel
import app.screens.DinosaurPagerAdapter
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityAnimalBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import reward.ui.RewardDialog

class AnimalActivity : BaseActivity(), ViewPager.OnPageChangeListener, FragmentLifecycleListener {

    private val viewBinding: ActivityAnimalBinding by ActivityViewBindingProperty(this, ActivityAnimalBinding::class.java)

    private val appStore: MusicConfig by inject(named("MG_MUSIC_CONFIG"))
    private val analytics: ResultListener by inject()
    private val worldRepository: RewardsViewModel by inject()
    private val dispatcher: DialogViewModel by inject()

    /**
     * Points earned in this session only; generalScore is loaded once and only added to the value
     * the dialog displays.
     */
    private var currentScore: Long = 0L
    private var generalScore: Long = 0L
    /**
     * Replaced by whatever Level.saveScore returns on each correct answer and passed back to it on
     * the next one.
     */
    private var previousScore: Long = -1L
    private var maxPageIndex = 0

    private var isLevelComplete = false
    private var isMiniGameLaunched = false
    /**
     * Stays within 1..animals.size - 2; the first and last names are never the target because the
     * pager treats those positions as wrap edges.
     */
    private var currentPageIndex = 0
    private var isCorrectAnswer = false
    private var hasShownBonusDialog = false

    private lateinit var world: World
    private lateinit var pagerAdapter: DinosaurPagerAdapter
    private lateinit var animals: Array<String>

    override fun getMusicConfig(): MusicConfig = appStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The `!!` throws if the launching intent carries no world extra.
        world = intent.getParcelableExtra<World>(getString(R.string.submission_extra_world_key))!!
        generalScore = Level.getGeneralScore(this)

        val level = Level.getLevel(generalScore)
        animals = AppUtils.getShuffledAnimals(this, world.name, level)

        // Both branches give animals.size - 2, because getMaxPageIndex computes the same value;
        // with 8 names, maxPageIndex is 6.
        maxPageIndex = if ((animals.size - 2) > getMaxPageIndex()) {
            getMaxPageIndex()
        } else {
            animals.size - 2
        }

        initializeUI()
        pagerAdapter = DinosaurPagerAdapter(supportFragmentManager)
        viewBinding.pager.adapter = pagerAdapter
        viewBinding.pager.setOnPageChangeListener(this)

        viewBinding.textView.setOnClickWithSound(dispatcher) { checkAnswer() }
        // Must run after the adapter is attached, since it sets the pager's current item.
        resetLevelState()

        AnalyticsLogger.logEventWithParams(this, "minigame_parts", BundleUtils.createBundle("world_name", world.name))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * Makes the pager loop: landing on an edge page jumps, after 300 ms and without animation, to
     * the matching inner page. With 8 names, position 0 jumps to 6 and position 7 jumps to 1.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> lifecycleScope.launch {
                delay(300)
                viewBinding.pager.setCurrentItem(animals.size - 2, false)
            }
            animals.size - 1 -> lifecycleScope.launch {
                delay(300)
                viewBinding.pager.setCurrentItem(1, false)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onDialogDismissed(fragment: DialogFragment) {
        when {
            // Once the result buttons have been shown, a dismissed dialog starts the mini game
            // unless it has already started.
            hasShownBonusDialog && !isMiniGameLaunched -> {
                isMiniGameLaunched = true
                launchMiniGame()
            }
            // Also reached after the level-completing answer, before the result buttons appear;
            // currentPageIndex has wrapped to 1 by then, so the first animal is shown again.
            isCorrectAnswer -> {
                showCurrentAnimal()
                displayAnimalName()
            }
        }
    }

    override fun onCloseClicked(fragment: DialogFragment) = handleDialogDismissal(fragment)

    private fun getMaxPageIndex(): Int = animals.size - 2

    companion object {
        private const val CORRECT_ANSWER_POINTS = 20L
        private const val LEVEL_COMPLETE_BONUS_POINTS = 200L
    }

    /**
     * Clearing isCorrectAnswer here keeps a later close or dismiss from redrawing the animal a
     * second time.
     */
    private fun showCurrentAnimal() {
        val imageName = AppUtils.buildImageFileName(
            animals[currentPageIndex],
            "left"
        )

        viewBinding.animalImage.setImageBitmap(
            AppUtils.loadCachedBitmap(this, imageName)
        )

        // checkAnswer reads this tag as the player's selection.
        viewBinding.animalImage.tag = animals[currentPageIndex]
        isCorrectAnswer = false
    }

    private fun displayAnimalName() {
        val nameId = resources.getIdentifier(
            animals[currentPageIndex],
            "array",
            packageName
        )

        // getIdentifier returns 0 when no array resource has this name, and the title then keeps
        // its previous text.
        if (nameId != 0) {
            viewBinding.titleText.text =
                resources.getStringArray(nameId)[0]
        }
    }

    private fun showScoreDialog(selectedAnimal: String, score: Long, bonus: Int) {
        val dialogFragment = AnimalDialogFragment.newInstance(
            result = isCorrectAnswer,
            animal = selectedAnimal,
            worldName = world.name,
            worldType = world.type,
            score = score,
            increment = bonus,
            stars = if (isLevelComplete || currentPageIndex > getMaxPageIndex()) getMaxPageIndex() else currentPageIndex - 1
        )
        dialogFragment.show(supportFragmentManager, "tagDialogAnimal")
    }

    private fun completeWorld() {
        WorldUtils.saveWorldCompleted(this, world.name)
        world.completed = true
        // Adds the 200-point bonus on top of the 20 points the answer already added.
        currentScore += LEVEL_COMPLETE_BONUS_POINTS
    }

    private fun resetLevelState() {
        viewBinding.pager.currentItem = 1
        currentPageIndex = 1
        isCorrectAnswer = false
        hasShownBonusDialog = false
        isLevelComplete = false

        showCurrentAnimal()
        displayAnimalName()
    }

    /**
     * Example: a correct answer on the last page of a world not yet completed adds 20 and then 200
     * to currentScore, reports a bonus of 220 and wraps the index back to 1. If the world was
     * already completed, the answer reports only 20.
     */
    private fun checkAnswer() {
        val selectedAnimal = viewBinding.animalImage.tag.toString()
        val actualAnimal = getCurrentAnimalName()

        isCorrectAnswer = selectedAnimal == actualAnimal
        // The dialog is shown with the score from before this answer
        val scoreBefore = currentScore

        val bonusPoints = if (isCorrectAnswer) {
            currentScore += CORRECT_ANSWER_POINTS
            currentPageIndex += 1

            val points = if (currentPageIndex > maxPageIndex) {
                currentPageIndex = 1
                isLevelComplete = true

                if (!world.completed) {
                    completeWorld()
                    (CORRECT_ANSWER_POINTS + LEVEL_COMPLETE_BONUS_POINTS).toInt()
                } else CORRECT_ANSWER_POINTS.toInt()
            } else CORRECT_ANSWER_POINTS.toInt()

            // Runs after completeWorld, so the saved score already includes any world bonus.
            previousScore = Level.saveScore(this, previousScore, world, currentScore)
            points
        } else 0

        showScoreDialog(selectedAnimal, scoreBefore + generalScore, bonusPoints)

        // Only the level-completing answer asks for a reward.
        if (isLevelComplete) observeWorldProgress()
    }

    /**
     * Reads the name from the tag of the image in the pager's current fragment. If the fragment
     * has no view or no tagged ImageView, it uses animals[currentPageIndex], or an empty string
     * when that index is out of range.
     */
    private fun getCurrentAnimalName(): String {
        val fragmentPosition = viewBinding.pager.currentItem
        val fragmentView = pagerAdapter.getRegisteredFragment(fragmentPosition).view

        val imageView = fragmentView?.findViewById<View>(R.id.animal_image) as? ImageView
        return imageView?.tag?.toString()
            ?: animals.getOrElse(currentPageIndex) { "" }
    }

    private fun launchMiniGame() {
        miniGameFinished(true) {
            // The world name goes on the activity's own intent
            this@AnimalActivity.intent.putExtra(getString(R.string.name), world.name)
        }
    }

    private fun handleDialogDismissal(dialog: DialogFragment?) {
        // Does nothing when the fragment is not currently showing a dialog.
        if (dialog?.dialog == null) return

        val animalDialog = dialog as? AnimalDialogFragment

        // After a completed level, the first close keeps the dialog open and shows its result
        // buttons, and the next close launches the mini game.
        if (isLevelComplete) {
            if (!hasShownBonusDialog) {
                animalDialog?.showResultButtons()
                hasShownBonusDialog = true
            } else if (!isMiniGameLaunched) {
                // Set before launching so that onDialogDismissed does not launch it a second
                // time.
                isMiniGameLaunched = true
                launchMiniGame()
            }
        } else {
            if (isCorrectAnswer) {
                showCurrentAnimal()
                displayAnimalName()
            }
            // isCorrectAnswer has already been cleared by showCurrentAnimal at this point, so the
            // isCorrectAnswer branch of onDialogDismissed finds it false afterwards.
            dialog.dismiss()
        }
    }

    private fun initializeUI() {
        // Back navigation ends the activity through miniGameFinished(false) and puts no extras on
        // the intent.
        onBackPressedDispatcher.addCallback {
            miniGameFinished(false) {}
        }

        viewBinding.backNavItem.backArrow.setOnClickWithSound(
            dispatcher
        ) {
            // Goes through the dispatcher, so the on-screen arrow uses the same callback as the
            // system back button.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun displayRewardDialog(reward: RewardCardInfo?) {
        // A null reward shows no dialog.
        reward?.let {
            RewardDialog.newInstance(it).show(
                supportFragmentManager,
                RewardDialog::class.simpleName
            )
        }
    }

    /**
     * Logs the completion event and then observes the rewards LiveData while this activity is
     * active, showing a reward dialog for each non-null value it emits.
     */
    private fun observeWorldProgress() {
        analytics.onResult(AnalyticsEvent.MiniGameCompleted.INSTANCE)
        worldRepository.completeWorld(world.name)
            .observe(this, { reward ->
                displayRewardDialog(reward)
            })
    }
}
