/*
 * Loads the level list for an optional key into a caller-supplied LiveData scope, placing the
 * single result between loading-true and loading-false Resources.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.repo.LevelListContinuation
import app.repo.MallTenantRepo

class LevelListFlow(private val levelKey: String?) {

    suspend operator fun invoke(
        liveDataScope: LiveDataScope<Resource<Any>>
    ) {
        liveDataScope.emit(Resource(ResourceStatus.LOADING, true))
        val mallTenantRepo = MallTenantRepo()
        val result: Resource<Any> = executeSafely(LevelListContinuation(mallTenantRepo, levelKey))
        liveDataScope.emit(result)
        // Because this comes after the result, the last value the LiveData holds is this loading
        // marker, not the data.
        liveDataScope.emit(Resource(ResourceStatus.LOADING, false))
    }
}
