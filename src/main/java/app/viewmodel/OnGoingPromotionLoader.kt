package app.viewmodel

import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.network.ApiCall.executeSafely
import app.repo.GiftRedemptionListAction
import app.repo.MallTenantRepo

/**
 * The gift-with-purchase rewards of the given malls (their ids joined with ","; null for none)
 * for OnGoingPromotionActivity, as OnGoingPromotionListJob fetches them for a LiveData block.
 */
suspend fun LoginViewModel.fetchOnGoingPromotions(properties: List<PropertyModel>?): Resource<Any> {
    val list = properties?.joinToString(transform = { it.id.toString() }, separator = ",")
    return executeSafely(GiftRedemptionListAction(MallTenantRepo(), list))
}
