/*
 * Acts as a read-only property delegate for a view model, turning a use case's stream of optional
 * promotions into a shared flow of one-shot promotion events.
 */
package app.promotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.SingleEvent
import app.contracts.FlowUseCase
import app.promotion2.Promotion
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class PromotionStateDelegate(
    private val getPromotionUseCase: FlowUseCase<Unit, Promotion?>,
) {
    /**
     * Each call builds a new shared flow, so every property access starts its own upstream
     * collection.
     */
    operator fun getValue(
        thisRef: ViewModel,
        property: KProperty<*>,
    ): SharedFlow<SingleEvent<Promotion>> {
        // Repeats with the same id are dropped, for example ids A, A, B yield A, B, and
        // consecutive nulls also collapse.
        val promotions = getPromotionUseCase(Unit)
            .distinctUntilChangedBy { it?.id }
        return flow {
            promotions.collect { promotion ->
                if (promotion == null) {
                    return@collect
                }
                // Collection is sequential, so this 300 ms pause also delays reading the next
                // upstream value.
                delay(300L)
                emit(value = SingleEvent(promotion))
            }
        }
            .shareIn(
                thisRef.viewModelScope,
                SharingStarted.Lazily,
                1,
            )
    }
}
