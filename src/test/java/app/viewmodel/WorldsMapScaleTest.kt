/*
 * Builds the worlds, encyclopedia, map and scale view models by hand on a fresh database and the
 * cached animal repository. It then checks what they load and how the pack and premium flags in
 * PreferenceUtils change it. Much of their work leaves the main thread and comes back, so the
 * tests poll with until, which idles the main looper between checks, or they collect flows in
 * unconfined coroutines. Each test takes its not-owned or unpaid readings before it sets any
 * preference.
 */
package app.viewmodel

import android.os.Looper
import animals.AnimalListBuilder
import animals.WorldAnimalsLoader
import app.contracts.WorldsUseCase
import app.dinosaur.areas.AreaDinoLoader
import app.expansion.ExpansionType
import app.map.oceanpromo.MapViewModel
import app.promotion.EncyclopediaContent
import app.promotion.Exhibit
import app.promotions.GetAvailableWorlds
import app.promotions.PromotionRepositoryImpl
import app.scale.ScaleViewModel
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.DistinctAreaState
import com.example.ignacio.dinosaurencyclopedia.nothing
import data.CachedAnimalRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melrotra.CanUnlockAction
import melrotra.MelroTraFetcher
import melrotra.Region
import melrotra.ResetAreasAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promotion.PromotionRepository
import worldsdomain.WorldsRepository

/** Join-the-parts worlds, the encyclopedia list, the map areas and the scale comparator's limit, on the real database. */
@RunWith(RobolectricTestRunner::class)
class WorldsMapScaleTest {
    /**
     * One application, database and animal repository per test instance; every view model a test
     * builds shares them.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = freshDatabase(app)
    private val animals = CachedAnimalRepository(app)

    @After
    fun tearDown() {
        // Stops Koin and runs what is left on the main looper before the next test starts.
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (work hops to the IO pool and back). */
    private fun until(what: String, condition: () -> Boolean) {
        // Polls every 20 ms for at most 5,000 ms. The looper is idled before each check so that
        // posted results land first, and a time-out fails with the given name.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun worlds(vm: WorldsViewModel): List<World> {
        vm.load()
        var items: List<World>? = null
        // Waits until items is a Loaded state and keeps only its world cells; a null or any other
        // state keeps the loop going.
        until("worlds") { (vm.items.value as? app.binding.ItemsState.Loaded)?.items?.let { items = it.filterIsInstance<WorldCellType.Item>().map { cell -> cell.world } } != null }
        return items!!
    }

    @Test
    fun aWorldOpensWithSixAnimalsAndItsCompletionCountsOnceForTheRewards() {
        val vm = WorldsViewModel(WorldsRepository(app, animals))
        val triassic = worlds(vm).first { it.name == "triassic" }
        // lock all but five animals, then unlock a sixth: the rule is the stored flag plus six unlocked animals
        triassic.animals.forEach { it.unlocked = false }
        triassic.animals.take(5).forEach { it.unlocked = true }
        // With five of the six animals unlocked, animalsLeftToUnlock reports 1 and canPlay is
        // false; the sixth unlock makes them 0 and true.
        assertFalse(vm.canPlay(triassic))
        assertEquals(1, vm.animalsLeftToUnlock(triassic))
        triassic.animals[5].unlocked = true
        assertTrue(vm.canPlay(triassic))
        assertEquals(0, vm.animalsLeftToUnlock(triassic))

        val rewarded = mutableListOf<Boolean>()
        // completeWorld reports through its callback whether the rewards counted. Completing the
        // same world a second time yields false, and the rewards play count rises only once, to 1.
        vm.completeWorld("triassic") { rewarded += it }
        until("first completion") { rewarded.size == 1 }
        vm.completeWorld("triassic") { rewarded += it }
        until("second completion") { rewarded.size == 2 }
        assertEquals(listOf(true, false), rewarded)
        assertEquals(1, PreferenceUtils.INSTANCE.getTimesPlayedByRewards(app))
        // The cache is cleared so that the reload builds the worlds again and shows whether the
        // completion was kept.
        WorldUtils.clearCache()
        assertTrue(worlds(vm).first { it.name == "triassic" }.completed)
    }

    @Test
    fun theEncyclopediaListsTheWorldsOfOwnedPacksTheOffersOfTheOthersAndThePromotionTime() = runBlocking {
        // A dynamic proxy implements PromotionRepository: getPromotions gives a one-value flow of
        // 90, and every other method returns null.
        val promotions = Proxy.newProxyInstance(PromotionRepository::class.java.classLoader, arrayOf(PromotionRepository::class.java)) { _, m, _ ->
            if (m.name == "getPromotions") flowOf(90L) else null
        } as PromotionRepository
        val list = PromotionRepositoryImpl(promotions, GetAvailableWorlds(app, animals))
        // Reads two emissions: the first has no promotion time yet, and the second carries 90 with
        // the same worlds.
        val (first, timed) = list(Unit).take(2).toList()
        assertEquals(null, first.promotionTime)
        assertEquals(90L, timed.promotionTime)
        assertEquals(first.worlds, timed.worlds)
        // With no pack owned, each exhibit is a promotion, in the order ocean, ice age, reptiles,
        // and no world holds ICE_AGE or ANTIQUE_LIZARDS animals.
        assertEquals(listOf(ExpansionType.OCEAN, ExpansionType.ICE_AGE, ExpansionType.REPTILES),
            first.exhibits.map { (it as Exhibit.Promotion).expansionType })
        val names = first.worlds.map { it.name }
        assertTrue("triassic" in names)
        assertTrue(first.worlds.none { w -> w.animals.any { it.purchasePackage == "ICE_AGE" || it.purchasePackage == "ANTIQUE_LIZARDS" } })

        // Owning all three packs turns every exhibit into null and adds worlds with ice age
        // animals, so the list grows.
        PreferenceUtils.setIceAgePackage(app, true)
        PreferenceUtils.setReptilesPackage(app, true)
        PreferenceUtils.setOceanPackage(app, true)
        val owned: EncyclopediaContent = list(Unit).first()
        assertEquals(listOf(null, null, null), owned.exhibits)
        assertTrue(owned.worlds.any { w -> w.animals.any { it.purchasePackage == "ICE_AGE" } })
        assertTrue(owned.worlds.size > first.worlds.size)
    }

