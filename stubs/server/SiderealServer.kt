// Stand-in for the remote config and date server that app.sidereal.RemoteApi calls, which cannot be had
// here: a small HTTP server on 127.0.0.1 that answers GET date/json with the current date (UTC) and
// GET dinosaurs/config_v2.json with stubs/server/config_v2.json. The start command and the tests run it.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SiderealServer(port: Int = 8089, private val config: File = File("stubs/server/config_v2.json")) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The address to give ApiClient.baseUrl. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/date/json") { exchange ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
            exchange.reply("{\"date\":\"${format.format(Date())}\"}".toByteArray())
        }
        http.createContext("/dinosaurs/config_v2.json") { exchange -> exchange.reply(config.readBytes()) }
        http.start()
    }

    private fun com.sun.net.httpserver.HttpExchange.reply(body: ByteArray) {
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(200, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    fun stop() = http.stop(0)
}
