/*
 * Emits one value into the LiveData scope: the result of running ApiCall.executeSafely over a
 * GetAgeLimitCoroutine built on a new UserRepo.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetAgeLimitCoroutine
import app.repo.UserRepo

class DobAgeLimitCoroutine : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<out Any>>) = with(p1) {
        val repo = UserRepo()
        emit(ApiCall.executeSafely(GetAgeLimitCoroutine(repo)))
    }
}