    @Test
    fun aMapRegionListsTheDinosaursOfTheChosenPackAndALockedPackAsksForThePurchase() = runBlocking {
        val loader = AreaDinoLoader(db, app)
        // One AreaDinoLoader feeds the fetcher and both actions, so all three read the same
        // database.
        val vm = MapViewModel(app, MelroTraFetcher(loader), CanUnlockAction(loader), ResetAreasAction(loader), nothing())
        val effects = mutableListOf<MapViewModel.DialogEffect>()
        // An unconfined collector records each dialog effect as it is emitted; it is cancelled at
        // the end of the test.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.effects.collect { effects += it } }
        vm.selectArea(Region.NORTH_AMERICA)
        // Takes the first Areas state; any other state the flow emits before it is skipped.
        val premium = vm.distinctAreas.filterIsInstance<DistinctAreaState.Areas>().first().dinosaurs
        assertTrue(premium.isNotEmpty())
        assertTrue(premium.all { it.area == Region.NORTH_AMERICA && it.purchasePackage == PurchasePackage.PREMIUM })
        // Comparing the id list with its distinct form checks that no dinosaur appears twice in
        // the region.
        assertEquals(premium.map { it.id }.distinct(), premium.map { it.id })

        // Without the ice age pack, selectIceAgePackage returns false and emits the purchase
        // dialog effect, which the test waits for among the collected effects.
        assertFalse(vm.selectIceAgePackage())
        until("purchase dialog") { MapViewModel.DialogEffect.LoadIceAgePurchaseDialog in effects }
        PreferenceUtils.setIceAgePackage(app, true)
        // Once the pack is owned, the call returns true and the areas switch to ice age dinosaurs:
        // smilodon is among them, and none shares an id with the premium list.
        assertTrue(vm.selectIceAgePackage())
        val iceAge = vm.distinctAreas.filterIsInstance<DistinctAreaState.Areas>().first().dinosaurs.map { it.id }
        assertTrue("smilodon" in iceAge)
        assertFalse(iceAge.any { it in premium.map { p -> p.id } })
        collector.cancel()
    }

    private fun scale(): Pair<ScaleViewModel, MutableList<ScaleViewModel.ScaleLimit>> {
        // Builds a scale view model and collects its limit events in an unconfined coroutine. It
        // then waits for at least 11 thumbnails, enough for the premium run to try one past its
        // limit.
        val vm = ScaleViewModel(nothing(), WorldsUseCase(animals), WorldAnimalsLoader(animals), AnimalListBuilder(animals), app)
        val limits = mutableListOf<ScaleViewModel.ScaleLimit>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { limits += it } }
        until("thumbnails") { vm.uiState.value.dinoThumbnails.size >= 11 }
        return vm to limits
    }

    private fun addAll(vm: ScaleViewModel, count: Int) {
        vm.uiState.value.dinoThumbnails.take(count).forEach { thumb ->
            val before = vm.uiState.value.filterItems.size
            vm.onScaleAnimal(thumb)
            // Each add waits until the list grows or a cap applies: two for a non-premium user,
            // ten for anyone. For example, the third free add starts at before = 2, so the wait
            // ends at once without growth.
            until("add ${thumb.slug}") { vm.uiState.value.filterItems.size > before || before >= 2 && !PreferenceUtils.isBillingPremiumUser(app) || before >= 10 }
        }
    }

    @Test
    fun theScaleComparatorHoldsTwoAnimalsUnpaidAndTenWithPremium() {
        val (free, freeLimits) = scale()
        // The free run tries 3 animals; 2 stay, and exactly one limit event carries the free title
        // with true.
        addAll(free, 3)
        until("limit event") { freeLimits.isNotEmpty() }
        assertEquals(2, free.uiState.value.filterItems.size)
        // the human stands first, then the two animals
        assertEquals(3, free.uiState.value.scaledItems.size)
        assertEquals(ScaleViewModel.ScaleLimit.MaxAnimalReached(com.example.ignacio.dinosaurencyclopedia.R.string.animals_max_resolution_title_free, true), freeLimits.single())

        // Premium is set before the second view model is built. Its 11 tries keep 10 and yield one
        // event with the other title and false.
        PreferenceUtils.setPremiumUser(app, true)
        val (paid, paidLimits) = scale()
        addAll(paid, 11)
        until("premium limit event") { paidLimits.isNotEmpty() }
        assertEquals(10, paid.uiState.value.filterItems.size)
        assertEquals(ScaleViewModel.ScaleLimit.MaxAnimalReached(com.example.ignacio.dinosaurencyclopedia.R.string.animals_max_resolution_title, false), paidLimits.single())
    }
}
