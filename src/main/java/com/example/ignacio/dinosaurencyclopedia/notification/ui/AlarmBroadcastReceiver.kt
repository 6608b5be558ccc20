/*
 * Handles an alarm broadcast by running cleanup and then showing the pending notification carried
 * by the intent, if one can be read. Koin supplies each dependency lazily on first use, and the
 * work runs in a coroutine on the injected scope, so onReceive returns without waiting.
 */
package com.example.ignacio.dinosaurencyclopedia.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.contracts.invoke
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository
import com.example.ignacio.dinosaurencyclopedia.notification.domain.PendingNotificationItem

import promotion.usecase.NotificationCleanup

class AlarmBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val scope: CoroutineScope by inject()
    private val store: NotificationCleanup by inject()
    private val parser: NotificationRepository by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Cleanup is called first, ahead of parsing and display.
        scope.launch {
            store()
            // A null result skips showing anything; otherwise the item's request code and message
            // are passed along with a string looked up by resource id.
            parseIntent(intent)?.let {
                NotificationHandler.showNotification(
                    context,
                    it.requestCode,
                    context.getString(2131951675),
                    it.message
                )
            }
        }
    }

    // Any failure while reading the pending notification yields no notification.
    private suspend fun parseIntent(intent: Intent): PendingNotificationItem? {
        return runCatching {
            // A missing extra yields null without calling the parser.
            val rawKey = intent.getStringExtra(":notification-key-json-v3")
            if (rawKey == null) {
                null
            } else {
                parser.parseNotification(rawKey)
            }
        }.getOrNull()
    }
}
