package achievements

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import kotlinx.coroutines.flow.Flow
import minigames.hangman.model.Difficulty

/**
 * The achievements the games earn. Redeclared from AchievementsRepository.java, whose Continuation
 * parameters Kotlin callers could not use as suspend functions.
 */
interface AchievementsRepository {
    suspend fun loadAchievements()

    suspend fun unlockAchievement(level: Int)

    suspend fun getProgress(hits: Int, failures: Int)

    suspend fun saveQuizScore(hits: Int, failures: Int, mode: QuizType)

    suspend fun getLevelProgress(hits: Int)

    fun observeAchievements(): Flow<*>

    suspend fun claimReward(unlockedCount: Int)

    suspend fun updateProgress(hits: Int, difficulty: Difficulty)

    suspend fun getBestScore(hits: Int, failures: Int)

    suspend fun syncAchievements()
}
