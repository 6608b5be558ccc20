/*
 * Declares the achievement data operations. Every method except observeAchievements takes a
 * trailing completion argument and returns Object, matching the Java signature of Kotlin suspend
 * functions, while observeAchievements returns its stream directly.
 */
package achievements;

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType;

public interface AchievementsRepository {

    Object loadAchievements(m8.e_2 $completion);

    Object unlockAchievement(int userId, m8.e_2 $completion);

    Object getProgress(int userId, int achievementId, m8.e_2 $completion);

    Object saveQuizScore(int userId, int score, QuizType mode, m8.e_2 $completion);

    Object getLevelProgress(int userId, m8.e_2 $completion);

    V9.e_2 observeAchievements();

    Object claimReward(int userId, m8.e_2 $completion);

    Object updateProgress(int userId, h3.b_2 difficulty, m8.e_2 $completion);

    Object getBestScore(int userId, int gameType, m8.e_2 $completion);
}
