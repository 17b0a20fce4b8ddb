/*
 * Emits one Resource, the result of ApiCall.executeSafely over GetAgeLimitCoroutine with a new
 * UserRepo, into the liveData scope it is invoked with.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetAgeLimitCoroutine
import app.repo.UserRepo
import app.response.model.ResultModel

class AgeLimitContinuation : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<out Any>>) {
        scope.emit(
            ApiCall.executeSafely(GetAgeLimitCoroutine(UserRepo()))
        )
    }
}
