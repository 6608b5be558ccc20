/*
 * Emits the available-worlds content once as soon as it is loaded. It then re-emits a copy stamped
 * with each value from the promotion repository's flow, so collectors get the worlds before any
 * promotion time arrives.
 */
package app.promotions

import app.contracts.FlowUseCase
import promotion.PromotionRepository
import app.promotion.EncyclopediaContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromotionRepositoryImpl(
    private val promotionRepository: PromotionRepository,
    private val getAvailableWorldsUc: GetAvailableWorlds
) : FlowUseCase<Unit, EncyclopediaContent> {

    override fun invoke(input: Unit): Flow<EncyclopediaContent> = flow {
        val worldsContent = getAvailableWorldsUc.getAvailableWorlds()
        emit(worldsContent)
        promotionRepository.getPromotions()
            .collect(PromotionEmitter(collector = this, content = worldsContent))
    }

}
