package promotion.usecase

import app.contracts.FlowUseCase
import app.promotion2.Promotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import promotion.PromotionRepository

/**
 * UseCase that provides a flow of Promotions data.
 */
class ObservePromotionsUseCase(private val repository: PromotionRepository) : FlowUseCase<Unit, Promotion?> {

    /** An empty list (no promotion shown) gives null. */
    override fun invoke(input: Unit): Flow<Promotion?> =
        // Map each list of promotions to just the first promotion
        repository.getState().map { it.firstOrNull() }
}
