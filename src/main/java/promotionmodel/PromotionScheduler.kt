package promotionmodel

import kotlinx.coroutines.CoroutineScope
import promotion.usecase.PromotionNotificationUseCase

/**
 * The app-wide holder of the promotion notification use case and the app scope (AppModules' single).
 * Nothing asks for it: the promotions observer app.ads.AdsManager sets the promotion alarms.
 */
class PromotionScheduler(
    val promotionNotificationUseCase: PromotionNotificationUseCase,
    val scope: CoroutineScope,
)
