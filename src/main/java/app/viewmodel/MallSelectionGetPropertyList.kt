/*
 * Loads the property list by running a PropertyListContinuation over a new MallTenantRepo through
 * ApiCall.executeSafely, then emits that single Resource into the caller's LiveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.MallTenantRepo
import app.repo.PropertyListContinuation

class MallSelectionGetPropertyList {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<Any>>): Any {
        val repository = MallTenantRepo()
        val result: Resource<Any> = ApiCall.executeSafely(PropertyListContinuation(repository))
        scope.emit(result)
        return Unit
    }
}
