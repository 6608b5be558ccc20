package promotionmodel

import kotlinx.coroutines.CoroutineScope
import promotion.usecase.PromotionNotificationUseCase

/**
 * The app-wide holder of the promotion notification use case and the app scope (AppModules' single),
 * created when the app starts (DinoApplication). Nothing in the tree asks it for more yet.
 */
class PromotionScheduler(
    val promotionNotificationUseCase: PromotionNotificationUseCase,
    val scope: CoroutineScope,
)
