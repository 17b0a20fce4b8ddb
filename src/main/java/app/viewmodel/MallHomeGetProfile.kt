/*
 * Gets the user profile from a new UserRepo and emits it once into the caller's LiveData scope;
 * the returned Unit carries no data.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.member.UserModel
import app.model.resource.Resource
import app.repo.UserRepo

class MallHomeGetProfile {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<UserModel>>): Any {
        val repository = UserRepo()
        val result = repository.getUserProfile()
        scope.emit(result)
        return Unit
    }
}
