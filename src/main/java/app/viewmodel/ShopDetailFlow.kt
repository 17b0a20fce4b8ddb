/*
 * Fetches one shop's details by id into a caller-supplied LiveData scope. It emits loading-true,
 * then the Resource from executeSafely, then loading-false, so the final value held is the loading
 * marker.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.repo.GetShopDetailsContinuation
import app.repo.MallTenantRepo

class ShopDetailFlow(private val shopId: String) {

    suspend operator fun invoke(
        liveDataScope: LiveDataScope<Resource<Any>>
    ) {
        liveDataScope.emit(Resource(ResourceStatus.LOADING, true))
        val mallTenantRepo = MallTenantRepo()
        val result: Resource<Any> = executeSafely(GetShopDetailsContinuation(mallTenantRepo, shopId))
        liveDataScope.emit(result)
        liveDataScope.emit(Resource(ResourceStatus.LOADING, false))
    }
}
