package com.example.ignacio.dinosaurencyclopedia.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import alarm.setAlarmIsSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * BroadcastReceiver that marks the alarm as set and shows the notification,
 * running on the injected coroutine scope.
 */
class AlarmBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val scope by inject<CoroutineScope>()

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns at once, and this work runs later on the injected scope.
        scope.launch {
            // The flag is written first, so it stays recorded even if showing the notification
            // fails.
            context.setAlarmIsSet(to = true)
            NotificationHandler.showNotification(context)
        }
    }
}
