/*
 * Emits the result of ApiCall.executeSafely over UpdateUserFirstTimeContinuation for the given
 * UserModel into the liveData scope. Because the class is a suspend function type, an instance can
 * be passed as a liveData block.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.member.UserModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UpdateUserFirstTimeContinuation
import app.repo.UserRepo
import app.response.model.ResultModel

class UpdateProfileContinuation(private val user : UserModel) : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<out Any>>) {
        scope.emit(
            ApiCall.executeSafely(UpdateUserFirstTimeContinuation(UserRepo(), user))
        )
    }
}
