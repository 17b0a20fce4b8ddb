/*
 * Loads the property selection list into a caller-supplied LiveData scope, placing the
 * executeSafely result between loading-true and loading-false Resources. Each invocation creates
 * its own MallTenantRepo.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.repo.MallTenantRepo
import app.repo.PropertySelectionListContinuation

class ShopPropertySelectionFlow {

    suspend operator fun invoke(
        liveDataScope: LiveDataScope<Resource<Any>>
    ) {
        liveDataScope.emit(Resource(ResourceStatus.LOADING, true))
        val mallTenantRepo = MallTenantRepo()
        val result: Resource<Any> = executeSafely(PropertySelectionListContinuation(mallTenantRepo))
        liveDataScope.emit(result)
        liveDataScope.emit(Resource(ResourceStatus.LOADING, false))
    }
}
