package achievements

import app.achievements.AchievementsApi
import app.contracts.AnimalRepository
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import minigames.hangman.model.Difficulty

/**
 * Turns game results into Play Games achievement unlocks (written from its callers; the original is
 * not in the tree, so which result earns which achievement is a guess from the achievement names).
 *
 * The Play Games ids are the hidden codes of [AchievementType], which stays out of the build; this
 * class passes the achievement's name (e.g. "LEVEL_5") as the id instead. The gateway (the Play
 * Games stand-in here) records it; with real Play Games the names would have to be mapped to the ids.
 */
class AchievementsRepositoryImpl(
    private val animalRepository: AnimalRepository,
    private val gateway: AchievementsApi,
) : AchievementsRepository {

    private val unlocked = MutableStateFlow<Set<String>>(emptySet())

    private suspend fun unlock(name: String) {
        unlocked.update { it + name }
        gateway.unlockAchievement(name)
    }

    /** A join-the-parts world was completed (the game result "Dismissed"). */
    override suspend fun loadAchievements() = unlock("JOIN_PARTS")

    override suspend fun unlockAchievement(level: Int) {
        LEVELS.filter { level >= it }.forEach { unlock("LEVEL_$it") }
    }

    /** Look and find: no failure is perfect. */
    override suspend fun getProgress(hits: Int, failures: Int) {
        if (hits > 0 && failures == 0) unlock("LOOK_AND_FIND_PERFECT")
    }

    override suspend fun saveQuizScore(hits: Int, failures: Int, mode: QuizType) {
        if (hits == 0 || failures != 0) return
        unlock(
            when (mode) {
                QuizType.Trivial.Easy -> "QUIZ_PERFECT_EASY"
                QuizType.Trivial.Medium -> "QUIZ_PERFECT_MEDIUM"
                QuizType.Trivial.Hard -> "QUIZ_PERFECT_DIFFICULT"
                else -> "CINEMA_PERFECT"
            }
        )
    }

    /** Drag to periods (habitats): 10, 15 and 20 placed. */
    override suspend fun getLevelProgress(hits: Int) {
        AGES.filter { hits >= it }.forEach { unlock("AGES_$it") }
    }

    override fun observeAchievements(): Flow<Set<String>> = unlocked

    /** Every animal unlocked. */
    override suspend fun claimReward(unlockedCount: Int) {
        val total = animalRepository.getWorlds().sumOf { it.animals.size }
        if (total > 0 && unlockedCount >= total) unlock("JOIN_PARTS_ALL")
    }

    override suspend fun updateProgress(hits: Int, difficulty: Difficulty) {
        if (hits < HANGMAN_PERFECT_HITS) return
        unlock(
            when (difficulty) {
                Difficulty.EASY -> "HANGMAN_PERFECT_EASY"
                Difficulty.MEDIUM -> "HANGMAN_PERFECT_MEDIUM"
                Difficulty.HARD -> "HANGMAN_PERFECT_DIFFICULT"
            }
        )
    }

    /** Map drag: no failure is perfect. */
    override suspend fun getBestScore(hits: Int, failures: Int) {
        if (hits > 0 && failures == 0) unlock("MAP_QUIZ_PERFECT")
    }

    /** The achievements button: shows the Play Games achievements screen. */
    override suspend fun syncAchievements() = gateway.showAchievements()

    private companion object {
        val LEVELS = listOf(2, 5, 10, 15, 20)
        val AGES = listOf(10, 15, 20)
        /** A guess: the hangman score holds no failures, so five words in a row count as perfect. */
        const val HANGMAN_PERFECT_HITS = 5
    }
}
