/*
 * Works out an optional property id from the given list, then runs a RedemptionListContinuation
 * over a new MallTenantRepo through ApiCall.executeSafely and emits the result once.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.MallTenantRepo
import app.repo.RedemptionListContinuation

class MallHomeGetRedemptionList(private val properties: List<PropertyModel>?) {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<Any>>): Any {
        // With fewer than two properties, the request is narrowed to the first one (if any)
        val shouldFetchList = (properties?.size ?: 0) < 2
        val propertyId = if (shouldFetchList) {
            properties?.firstOrNull()?.id
        } else {
            // Two or more properties send a null id (three properties give null); a null or empty
            // list also gives null, through the null size and firstOrNull above.
            null
        }

        val repository = MallTenantRepo()
        val result: Resource<Any> = ApiCall.executeSafely(RedemptionListContinuation(repository, propertyId))
        scope.emit(result)
        return Unit
    }
}
