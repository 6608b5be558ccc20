package app.achievements

/** Play Games achievements: unlock one by its id, or show the achievements screen. */
interface AchievementsApi {
    suspend fun unlockAchievement(id: String)

    suspend fun showAchievements()
}
