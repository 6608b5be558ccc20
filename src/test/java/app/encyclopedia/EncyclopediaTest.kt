/*
 * Drives the encyclopedia under Robolectric in three ways. The first goes straight through
 * EncyclopediaViewModel with a reflective PromotionRepository. The second adds EncyclopediaScreen
 * to a bare FragmentActivity and finds its cards in the Compose semantics tree. The third moves
 * the promotion calendar held by Koin. The SiderealServer is built with the test instance and its
 * url is copied into ApiClient, so network calls made by the code under test go to it. Every wait
 * goes through until, and tearDown stops the server and Koin, then drains the main looper.
 */
package app.encyclopedia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.binding.AndroidResourceProvider
import app.dialogs.PurchaseDialogFragment.PurchaseType
import app.promotion.PromotionDialog
import app.sidereal.ApiClient
import app.encyclopedia.EncyclopediaViewModel.EncyclopediaEvent
import app.promotions.GetAvailableWorlds
import app.promotions.GetEncyclopediaDetailsUseCase
import app.promotions.PromotionRepositoryImpl
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.inventory.ui.detail.EncyclopediaDetailsActivity
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.MapActivity
import com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.ScaleComparatorActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.CachedAnimalRepository
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promotion.PromotionRepository
import promotion.usecase.ObservePromotionsUseCase
import server.SiderealServer

