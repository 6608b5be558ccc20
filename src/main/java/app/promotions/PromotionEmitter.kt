/*
 * Forwards each promotion time, null included, downstream as a copy of the fixed content carrying
 * that time.
 */
package app.promotions

import app.promotion.EncyclopediaContent
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionEmitter(
    private val collector: FlowCollector<EncyclopediaContent>,
    private val content: EncyclopediaContent
): FlowCollector<Long?> {

    override suspend fun emit(time: Long?) {
        collector.emit(content.copy(promotionTime = time))
    }

}
