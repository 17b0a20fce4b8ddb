package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetAgeLimitCoroutine
import app.repo.UserRepo
import app.response.model.ResultModel

class AgeLimitContinuation {
    /**
     * Takes no input and emits one Resource per run from a newly built UserRepo.
     */
    suspend fun run(scope: LiveDataScope<Resource<ResultModel>>) {
        scope.emit(
            ApiCall.executeSafely(GetAgeLimitCoroutine(UserRepo()))
        )
    }
}