/** The encyclopedia: its list from the database, a world card opening the world's details, and a running promotion's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class EncyclopediaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built once per test method, since JUnit makes a new instance of the class for each test.
     */
    private val db = freshDatabase(app)
    private val resources = AndroidResourceProvider { app }
    /**
     * The server's url is written into ApiClient.baseUrl while the field is built, so it is in
     * place before any test body runs.
     */
    private val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        // Idling after stopKoin runs whatever is still posted to the main looper, so it does not
        // spill into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (frames included) until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        // The deadline is ten seconds of real time; the looper's own clock only moves through
        // idleFor.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            // idleFor moves the paused main looper's clock forward by 100 ms and runs what falls
            // due, frame callbacks included, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            // check throws IllegalStateException with this message once the deadline has passed,
            // so a wait that never succeeds fails the test instead of hanging.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // A short real sleep gives work on background threads time to post back to the main
            // looper before the next idle.
            Thread.sleep(20)
        }
    }

    @Test
    fun theListShowsTheWorldsThePacksOnOfferAndThePromotionTimeAndAWorldGivesItsAnimals() {
        // The proxy implements PromotionRepository by method name: getPromotions emits 90 once,
        // getState never emits, and every other method returns null.
        val promotions = Proxy.newProxyInstance(PromotionRepository::class.java.classLoader, arrayOf(PromotionRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getPromotions" -> flowOf(90L)
                "getState" -> emptyFlow<Any>()
                else -> null
            }
        } as PromotionRepository
        val available = GetAvailableWorlds(app, CachedAnimalRepository(app))
        // The same proxy reaches the view model twice, once through ObservePromotionsUseCase and
        // once inside PromotionRepositoryImpl, next to the worlds from the cached animal
        // repository.
        val vm = EncyclopediaViewModel(resources, ObservePromotionsUseCase(promotions),
            PromotionRepositoryImpl(promotions, available), GetEncyclopediaDetailsUseCase(app, db))
        var state = vm.uiState.value
        val events = mutableListOf<EncyclopediaEvent>()
        // Dispatchers.Unconfined starts each collector in the calling thread and resumes it
        // wherever the flow emits, so state and events update without another dispatcher to pump.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiState.collect { state = it } }
        scope.launch { vm.publicEvents.collect { events += it } }
        // Both fields are needed: the worlds come from the database path and the time left from
        // the proxy's flow, and either may arrive first.
        until("the list") { state.worlds.isNotEmpty() && state.promotionTimeLeft != null }

        // The 90 from the proxy is read as seconds, so the expected value is a 90 s Duration.
        assertEquals(Duration.ofSeconds(90), state.promotionTimeLeft)
        val triassic = state.worlds.first { it.worldId == "triassic" }
        // The card's name resource must equal what AndroidResourceProvider gives for the same
        // EN_World id.
        assertEquals(resources.getWorldNameRes(EN_World.Companion.byId("triassic")), triassic.nameRes)
        // nothing is bought: all three packs are offered, ocean first
        assertEquals(listOf(PurchaseType.MediumPack, PurchaseType.SmallPack, PurchaseType.ExtraPack),
            state.expansions.map { it.purchaseType })

        // The details come back as an event on publicEvents, not in uiState.
        vm.loadEncyclopediaDetails(triassic)
        until("the details") { events.isNotEmpty() }
        // single() also asserts that exactly one event was sent.
        val json = (events.single() as EncyclopediaEvent.LoadEncyclopediaDetails).inventoryData
        // The anonymous TypeToken subclass keeps the generic ArrayList<InventoryData> type, which
        // Gson needs to build the elements as InventoryData.
        val animals: List<InventoryData> = Gson().fromJson(json, object : TypeToken<ArrayList<InventoryData>>() {}.type)
        assertTrue(animals.isNotEmpty())
        // Cancelling the scope ends both collectors, which would otherwise stay subscribed after
        // the test.
        scope.cancel()
    }

    /**
     * Depth-first walk over a view tree, the view itself first, then each child's subtree in
     * order.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * The same pre-order walk over Compose semantics nodes; the unmerged tree is used so each text
     * sits on its own node.
     */
    private fun nodes(root: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(root) + root.children.asSequence().flatMap(::nodes)

    @Test
    fun eachCardOpensItsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the screen at once, so it is attached before the first wait begins.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, EncyclopediaScreen()).commitNow()
        // Each pair is a card's visible text and the activity its click must start; the triassic
        // world comes first, so its intent is the one kept for the details checks.
        val cards = listOf(
            app.getString(resources.getWorldNameRes(EN_World.Companion.byId("triassic"))) to EncyclopediaDetailsActivity::class.java,
            app.getString(R.string.tool_map) to MapActivity::class.java,
            app.getString(R.string.tool_scale_comparator) to ScaleComparatorActivity::class.java,
        )
        var details: android.content.Intent? = null
        for ((name, screen) in cards) {
            var card: SemanticsNode? = null
            until("the card $name") {
                // Compose hosts are found among the views as ViewRootForTest, and
                // measureAndLayoutForTest forces a layout pass so the semantics tree matches the
                // current composition.
                val roots = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
                card = roots
                    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
                card != null
            }
            // The text node need not be clickable itself, so the walk climbs through its parents
            // to the first node with an OnClick action and invokes it.
            generateSequence(card) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
            var started: android.content.Intent? = null
            // nextStartedActivity removes the intent from Robolectric's queue, so it is saved the
            // moment it is non-null; reading it again would give null.
            until("the screen of $name") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(screen.name, started!!.component!!.className)
            if (details == null) details = started
        }

        // The kept intent is replayed into a real EncyclopediaDetailsActivity.
        val screen = Robolectric.buildActivity(EncyclopediaDetailsActivity::class.java, details).setup().get()
        val title = screen.findViewById<TextView>(R.id.detailsTitleText)
        assertTrue(title.text.isNotEmpty())
        // Next from the first animal shows the second, its first fact telling what its name means
        val animals: List<InventoryData> = Gson().fromJson(details!!.getStringExtra("data"), object : TypeToken<ArrayList<InventoryData>>() {}.type)
        // Index 1 requires at least two animals, and the order the test expects is alphabetical by
        // animalName.
        val second = animals.sortedBy { it.animalName }[1]
        screen.findViewById<View>(R.id.nextAnimal).performClick()
        until("the second animal") { title.text == second.getNameUI(app) }
        // The string is looked up by a name built from the animal name plus _meaning;
        // getIdentifier gives 0 when no such resource exists, and getString then throws.
        val meaning = app.getString(app.resources.getIdentifier("${second.animalName}_meaning", "string", app.packageName))
        // The fact is matched by its ending only, so any label before the colon is accepted.
        assertTrue(views(screen.findViewById(R.id.viewPager)).any { (it as? TextView)?.text?.endsWith(": $meaning") == true })
    }

    @Test
    fun aRunningPromotionOpensItsDialogAsInTheHub() {
        // the calendar started ten days ago: its first two promotions are running
        runBlocking { GlobalContext.get().get<PromotionRepository>().waitUntil(LocalDateTime.now(ZoneOffset.UTC).minusDays(10)) }
        // The repository moved above is the one Koin holds, so the screen built here reads the
        // same calendar.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, EncyclopediaScreen()).commitNow()
        // The promotion's dialog is a fragment, so the wait checks the activity's fragment list
        // rather than its views.
        until("the promotion's dialog") { activity.supportFragmentManager.fragments.any { it is PromotionDialog } }
    }
}
