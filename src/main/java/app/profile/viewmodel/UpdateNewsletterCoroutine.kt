/*
 * Passes ApiCall.executeSafely an UpdateNewsletterContinuation built from a new UserRepo and the
 * request held in repository, then emits the returned value.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.request.RequestUpdateNewsLetter
import app.repo.UpdateNewsletterContinuation
import app.repo.UserRepo

class UpdateNewsletterCoroutine(private val repository: RequestUpdateNewsLetter) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        val result = ApiCall.executeSafely(UpdateNewsletterContinuation(userRepo, repository))
        scope.emit(result)
    }
}
