/*
 * Declares the Retrofit suspend endpoints for the server date and the configuration, each
 * returning the raw Response.
 */
package app.sidereal

import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import com.example.ignacio.dinosaurencyclopedia.ws.dto.DateDto
import retrofit2.Response
import retrofit2.http.GET

interface RemoteApi {
    @GET("date/json")
    suspend fun fetchDate(): Response<DateDto>

    @GET("dinosaurs/config_v2.json")
    suspend fun fetchConfig(): Response<ConfigurationDto>
}
