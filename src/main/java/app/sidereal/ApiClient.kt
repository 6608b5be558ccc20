package app.sidereal

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The remote config and date server: Retrofit with Gson. */
object ApiClient {
    /** The server's address: a setting (system property sidereal.url), this machine by default. */
    @JvmStatic
    var baseUrl: String = System.getProperty("sidereal.url") ?: "http://127.0.0.1:8089/"

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
