/*
 * Carries purchase events from senders to collectors through one shared flow. An event sent while
 * nothing collects is dropped, and send suspends only once 16 events are waiting on a slow
 * collector.
 */
package app.contracts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

sealed interface PurchaseEvent

data class PurchaseRequest(val sku: String, val isPurchaseDone: Boolean) : PurchaseEvent

interface PurchaseEventBus {
    fun events(): Flow<PurchaseEvent>
    suspend fun send(event: PurchaseEvent)
}

class PurchaseEventBusImpl : PurchaseEventBus {
    private val flow = MutableSharedFlow<PurchaseEvent>(extraBufferCapacity = 16)
    override fun events(): Flow<PurchaseEvent> = flow.asSharedFlow()
    override suspend fun send(event: PurchaseEvent) = flow.emit(event)
}
