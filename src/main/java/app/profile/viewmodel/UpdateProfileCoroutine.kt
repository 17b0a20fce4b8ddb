/*
 * Passes ApiCall.executeSafely an UpdateUserContinuation built from a new UserRepo and the
 * UserModel in profileRepository, then emits the result.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.member.UserModel
import app.repo.UpdateUserContinuation
import app.repo.UserRepo

class UpdateProfileCoroutine(private val profileRepository: UserModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        val result = ApiCall.executeSafely(UpdateUserContinuation(userRepo, profileRepository))
        scope.emit(result)
    }
}
