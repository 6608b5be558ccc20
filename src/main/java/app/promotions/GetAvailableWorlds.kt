/*
 * Builds the encyclopedia content on the IO dispatcher. It reads three package-ownership
 * preferences and removes worlds whose animals belong to an unowned ice-age or antique-lizard
 * package. The remaining worlds are paired with one promotion slot per package, and the two
 * private helpers supply the per-world checks.
 */
package app.promotions

import android.content.Context
import app.contracts.AnimalRepository
import app.promotion.EncyclopediaContent
import app.promotion.Exhibit
import app.expansion.ExpansionType
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAvailableWorlds(
    private val context: Context,
    private val dinoRepository: AnimalRepository
) {
    suspend fun getAvailableWorlds(): EncyclopediaContent = withContext(Dispatchers.IO) {
        // Each flag is true when the package is not owned. It drives both the world filters and
        // whether that package's promotion slot is filled.
        val shouldPurchaseIceAgeShown = !PreferenceUtils.isIceAgePackageOwned(context)
        val shouldPurchaseReptilesShown = !PreferenceUtils.isReptilesPackageOwned(context)
        val shouldPurchaseOceanShown = !PreferenceUtils.isOceanPackageOwned(context)

        // Worlds holding animals of a package that is not owned are hidden
        val worlds = dinoRepository.getWorlds()
            .filter { if (!shouldPurchaseIceAgeShown) true else !containsIceAgeAnimal(it) }
            .filter { if (!shouldPurchaseReptilesShown) true else !containsAntiqueLizardAnimal(it) }

        // Slots keep a fixed order of ocean, ice age, reptiles. An owned package leaves null in
        // its place instead of shortening the list.
        val promotionViewModels = listOf(
            Exhibit.Promotion(ExpansionType.OCEAN).takeIf { shouldPurchaseOceanShown },
            Exhibit.Promotion(ExpansionType.ICE_AGE).takeIf { shouldPurchaseIceAgeShown },
            Exhibit.Promotion(ExpansionType.REPTILES).takeIf { shouldPurchaseReptilesShown }
        )

        EncyclopediaContent(worlds, promotionViewModels)
    }

    private fun containsIceAgeAnimal(world: World): Boolean {
        return world.animals.find {
            it.purchasePackage == "ICE_AGE"
        } != null
    }

    private fun containsAntiqueLizardAnimal(world: World): Boolean {
        return world.animals.find {
            it.purchasePackage == "ANTIQUE_LIZARDS"
        } != null
    }
}
