/*
 * Gives typed load and save access to the stored conversion and interaction DTOs, with no key
 * given, so the store uses its default key.
 */
package app.analytics.filter

import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserConversionsDto
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto

internal class LocalDataStore(private val preferenceStorage: Store) {
    /**
     * When nothing is stored, a newly built default DTO is returned instead of null.
     */
    suspend fun loadConversions(): UserConversionsDto =
        preferenceStorage.load(UserConversionsDto::class, null) ?: UserConversionsDto()
    suspend fun loadInteractions(): UserInteractionDto =
        preferenceStorage.load(UserInteractionDto::class, null) ?: UserInteractionDto()

    suspend fun saveConversions(dto: UserConversionsDto) = preferenceStorage.store(dto)

    suspend fun saveInteractions(dto: UserInteractionDto) {
        preferenceStorage.store(dto)
    }
}
