/*
 * Calls RemoteApi and turns both thrown exceptions and responses into MResult values through
 * toMResult, with one mapper per endpoint.
 */
package app.sidereal

import app.result.toMResult
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import com.example.ignacio.dinosaurencyclopedia.ws.dto.DateDto
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import com.example.ignacio.dinosaurencyclopedia.ws.dto.toDomain
import java.util.Date

class RemoteDataSource {
    suspend fun fetchConfig(): MResult<ConfigurationDto> = ApiClient.create(RemoteApi::class.java)
        .let { api -> runCatching { api.fetchConfig() }.toMResult(::checkConfig) }

    suspend fun fetchDate(): MResult<Date> = ApiClient.create(RemoteApi::class.java)
        .let { api -> runCatching { api.fetchDate() }.toMResult(::toDomainDate) }

    /**
     * Identity mapper: the configuration is returned unchanged.
     */
    private fun checkConfig(config: ConfigurationDto) = config

    private fun toDomainDate(dateDto: DateDto): Date = dateDto.toDomain()
}
