/*
 * Exercises the promotion calendar against a local SiderealServer. PromotionManager combines a
 * preference-backed LocalPromotionRepository, the platform data source and the server date from
 * DateRepository, and works in a SupervisorJob scope on Dispatchers.Default. Each test sets the
 * calendar's base relative to the server date, then checks the shown promotions, the countdown in
 * seconds from getPromotions, the alarms set through AlarmScheduler and the notifications posted.
 * All objects share one set of preferences and one Gson, so they read and write the same stored
 * calendar.
 */
package app.promotion.sync

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import androidx.preference.PreferenceManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.analytics.filter.GsonPreferenceStorage
import app.date.toLocalDateTime
import app.sidereal.ApiClient
import app.sidereal.DateRepository
import app.sidereal.RemoteDataSource
import app.dino.reward.RewardSharer
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.emptyDatabase
import com.example.ignacio.dinosaurencyclopedia.home.MainActivity
import com.example.ignacio.dinosaurencyclopedia.idleUntil
import com.example.ignacio.dinosaurencyclopedia.startHome
import com.example.ignacio.dinosaurencyclopedia.nothing
import com.example.ignacio.dinosaurencyclopedia.notification.ui.AlarmBroadcastReceiver
import com.example.ignacio.dinosaurencyclopedia.notification.ui.NotificationHandler
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import notification.scheduler.AlarmScheduler
import notification.scheduler.NotificationFactory
import promotion.usecase.NotificationCleanup
import promotion.usecase.NotificationScheduler
import promotion.usecase.PromotionNotificationUseCase
import promotion.usecase.RewardNotifier
import rewards.RewardManager
import server.SiderealServer

