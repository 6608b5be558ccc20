/*
 * Builds randomized area groups from the database's world areas, working on the IO dispatcher.
 * Unlocked areas other than Antarctic are grouped by id, and a random subset of those groups is
 * kept. Each kept group gets one random representative, plus a shuffled list of regions: that
 * representative's region and two regions taken from outside the group.
 */
package app.dinosaur.areas

import android.content.Context
import app.database.DinosaurDatabase
import app.util.PreferenceUtils
import melrotra.DinosaurArea
import melrotra.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AreaDinoLoader(
    private val database: DinosaurDatabase,
    private val context: Context
) {
    var isEnabled: Boolean = true

    /**
     * If maxGroups is zero the result is empty, and a negative value makes take throw. A value
     * above the number of distinct ids returns every group.
     */
    suspend fun loadAreaGroups(maxGroups: Int): List<AreaGroup> = withContext(Dispatchers.IO) {
        database.getWorldAreas()
            .filter { it.isUnlocked && it.area != Region.ANTARCTIC }
            .groupBy { it.id }
            .values
            .shuffled()
            .take(maxGroups)
            .map { group ->
                val picked = group.random()
                // groupBy never produces an empty list, so random() on the group cannot fail.
                val groupId = picked.id
                val mainArea = picked.area
                // Every region in the group is excluded from the extra regions picked in
                // selectAreas.
                val childAreas = group.map { it.area }
                AreaGroup(
                    id = groupId,
                    mainArea = mainArea,
                    subAreas = selectAreas(childAreas, picked.area)
                )
            }
    }

    suspend fun loadDinosaurs(): List<DinosaurArea> = withContext(Dispatchers.IO) {
        database.getWorldAreas()
    }

    fun isConnected(): Boolean {
        return PreferenceUtils.isOceanPackageOwned(context)
    }

    // Two random regions outside the group (never Antarctic) plus the main one, shuffled.
    private fun selectAreas(groupAreas: List<Region>, mainArea: Region): List<Region> {
        // mainArea is already in groupAreas, so the filter removes it and it cannot appear twice.
        // If fewer than two regions survive the filter, the list is shorter than three.
        return Region.entries
            .filter { area ->
                area != Region.ANTARCTIC && !groupAreas.contains(area)
            }
            .shuffled()
            .take(2)
            .plus(mainArea)
            .shuffled()
    }
}
