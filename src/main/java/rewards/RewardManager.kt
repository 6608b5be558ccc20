/*
 * Builds reward cards from several reward lists supplied by a RewardSharer, with each reward's
 * status kept in SharedPreferences through the reward extension helpers. Each card method takes
 * the uncollected rewards of one list, enables those whose dinosaur is promoted, and drops
 * disabled ones. It then marks as ready those whose goal is met and turns one reward into a
 * RewardCardInfo with scaled progress. Unlocking collects a reward, unlocks the matching animal
 * and passes the unlocked count to achievements. runRebirthMigration copies statuses to new keys
 * once, guarded by a stored flag, then readies nearly complete rewards.
 */
package rewards

import android.content.Context
import android.content.SharedPreferences
import app.analytics.filter.Store
import app.database.DinosaurDatabase
import app.dino.reward.RewardSharer
import app.reward.Progress
import app.reward.Reward
import app.reward.RewardCardInfo
import app.reward.RewardRegistry
import app.reward.RewardStatus
import app.reward.RewardExtensionsKt.buildCardInfo
import app.reward.RewardExtensionsKt.isCollected
import app.reward.RewardExtensionsKt.isNearlyComplete
import app.reward.RewardExtensionsKt.isNotReady
import app.reward.RewardExtensionsKt.markCollected
import app.reward.RewardExtensionsKt.markReady
import app.util.LocaleHelper
import app.util.PreferenceUtils
import achievements.AchievementsRepository
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import kotlinx.coroutines.withContext
import promotion.PromotionRepository
import kotlinx.coroutines.Dispatchers