/** Promotion timing on the server date, the first promotion, the promotion's notification, the expired-notification cleanup and the notification switch. */
@RunWith(RobolectricTestRunner::class)
class PromotionTimingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server's url is copied into ApiClient before DateRepository or the manager make any
     * call.
     */
    private val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    // the app's Gson carries a LocalDateTime adapter (app.json.datetime.DateTimeAdapter, not built yet)
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, JsonSerializer<LocalDateTime> { t, _, _ -> JsonPrimitive(t.toString()) })
        .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { j, _, _ -> LocalDateTime.parse(j.asString) })
        .create()
    /**
     * The provider and the repository each get a GsonPreferenceStorage over the same preferences,
     * using the Gson that writes LocalDateTime as ISO text and parses it back.
     */
    private val dataSource = LocalPromotionRepository(prefs, PromotionProvider(GsonPreferenceStorage(prefs, gson)), GsonPreferenceStorage(prefs, gson))
    private val dates = DateRepository(RemoteDataSource())
    /**
     * With a SupervisorJob, one failing child does not cancel the others; the whole scope is
     * cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val manager = PromotionManager(dataSource, PlatformDataSourceImpl(app), dates, scope)
    /**
     * A further storage over the same preferences, shared by the notification scheduler and
     * RewardManager.
     */
    private val store = GsonPreferenceStorage(prefs, gson)
    /**
     * The fully qualified name is needed because promotion.usecase.NotificationScheduler is
     * imported under the same simple name.
     */
    private val notifications = notification.scheduler.NotificationScheduler(NotificationFactory(app), store, AlarmScheduler(app), app)
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    @After
    fun tearDown() {
        // The scope is cancelled first, so manager work cannot still be calling the server when it
        // stops.
        scope.cancel()
        server.stop()
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The calendar starts 10 days (less an hour) before the server date: Welcome2 (day 0) and Pyroraptor (day 7) have started. */
    private suspend fun startCalendar(): LocalDateTime {
        // Any result other than MResult.Success makes the cast throw, which fails the test.
        val serverNow = (dates.getServerDate() as MResult.Success).result.toLocalDateTime()
        // Worked example: with the server at S, the base is S minus 10 days plus 1 hour; day 7
        // then began 2 days 23 hours ago, and day 14 comes 4 days and an hour after S.
        manager.waitUntil(serverNow.minusDays(10).plusHours(1))
        return serverNow
    }

    @Test
    fun theServerDateSetsTheActivePromotionsAndTheTimeLeft() = runBlocking {
        startCalendar()
        manager.refreshState()
        val shown = manager.getState().first()
        // Both started promotions are shown, in calendar order.
        assertEquals(listOf(PromotionId.Slogan.Welcome2, PromotionId.Dinosaur.Pyroraptor), shown.map { it.id })
        // Diabloceratops starts 4 days and an hour after the server date
        assertEquals(listOf(4, 4), shown.map { it.nextPromotionDaysLeft })
        // Pyroraptor is not listed among the dinosaur ids while it is still unseen.
        assertEquals(emptyList<PromotionId>(), manager.getDinosaurIds())

        // once both are seen, none is shown and the countdown runs to the next one
        dataSource.markPromotionSeen(PromotionId.Slogan.Welcome2)
        dataSource.markPromotionSeen(PromotionId.Dinosaur.Pyroraptor)
        manager.refreshState()
        assertEquals(emptyList<Any>(), manager.getState().first())
        assertEquals(listOf(PromotionId.Dinosaur.Pyroraptor), manager.getDinosaurIds())
        // getPromotions can emit null first, so the first non-null value is taken, within five
        // seconds.
        val seconds = withTimeout(5_000) { manager.getPromotions().first { it != null } }!!
        // Worked: 4 days and 1 hour is 345,600 + 3,600 = 349,200 s; the lower bound allows 100 s
        // for time passed since the server date was read.
        assertTrue("$seconds s", seconds in (4 * 86_400L + 3_500)..(4 * 86_400L + 3_600))
    }

    @Test
    fun aFreshStartOffersTheFirstPromotionAndClosingItStartsTheCalendarsCountdown() = runBlocking {
        // With no calendar started, fetchPromotion offers the first promotion; the !! fails the
        // test if the result is null.
        val offered = (manager.fetchPromotion() as MResult.Success).result!!
        assertEquals(PromotionId.Slogan.Welcome2, offered.id)

        // the dialog closes: the calendar starts at the server date, and the next promotion's alarm is set
        PromotionNotificationUseCase(manager, NotificationCleanup(manager, notifications))(PromotionNotificationUseCase.Input(offered.id))
        val base = dataSource.getBaseDateTime()!!
        val serverNow = (dates.getServerDate() as MResult.Success).result.toLocalDateTime()
        // The base must lie within a minute of the server date read just after.
        assertTrue(Duration.between(base, serverNow) < Duration.ofMinutes(1))
        val seconds = withTimeout(5_000) { manager.getPromotions().first { it != null } }!!
        // Worked: Pyroraptor is day 7, so from a base at the server date the countdown is 7 ×
        // 86,400 = 604,800 s, less up to 60 s already passed.
        assertTrue("$seconds s", seconds in (7 * 86_400L - 60)..(7 * 86_400L))
        val pyroraptor = dataSource.getBaseTimePromotions().first { it.id == PromotionId.Dinosaur.Pyroraptor }.date
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Alarm trigger times are epoch milliseconds, so the promotion's LocalDateTime is read as
        // UTC to match them.
        assertTrue(alarms.any { it.triggerAtTime == pyroraptor.toInstant(ZoneOffset.UTC).toEpochMilli() })
    }

    @Test
    fun afterTheStartTheNextPromotionsAlarmIsSetAndItsNotificationOpensHome() = runBlocking {
        startCalendar()
        // The permission is granted before the hub starts, so the notification later in the test
        // can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the minigames hub starts: its promotions observer sets the alarms
        startHome(app).findViewById<View>(R.id.text3).performClick()
        // Diabloceratops, the next dinosaur, starts 14 days after the calendar's base
        val start = dataSource.getBaseTimePromotions().first { it.id == PromotionId.Dinosaur.Diabloceratops }.date
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The alarms are set in the background, so the looper is idled until both are there.
        idleUntil("the alarms") { alarms.scheduledAlarms.size == 2 } // and the default reminder
        // single fails if no alarm, or more than one, triggers at Diabloceratops's start in UTC
        // milliseconds.
        val alarm = alarms.scheduledAlarms.single { it.triggerAtTime == start.toInstant(ZoneOffset.UTC).toEpochMilli() }

        // the alarm goes off: the receiver posts the promotion's notification, whose tap opens Home
        AlarmBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        idleUntil("the notification") { shadowOf(notificationManager).getNotification(NotificationFactory.PROMOTION_ID) != null }
        val posted = shadowOf(notificationManager).getNotification(NotificationFactory.PROMOTION_ID)
        assertEquals(app.getString(R.string.app_name), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.notification_promotion_text), shadowOf(posted).contentText)
        // The content intent targets MainActivity, so tapping the notification opens Home.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun theExpiredPromotionsNotificationsAreCleanedUp() = runBlocking {
        val serverNow = startCalendar()
        // Pyroraptor's notification (it started 3 days ago) is posted; the reminder is still ahead
        val pyroraptor = dataSource.getBaseTimePromotions().first { it.id == PromotionId.Dinosaur.Pyroraptor }.date
        // Both the Pyroraptor notification and the default one are scheduled, so the cleanup faces
        // one past entry and one pending entry.
        notifications.scheduleNotifications(listOf(NotificationFactory(app).createForDate(pyroraptor), NotificationFactory(app).createDefault()))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A notification is posted under PROMOTION_ID, so the cleanup has one to cancel.
        NotificationHandler.showNotification(app, NotificationFactory.PROMOTION_ID, "title", "message")
        // Pyroraptor's date lies before the server date, which is what makes it expired for the
        // cleanup.
        assertTrue(pyroraptor < serverNow)

        // The cleanup cancels the posted promotion notification and leaves the reminder's schedule
        // in place.
        NotificationCleanup(manager, notifications).invoke(Unit)
        assertNull(shadowOf(notificationManager).getNotification(NotificationFactory.PROMOTION_ID))
        assertTrue(notifications.isCleanupNeeded()) // the reminder stays pending
        // Removing Pyroraptor now returns an empty list, since nothing scheduled for it is left.
        assertEquals(emptyList<Int>(), notifications.removeNotifications(listOf(PromotionId.Dinosaur.Pyroraptor)))
    }

    @Test
    fun notificationsSwitchedOffClearThePromotions() = runBlocking {
        startCalendar()
        val cleanup = NotificationCleanup(manager, notifications)
        // With notifications on, the scheduler gives the manager the ids of the two started
        // promotions.
        NotificationScheduler(manager, cleanup).invoke(Unit)
        assertEquals(2, manager.getPromotionIds().size)

        PreferenceUtils.setStoredFlag(app, false)
        // Storing false for the flag is what the manager reports as isPlatformOffline.
        assertTrue(manager.isPlatformOffline())
        val rewards = RewardManager(prefs, store, RewardSharer(), manager, nothing(), app, emptyDatabase(app))
        RewardNotifier(manager, rewards, dates).invoke(Unit)
        NotificationScheduler(manager, cleanup).invoke(Unit) // switched off: no refresh
        // After RewardNotifier and the scheduler have run with the switch off, the manager holds
        // no promotion ids.
        assertEquals(emptyList<PromotionId>(), manager.getPromotionIds())
    }
}
