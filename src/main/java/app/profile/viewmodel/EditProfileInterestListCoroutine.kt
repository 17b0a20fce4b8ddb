/*
 * Fetches the interest list from a new UserRepo through ApiCall.executeSafely and emits the result
 * once.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.getInterestList
import app.repo.UserRepo

class EditProfileInterestListCoroutine : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        val result = ApiCall.executeSafely { userRepo.getInterestList() }
        scope.emit(result)
    }
}
