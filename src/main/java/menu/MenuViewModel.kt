package menu

import achievements.ObserveAchievementsUseCase
import androidx.lifecycle.ViewModel
import promotion.usecase.NotificationCleanup
import promotion.usecase.ObservePromotionsUseCase

/** The menu screen's view model that AppModules registers; the tree has no menu screen that asks for it. */
class MenuViewModel(
    val observePromotionsUseCase: ObservePromotionsUseCase,
    val notificationCleanup: NotificationCleanup,
    val observeAchievementsUseCase: ObserveAchievementsUseCase,
) : ViewModel()
