/*
 * Handles any broadcast by launching a coroutine on a Koin-injected scope that claims the next
 * reward from the injected RewardManager.
 */
package com.example.ignacio.dinosaurencyclopedia.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rewards.RewardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplicationSelectorReceiver : BroadcastReceiver(), KoinComponent {

	private val selector by inject<RewardManager>()
	private val scope by inject<CoroutineScope>()

	override fun onReceive(context: Context?, intent: Intent?) {
		// onReceive returns without waiting for claimNextReward, and it ignores both the context
		// and the intent.
		scope.launch {
			selector.claimNextReward()
		}
	}
}
