/*
 * Maps a finished game result to an optional reward card. Each kind of result first makes one
 * achievements-repository call and then either asks the reward manager for a card of a matching
 * period or yields null. A null input returns null without touching either repository.
 */
package app.minigame.result

import achievements.AchievementsRepository
import app.contracts.PeriodRecommender
import app.reward.RewardCardInfo
import rewards.RewardManager

class RewardDispatcher(
    private val rewardRepository: RewardManager,
    private val achievementsRepository: AchievementsRepository,
) : PeriodRecommender<GameResult?, RewardCardInfo?> {

    override suspend fun invoke(input: GameResult?): RewardCardInfo? {
        if (input == null) return null

        // In each branch the achievements call runs first, and the branch's last expression
        // becomes the returned card.
        return when (input) {
            is GameResult.HabitatFinished -> {
                achievementsRepository.getLevelProgress(input.hits)
                rewardRepository.getWeeklyRewardCard(input.hits)
            }

            is GameResult.HangmanFinished -> {
                // Hangman results update progress but never produce a card.
                achievementsRepository.updateProgress(input.hits, input.difficulty)
                null
            }

            is GameResult.LevelReached -> {
                achievementsRepository.unlockAchievement(input.level)
                rewardRepository.getDailyRewardCard(input.level)
            }

            is GameResult.LookAndFindFinished -> {
                achievementsRepository.getProgress(input.hits, input.failures)
                rewardRepository.getMonthlyRewardCard(input.hits)
            }

            is GameResult.MapDragFinished -> {
                // Map-drag results likewise return no card.
                achievementsRepository.getBestScore(input.hits, input.failures)
                null
            }

            is GameResult.QuizFinished -> {
                // The quiz type decides both the score that is saved and which quiz card is
                // fetched.
                achievementsRepository.saveQuizScore(input.hits, input.failures, input.quizType)
                rewardRepository.getQuizRewardCard(input.quizType, input.hits)
            }

            // GameCompleted is matched as a single value, not by type, and yields a yearly card.
            GameResult.GameCompleted -> {
                achievementsRepository.loadAchievements()
                rewardRepository.getYearlyRewardCard()
            }
        }
    }
}
