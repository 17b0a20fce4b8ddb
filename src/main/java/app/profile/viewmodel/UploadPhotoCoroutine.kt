/*
 * Passes ApiCall.executeSafely an UploadPhotoContinuation built from a new UserRepo and the
 * RequestUploadPhotoBase64 in repository, then emits the returned value once.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.request.RequestUploadPhotoBase64
import app.repo.UploadPhotoContinuation
import app.repo.UserRepo

class UploadPhotoCoroutine(private val repository: RequestUploadPhotoBase64) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        val result = ApiCall.executeSafely(UploadPhotoContinuation(userRepo, repository))
        scope.emit(result)
    }
}
