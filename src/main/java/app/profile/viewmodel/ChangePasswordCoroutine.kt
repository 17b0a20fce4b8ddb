package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.request.RequestChangePasswordModel
import app.repo.ChangePasswordContinuation
import app.repo.UserRepo

class ChangePasswordCoroutine(private val repository: RequestChangePasswordModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        // Each call builds its own UserRepo, and the wrapped result is emitted untyped as Any?.
        val result = ApiCall.executeSafely(ChangePasswordContinuation(userRepo, repository))
        scope.emit(result)
    }
}
