/*
 * Requests the gift-redemption list for the given promotions through `MallTenantRepo`. The
 * `invoke` operator sends the request with `executeSafely` and emits the result into the
 * `LiveData` scope.
 */
package app.viewmodel

import app.network.ApiCall.executeSafely
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.repo.GiftRedemptionListAction
import app.repo.MallTenantRepo
import com.google.gson.JsonElement
import androidx.lifecycle.LiveDataScope

class OnGoingPromotionListJob(private val promotions: List<PropertyModel>?) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<JsonElement?>?>) {
        // For example, ids 3 and 7 become "3,7"; a null list gives null, and an empty list gives
        // an empty string.
        val list = promotions?.joinToString(transform = {it.id.toString()}, separator = ",")
        collector.emit(executeSafely(GiftRedemptionListAction(MallTenantRepo(), list)) as Resource<JsonElement?>)
    }
}
