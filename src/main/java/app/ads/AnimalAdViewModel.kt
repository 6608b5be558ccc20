package app.ads

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AnimalState
import app.binding.TimerState
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel managing the display and unlocking of animal ads.
 *
 * @property getAnimalAdUseCase Use case retrieving ad data.
 * @property saveAnimalUnlockedUseCase Use case run when the animal gets unlocked.
 * @property conversionHandler Handler receiving the ad events.
 */
class AnimalAdViewModel(
    private val getAnimalAdUseCase: GetAnimalAdUseCase,
    private val saveAnimalUnlockedUseCase: AdsConfigSync,
    private val conversionHandler: ResultListener
) : ViewModel() {
    private var _animalState = MutableLiveData<AnimalState>()
    val animalState: LiveData<AnimalState> get() = _animalState

    private var _unlockState = MutableLiveData<TimerState>()
    val unlockState: LiveData<TimerState> get() = _unlockState

    private var countDownTimer: CountDownTimer? = null

    /**
     * This is null unless the state is Loaded, which covers Empty and a state that was never set.
     */
    private fun getCurrentAnimal(): AdInfo? {
        return ((animalState.value as? AnimalState.Loaded)?.info)
    }

    private fun getRemainingMillis(): Long {
        return getCurrentAnimal()?.blockedTime ?: 0L
    }

    private fun createCountDownTimer(): CountDownTimer {
        val remainingMillis = getRemainingMillis()
        // The timer's length is read once from the loaded animal's blockedTime, or 0 when nothing
        // is loaded, and it ticks every 1000 ms. For example, 5000 ms gives about five ticks
        // before onFinish.
        return object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millis: Long) {
                _unlockState.value = TimerState.Elapsed(millis)
                getCurrentAnimal()?.decrementBlockedTime()
            }

            override fun onFinish() {
                _unlockState.value = TimerState.Idle.Instance
                getCurrentAnimal()?.resetBlockedTime()
                // Clearing the field lets startCountDown build a new timer the next time a blocked
                // animal is published.
                countDownTimer = null
            }
        }
    }

    private fun startCountDown() {
        // Only one timer runs at a time. Publishing another blocked animal while it runs neither
        // restarts nor resets it.
        if (countDownTimer == null) {
            countDownTimer = createCountDownTimer()
            countDownTimer?.start()
        }
    }

    /**
     * Updates the live data with the retrieved ad information.
     *
     * @param data Nullable [AdInfo]; null indicates no active animal ad at the moment.
     */
    private fun publishAnimal(data: AdInfo?) {
        if (data == null) {
            // With Empty, getCurrentAnimal returns null, so timer ticks stop touching any AdInfo.
            _animalState.value = AnimalState.Empty
        } else {
            _animalState.value = AnimalState.Loaded(data)
            if (data.isBlocked) {
                startCountDown()
            }
        }
    }

    /**
     * Requests the next animal ad from the use case and updates the LiveData observers.
     */
    fun loadAnimal() {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        getAnimalAdUseCase.getAnimalAds().onEach { result -> publishAnimal(result) }.launchIn(viewModelScope)
    }

    /**
     * Checks whether the currently loaded animal is blocked and requires unlocking.
     *
     * @return `true` if the currently loaded animal is blocked.
     */
    fun isAnimalUnlocked(): Boolean {
        // This is false when nothing is Loaded.
        return getCurrentAnimal()?.isBlocked == true
    }

    /**
     * Reports the interstitial ad event to the conversion handler.
     */
    fun requestAd() = conversionHandler.onResult(AnalyticsEvent.InterstitialAdDisplayed.INSTANCE)

    /**
     * Reports the rewarded ad event to the conversion handler.
     */
    fun cancelAd() = conversionHandler.onResult(AnalyticsEvent.RewardedAdDisplayed.INSTANCE)

    /**
     * Runs the unlock use case in the background.
     */
    fun unlockAnimal() {
        viewModelScope.launch { saveAnimalUnlockedUseCase.syncConfiguration() }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
