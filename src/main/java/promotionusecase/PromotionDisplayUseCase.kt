package promotionusecase

import promotion.PromotionRepository

/** The promotion display use case AppModules registers; the promotion dialog's view model (app.promotion.AdsRepository) reads the PromotionRepository itself. */
class PromotionDisplayUseCase(val promotionRepository: PromotionRepository)
