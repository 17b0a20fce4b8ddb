package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.network.ApiCall.executeSafely
import app.repo.MallTenantRepo
import app.repo.TradeCategoryListContinuation

/**
 * The block of the category tab's LiveData: loading true, the trade categories of the mall
 * propertyId (on the floor levelName, when given), then loading false. The third argument is the
 * continuation slot of the compiled form and is not used.
 */
class TradeCategoryListLoader(
    private val propertyId: String?,
    private val levelName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend LiveDataScope<Resource<Any>>.() -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<Any>>) {
        scope.emit(Resource(ResourceStatus.LOADING, true))
        val result: Resource<Any> = executeSafely(TradeCategoryListContinuation(MallTenantRepo(), propertyId, levelName))
        scope.emit(result)
        scope.emit(Resource(ResourceStatus.LOADING, false))
    }
}
