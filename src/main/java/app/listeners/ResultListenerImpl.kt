package app.listeners

import app.conversion.AnalyticsEvent
import app.conversion.SyncPagesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hands each event to the conversion sync, on the app's scope, so callers never wait. */
internal class ResultListenerImpl(
    private val syncPagesRepository: SyncPagesRepository,
    private val scope: CoroutineScope,
) : ResultListener {
    override fun onResult(event: AnalyticsEvent) {
        scope.launch { syncPagesRepository(event) }
    }
}