class RewardManager(
    val preference: SharedPreferences,
    private val preferenceStorage: Store,
    private val dataSource: RewardSharer,
    private val promotionRepository: PromotionRepository,
    private val achievementsRepository: AchievementsRepository,
    private val context: Context,
    private val db: DinosaurDatabase,
) {
    /**
     * Each active helper drops rewards that isCollected reports as collected, so once
     * unlockAnimalReward collects a reward, later card and collect calls skip it.
     */
    private fun getActiveDailyRewards() = dataSource.tarbosaurusRewards()
        .filter { !isCollected(it, preference) }

    private fun getActiveWeeklyRewards() = dataSource.pinacosaurusRewards()
        .filter { !isCollected(it, preference) }

    private fun getActiveMonthlyRewards() = dataSource.irritatorRewards()
        .filter { !isCollected(it, preference) }

    private fun getActiveYearlyRewards() = dataSource.nigersaurusRewards()
        .filter { !isCollected(it, preference) }

    private fun getActiveQuizRewards() = dataSource.olorotitanRewards()
        .filter { !isCollected(it, preference) }

    /**
     * Null when already collected or when fewer than 5 plays are stored; for example, 4 plays
     * gives null and 5 gives the reward.
     */
    private fun getLevelUpReward() = dataSource.tyrannotitanReward()
        .takeIf { !isCollected(it, preference) }
        ?.takeIf { PreferenceUtils.getTimesPlayedFrom(preference) >= 5 }

    private fun getActiveSpecialRewards() = dataSource.giraffatitanRewards()
        .filter { !isCollected(it, preference) }

    // Marks every eligible reward that meets the predicate as ready and returns the last one.
    private fun List<Reward>.findAndMarkReward(
        predicate: (Reward) -> Boolean,
        eligible: (Reward) -> Boolean,
    ) = filter(eligible).fold<Reward, Reward?>(null) { latest, reward ->
        if (predicate(reward)) {
            // Marking happens for every match, not just the returned one, and the stored ready
            // status makes the default isNotReady filter exclude these rewards on later calls.
            markReady(reward, preference)

            reward
        } else latest
    }

    /**
     * Returns null when no reward met its goal and progress has not changed; with changed
     * progress, the first eligible reward is shown so the card still reports advancement.
     */
    private fun List<Reward>.createRewardItem(
        predicate: (Reward) -> Boolean,
        eligible: (Reward) -> Boolean = { isNotReady(it, preference) },
        progress: Progress,
    ): RewardCardInfo? {
        // With eligible goals [3, 5] and 5 done, both are marked ready and the goal 5 reward is
        // returned, because fold keeps the last match in list order.
        val reward = findAndMarkReward(predicate, eligible) ?: if (progress.isChanged()) {
            filter(eligible).firstOrNull()
        } else null

        return reward?.let {
            val goal = reward.total
            val context = LocaleHelper.updateSavedLocale(context)

            // The card's progress is the Progress value passed through divideBy with the reward's
            // total.
            buildCardInfo(reward, context, progress.divideBy(goal))
        }
    }

    // Enables rewards whose dinosaur is promoted, then keeps only the enabled ones.
    private suspend fun List<Reward>.filterVisibleRewards() = applyPromotionFlags().filter { it.isEnabled }

    private suspend fun List<Reward>.applyPromotionFlags(): List<Reward> {
        val promotedDinosaurs = promotionRepository.getDinosaurIds()
            .map { it.obtainableDinosaur }

        // Only disabled rewards are changed, so a reward that is already enabled stays enabled
        // whether or not its dinosaur is still promoted. The Reward objects are changed in place.
        forEach { reward ->
            if (!reward.isEnabled) {
                reward.isEnabled = reward.reward in promotedDinosaurs
            }
        }

        // Returns the same list, now carrying the updated flags.
        return this
    }

    /**
     * onEach hands back the list unchanged; only enabled rewards that are not yet ready and that
     * isNearlyComplete accepts get marked ready.
     */
    private fun List<Reward>.claimExpiredRewards() = onEach { reward ->
        if (reward.isEnabled && isNotReady(reward, preference)
                && isNearlyComplete(reward, context)
        ) markReady(reward, preference)
    }

    /**
     * Progress runs from one below the count to the count, so 3 done activities gives Progress(2f,
     * 3f).
     */
    suspend fun getDailyRewardCard(doneActivities: Int): RewardCardInfo? {
        return getActiveDailyRewards().filterVisibleRewards().createRewardItem(
            predicate = {
                it is Reward.ProgressReward && it.goal <= doneActivities
            },
            progress = Progress(
                (doneActivities - 1).toFloat(),
                doneActivities.toFloat(),
            ),
        )
    }

    /**
     * The progress value comes from updateScore, which takes the current count under its score
     * key.
     */
    suspend fun getWeeklyRewardCard(explorersMade: Int): RewardCardInfo? {
        return getActiveWeeklyRewards().filterVisibleRewards().createRewardItem(
            predicate = {
                it is Reward.RecordReward && it.goal <= explorersMade
            },
            progress = PreferenceUtils.INSTANCE.updateScore(context, PreferenceUtils.ScoreKey.HabitatsScore.INSTANCE, explorersMade),
        )
    }

    suspend fun getMonthlyRewardCard(cluesDone: Int): RewardCardInfo? {
        return getActiveMonthlyRewards().filterVisibleRewards().createRewardItem(
            predicate = {
                it is Reward.RecordCountReward && it.goal <= cluesDone
            },
            progress = PreferenceUtils.INSTANCE.updateScore(context, PreferenceUtils.ScoreKey.LookAndFindScore.INSTANCE, cluesDone),
        )
    }

    suspend fun getYearlyRewardCard(): RewardCardInfo? {
        val unlockedParts = PreferenceUtils.INSTANCE.getTimesPlayedByRewards(context)

        return getActiveYearlyRewards().filterVisibleRewards().createRewardItem(
            predicate = {
                it is Reward.ProgressCountReward && it.goal <= unlockedParts
            },
            progress = PreferenceUtils.INSTANCE.updateScore(context, PreferenceUtils.ScoreKey.BattleScore.INSTANCE, unlockedParts),
        )
    }

    /**
     * Eligibility is narrowed to quiz rewards of the same quizType that are not yet ready, so
     * rewards for other quiz types are never marked or shown.
     */
    suspend fun getQuizRewardCard(quizType: QuizType, quizScore: Int): RewardCardInfo? {
        return getActiveQuizRewards().filterVisibleRewards().createRewardItem(
            predicate = { it is Reward.QuizReward && it.goal <= quizScore },
            eligible = {
                it is Reward.QuizReward &&
                        it.quizType == quizType &&
                        isNotReady(it, preference)
            },
            progress = PreferenceUtils.INSTANCE.updateScore(context, PreferenceUtils.ScoreKey.QuizScore(quizType), quizScore),
        )
    }

    suspend fun unlockAnimalReward(reward: Reward): Animal? = withContext(Dispatchers.IO) {
        // The reward is marked collected before the lookup, so it stays collected even when no
        // animal matches and null is returned.
        markCollected(reward, preference)
        val animals = db.lockedAnimalsWithGiven.filterIsInstance<Animal>().filter {
            it.slug == reward.reward
        }.firstOrNull() ?: return@withContext null

        // Only a locked animal triggers the unlock and the achievement update; the count covers
        // unlocked animals across all worlds.
        if (!animals.unlocked) {
            WorldUtils.updateAnimalUnlocked(
                context,
                listOf(animals)
            )
            val animalsUnlocked = WorldUtils.getWorldsInfo(context).flatMap { it.animals }.count {
                it.unlocked
            }
            achievementsRepository.claimReward(animalsUnlocked)
        }

        return@withContext animals
    }

    suspend fun runRebirthMigration() {
        withContext(Dispatchers.Default) {
            val migrationDone = preferenceStorage.load(Boolean::class, "rebirth_migration_done")

            // The status copy runs only when the loaded flag equals false.
            if (migrationDone == false) {
                val editor = preference.edit()
                // Each old key's int status is copied under the reward's key, defaulting to the
                // NOT_READY ordinal when absent; all writes go through one editor and one apply.
                for ((key, reward) in RewardRegistry.INSTANCE.rewardsByKey) {
                    val savedStatus = preference.getInt(key, RewardStatus.NOT_READY.ordinal)
                    editor.putInt(reward, savedStatus)
                }
                editor.apply()
                // Storing the flag keeps later calls from copying again.
                preferenceStorage.store(true, "rebirth_migration_done")
            }

            // This runs on every call, whether or not the copy happened.
            collectAllRewards().claimExpiredRewards()
        }
    }

    fun storeReward(reward: Reward) = dataSource.setReward(reward)

    fun claimNextReward() {
        // Does nothing when the data source holds no reward.
        dataSource.getReward()?.let { markRewardAsClaimed(it) }
    }

    fun markRewardAsClaimed(reward: Reward) = markReady(reward, preference)

    /**
     * The level-up reward, if present, comes first. Promotion flags are applied but disabled
     * rewards are kept, unlike in the card methods.
     */
    suspend fun collectAllRewards(): List<Reward> = withContext(Dispatchers.Default) {
        val allRewards = mutableListOf<Reward>()

        getLevelUpReward()?.let {
            allRewards.add(it)
        }
        allRewards.addAll(getActiveSpecialRewards())
        allRewards.addAll(getActiveYearlyRewards())
        allRewards.addAll(getActiveWeeklyRewards())
        allRewards.addAll(getActiveMonthlyRewards())
        allRewards.addAll(getActiveQuizRewards())
        allRewards.addAll(getActiveDailyRewards())
        allRewards.applyPromotionFlags()
    }
}
