/*
 * Exposes a LiveData that emits true once, three seconds after the liveData block starts running.
 */
package app.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.delay

class DelayedSignalViewModel : ViewModel() {

    fun getDelayedSignal(): LiveData<Boolean> = liveData {
        delay(3000)
        emit(true)
    }

}
