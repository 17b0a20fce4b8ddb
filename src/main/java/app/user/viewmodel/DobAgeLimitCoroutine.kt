package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetAgeLimitCoroutine
import app.repo.UserRepo

class DobAgeLimitCoroutine {
    /**
     * Emits one Resource from the age-limit request, using a new UserRepo.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        val repo = UserRepo()
        emit(ApiCall.executeSafely(GetAgeLimitCoroutine(repo)))
    }
}
