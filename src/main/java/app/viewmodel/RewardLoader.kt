/*
 * Fetches a reward through a fresh MallTenantRepo, running getReward inside executeSafely, whose
 * Resource goes straight back to the caller.
 */
package app.viewmodel

import app.model.resource.Resource
import app.network.ApiCall.executeSafely
import app.repo.MallTenantRepo
import app.repo.getReward

/**
 * One reward by id for RewardDetailActivity.
 */
suspend fun CheckoutViewModel.loadReward(rewardId: Long): Resource<Any> {
    val repository = MallTenantRepo()
    return executeSafely { repository.getReward(rewardId) }
}
