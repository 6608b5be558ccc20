/*
 * Turns the reward manager's reward list into a one-shot flow that keeps only the enabled rewards.
 */
package app.minigame.result

import app.contracts.FlowUseCase
import app.reward.Reward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rewards.RewardManager

class ClaimableRewardsFlow(
    private val rewardRepository: RewardManager,
) : FlowUseCase<Unit, List<Reward>> {

    /**
     * The manager is queried again each time the flow is collected.
     */
    override operator fun invoke(input: Unit): Flow<List<Reward>> = flow {
        val rewards = rewardRepository.collectAllRewards()
        emit(rewards.filter { it.isEnabled })
    }
}
