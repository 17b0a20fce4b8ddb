package app.repo

import app.data.points.RewardModel
import retrofit2.Response

/**
 * A single rewardId yields a single RewardModel, matching the API's return type.
 */
suspend fun MallTenantRepo.getReward(rewardId: Long): Response<RewardModel> {
    return mallTenantApi.getReward(rewardId)
}
