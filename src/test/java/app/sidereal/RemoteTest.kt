/*
 * Checks the date repository end to end against a SiderealServer on a free local port. The server
 * date and the config must arrive as successes and still be answered by the repository after the
 * server stops. When the server is stopped before any fetch, both calls must come back as errors.
 */
package app.sidereal

import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SiderealServer
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class RemoteTest {
    @get:Rule
    val appRule = com.example.ignacio.dinosaurencyclopedia.AppRule()

    /**
     * Port 0 lets the system pick a free port. The base URL is set here, before the repository on
     * the next line is built, because Kotlin runs property initializers in order.
     */
    private val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }
    private val repository = DateRepository(RemoteDataSource())

    @After
    fun stopServer() = server.stop()

    @Test
    fun theServerDateAndTheConfigComeThroughRetrofit() = runBlocking {
        val date = repository.getServerDate()
        // The returned date must be within 5,000 ms of the test machine's clock.
        assertTrue(date is MResult.Success && abs(date.result.time - System.currentTimeMillis()) < 5_000)
        val config = repository.getConfig() as MResult.Success
        assertEquals(3, config.result.firstDinoSlot)
        assertEquals(2, config.result.dinoSlot)

        // both are kept: with the server gone they still answer
        server.stop()
        assertTrue(repository.getConfig() is MResult.Success)
        assertTrue(repository.getServerDate() is MResult.Success)
    }

    @Test
    fun withoutTheServerBothFail() = runBlocking {
        server.stop()
        // Nothing was fetched before the stop, so there is no earlier success for either call to
        // answer with.
        assertTrue(repository.getConfig() is MResult.Error)
        assertTrue(repository.getServerDate() is MResult.Error)
    }
}
