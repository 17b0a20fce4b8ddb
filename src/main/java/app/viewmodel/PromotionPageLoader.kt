package app.viewmodel

import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PromotionListContinuation
import app.repo.SettingRepo
import app.response.model.TakeSkipRange

/**
 * One page of the promotion list for PromotionListActivity: take promotions after the first skip,
 * returned with the take and skip they were asked with.
 */
suspend fun AddressViewModel.getPromotions(take: Int, skip: Int): TakeSkipRange {
    val result: Resource<Any> = ApiCall.executeSafely(PromotionListContinuation(SettingRepo(), skip, take))
    return TakeSkipRange(result, take, skip)
}
