package promotion

import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId

/**
 * The timed promotions, as RewardManager asks them (written from that caller; DI registers
 * app.promotion.sync.PromotionManager under this name, which calls the member getDinosaurIds).
 */
interface PromotionRepository {
    /** The dinosaurs that the current promotions make obtainable. */
    suspend fun getPromotedDinosaurs(): List<PromotionId.Dinosaur>
}
