/*
 * Holds the reward list and the dinosaur discovery progress for the rewards screen, and starts
 * loading both in viewModelScope during init. processReward reads a reward's status from the
 * default SharedPreferences. A READY reward unlocks an animal, marks the rewards as locked,
 * reloads them and queues the animal. A NOT_READY share or rate reward runs its action and sets a
 * flag so that refreshRewardList reloads the list later. The checkNavigation methods and
 * completeWorld wrap game outcomes in GameResult events and return RewardDispatcher's answer
 * through one-shot LiveData.
 */
package app.rewards.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.preference.PreferenceManager
import analytics.AnalyticsLogger
import analytics.BundleUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.contracts.AnimalRepository
import app.events.AnimalQueue
import app.minigame.result.RewardDispatcher
import app.minigame.result.GameResult
import app.minigame.result.ClaimableRewardsFlow
import app.reward.Reward
import app.reward.RewardStatus
import app.reward.RewardExtensionsKt.getStatus
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import rewards.RewardManager

class RewardsViewModel(
    private val dinoRepository: AnimalRepository,
    private val rewardRepository: RewardManager,
    private val getRewardsUseCase: ClaimableRewardsFlow,
    private val checkRewardUseCase: RewardDispatcher,
    app: Application
) : AndroidViewModel(app) {

    private val _totalRewards = MutableStateFlow<List<Reward>>(emptyList())
    val totalRewards: StateFlow<List<Reward>> = _totalRewards

    /**
     * Holds text of the form "discovered/total" and stays empty until loadDinosaurProgress
     * finishes.
     */
    private val _dinosaurProgress = MutableStateFlow("")
    val dinosaurProgress: StateFlow<String> = _dinosaurProgress

    /**
     * Set only by the NOT_READY branch of processReward and cleared by refreshRewardList.
     */
    private var needsRefreshRewards = false
    /**
     * Nothing in this class sets it back to false once lockRewards has run.
     */
    private var rewardsLocked = false

    val pendingDinosaurQueue = AnimalQueue()

    private fun logRewardEvent(context: Context, status: String) {
        AnalyticsLogger.logEventWithParams(context, "reward", BundleUtils.createBundle("status", status))
    }

    /**
     * A share reward is marked claimed only when shareAction returns true, otherwise it is stored.
     * A rate reward is marked claimed after rateAction, whatever that action does.
     */
    private fun handleSpecialReward(context: Context, reward: Reward, screenshot: Bitmap) {
        when (reward) {
            is Reward.ShareReward -> {
                if (reward.shareAction(context, screenshot)) {
                    rewardRepository.markRewardAsClaimed(reward)
                } else {
                    rewardRepository.storeReward(reward)
                }
            }
            is Reward.RateReward -> {
                reward.rateAction(context)
                rewardRepository.markRewardAsClaimed(reward)
            }
            else -> {
                // No requiere acción especial
            }
        }
    }

    init {
        loadRewards()
        loadDinosaurProgress()
    }

    /**
     * Each call launches another collector in viewModelScope. Earlier collectors keep running
     * until the scope ends, and all of them write to _totalRewards.
     */
    private fun loadRewards() {
        getRewardsUseCase.invoke(Unit)
            .onEach { rewards ->
                _totalRewards.value = rewards
            }
            .launchIn(viewModelScope)
    }

    private fun loadDinosaurProgress() {
        viewModelScope.launch {
            val worlds = dinoRepository.getWorlds()
            // For example, worlds holding 3 and 2 animals, 4 of them unlocked, give "4/5".
            val discoveredCount = worlds.flatMap { it.animals }.count { it.unlocked }
            val totalCount = worlds.flatMap { it.animals }.size
            _dinosaurProgress.value = "$discoveredCount/$totalCount"
        }
    }

    private fun desbloquearDinosaur(reward: Reward) {
        viewModelScope.launch {
            val animal = rewardRepository.unlockAnimalReward(reward)
            // When unlockAnimalReward returns null, nothing is locked, reloaded or queued.
            if (animal != null) {
                lockRewards()
                loadRewards()
                // The animal reaches the queue 200 ms after the reload has started.
                delay(200)
                pendingDinosaurQueue.add(animal)
            }
        }
    }

    fun processReward(context: Context, reward: Reward, screenshot: Bitmap) {
        val status = getStatus(reward, PreferenceManager.getDefaultSharedPreferences(getApplication<Application>()))
        val log = { status: String -> logRewardEvent(context, status) }
        when (status) {
            RewardStatus.READY -> {
                desbloquearDinosaur(reward)
                // Logging runs right away, before the launched unlock has finished, so a reward
                // with id "x" logs "x.obtained" even if no animal turns out to be unlocked.
                log(reward.id + ".obtained")
            }

            RewardStatus.NOT_READY -> {
                // Any other reward type returns here without an action, a refresh flag or a log
                // entry.
                if (reward !is Reward.ShareReward && reward !is Reward.RateReward) return

                handleSpecialReward(context, reward, screenshot)
                needsRefreshRewards = true
                log(reward.id + ".ready")
            }
            else -> {
                // No se realiza ninguna acción
            }
        }
    }

    fun lockRewards() {
        rewardsLocked = true
    }

    /**
     * Emits only when the level at actualStreak differs from the level at actualStreak plus
     * currentBlockNumber. Otherwise the LiveData never emits.
     */
    fun checkNavigationByLevelCompletedReward(actualStreak: Long, currentBlockNumber: Int) = liveData {
        val preBlockLevel = Level.getLevel(actualStreak)
        val postBlockLevel = Level.getLevel(actualStreak + currentBlockNumber)

        if (preBlockLevel != postBlockLevel) {
            val event = GameResult.LevelReached(postBlockLevel)
            emit(checkRewardUseCase.invoke(event))
        }
    }

    /**
     * Clearing the flag first means a single NOT_READY reward leads to at most one reload here.
     */
    fun refreshRewardList() {
        if (needsRefreshRewards) {
            needsRefreshRewards = false
            loadRewards()
        }
    }

    fun getLockedValue(): Int {
        // Returns -1 once lockRewards has run, and 0 otherwise.
        return if (rewardsLocked) -1 else 0
    }

    fun checkNavigationByAllDinosaursCompletedReward(dinosaursFound: Int) = liveData {
        val event = GameResult.HabitatFinished(dinosaursFound)
        emit(checkRewardUseCase.invoke(event))
    }

    fun checkNavigationByDinosaursFindAllItemsReward(indexFound: Int, indexError: Int) = liveData {
        val event = GameResult.LookAndFindFinished(indexFound, indexError)
        emit(checkRewardUseCase.invoke(event))
    }

    fun completeWorld(worldId: String) = liveData {
        // The world is recorded as completed in preferences before the dispatcher is invoked with
        // GameCompleted.
        PreferenceUtils.addRewardWorldCompleted(getApplication<Application>(), worldId)
        emit(checkRewardUseCase.invoke(GameResult.GameCompleted))
    }
}
