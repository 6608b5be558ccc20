package app.promotion.sync

import android.os.Looper
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.analytics.filter.GsonPreferenceStorage
import app.date.toLocalDateTime
import app.sidereal.ApiClient
import app.sidereal.DateRepository
import app.sidereal.RemoteDataSource
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import promotion.usecase.NotificationCleanup
import promotion.usecase.NotificationScheduler
import server.SiderealServer

/** Promotion timing on the server date, the expired-notification cleanup and the notification switch. */
@RunWith(RobolectricTestRunner::class)
class PromotionTimingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    // the app's Gson carries a LocalDateTime adapter (app.json.datetime.DateTimeAdapter, not built yet)
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, JsonSerializer<LocalDateTime> { t, _, _ -> JsonPrimitive(t.toString()) })
        .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { j, _, _ -> LocalDateTime.parse(j.asString) })
        .create()
    private val dataSource = LocalPromotionRepository(prefs, PromotionProvider(), GsonPreferenceStorage(prefs, gson))
    private val dates = DateRepository(RemoteDataSource())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val manager = PromotionManager(dataSource, PlatformDataSourceImpl(app), dates, scope)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The calendar starts 10 days (less an hour) before the server date: Welcome2 (day 0) and Pyroraptor (day 7) have started. */
    private suspend fun startCalendar(): LocalDateTime {
        val serverNow = (dates.getServerDate() as MResult.Success).result.toLocalDateTime()
        manager.waitUntil(serverNow.minusDays(10).plusHours(1))
        return serverNow
    }

    @Test
    fun theServerDateSetsTheActivePromotionsAndTheTimeLeft() = runBlocking {
        startCalendar()
        manager.refreshState()
        val shown = manager.getState().first()
        assertEquals(listOf(PromotionId.Slogan.Welcome2, PromotionId.Dinosaur.Pyroraptor), shown.map { it.id })
        // Diabloceratops starts 4 days and an hour after the server date
        assertEquals(listOf(4, 4), shown.map { it.nextPromotionDaysLeft })
        assertEquals(emptyList<PromotionId>(), manager.getDinosaurIds())

        // once both are seen, none is shown and the countdown runs to the next one
        dataSource.markPromotionSeen(PromotionId.Slogan.Welcome2)
        dataSource.markPromotionSeen(PromotionId.Dinosaur.Pyroraptor)
        manager.refreshState()
        assertEquals(emptyList<Any>(), manager.getState().first())
        assertEquals(listOf(PromotionId.Dinosaur.Pyroraptor), manager.getDinosaurIds())
        val seconds = withTimeout(5_000) { manager.getPromotions().first { it != null } }!!
        assertTrue("$seconds s", seconds in (4 * 86_400L + 3_500)..(4 * 86_400L + 3_600))
    }

    @Test
    fun theExpiredPromotionsNotificationsAreCleanedUp() = runBlocking {
        startCalendar()
        val removed = mutableListOf<PromotionId>()
        val cancelled = mutableListOf<Int>()
        val notifications = repository<NotificationRepository> { name, args ->
            when (name) {
                "isCleanupNeeded" -> true
                "removeNotifications" -> { @Suppress("UNCHECKED_CAST") removed += args[0] as List<PromotionId>; listOf(7) }
                "cancelNotifications" -> { @Suppress("UNCHECKED_CAST") cancelled += args[0] as List<Int>; Unit }
                else -> null
            }
        }
        NotificationCleanup(manager, notifications).invoke(Unit)
        assertEquals(listOf(PromotionId.Slogan.Welcome2, PromotionId.Dinosaur.Pyroraptor), removed)
        assertEquals(listOf(7), cancelled)
    }

    @Test
    fun notificationsSwitchedOffClearThePromotions() = runBlocking {
        startCalendar()
        val cleanup = NotificationCleanup(manager, repository { name, _ -> if (name == "isCleanupNeeded") false else null })
        NotificationScheduler(manager, cleanup).invoke(Unit)
        assertEquals(2, manager.getPromotionIds().size)

        PreferenceUtils.setStoredFlag(app, false)
        assertTrue(manager.isPlatformOffline())
        manager.clearPromotions()
        NotificationScheduler(manager, cleanup).invoke(Unit) // switched off: no refresh
        assertEquals(emptyList<PromotionId>(), manager.getPromotionIds())
    }

    /** A NotificationRepository answering by member name (its implementation is not in the build yet). */
    private inline fun <reified T> repository(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T
}
