/*
 * Emits the result of getUserProfile on a new UserRepo into the LiveData scope, once and without
 * ApiCall.executeSafely.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.UserRepo

class MyAddressProfileCoroutine : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<out Any>>) = with(p1) {
        val repo = UserRepo()
        emit(repo.getUserProfile())
    }
}
