package app.repo

/**
 * A single rewardId still yields a ResponseListContainer, matching the API's return type.
 */
suspend fun MallTenantRepo.getReward(rewardId: Long): ResponseListContainer<Reward> {
    return mallTenantApi.getReward(rewardId)
}
