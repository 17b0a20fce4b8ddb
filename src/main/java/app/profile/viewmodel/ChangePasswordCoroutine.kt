/*
 * Builds the LiveData for a change-password request. requestChangePassword runs
 * ChangePasswordCoroutine on Dispatchers.IO inside viewModelScope. The coroutine passes
 * ApiCall.executeSafely a ChangePasswordContinuation made from a new UserRepo and the request,
 * then emits whatever comes back.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.network.ApiCall
import app.model.request.RequestChangePasswordModel
import app.repo.ChangePasswordContinuation
import app.repo.UserRepo

class ChangePasswordCoroutine(private val repository: RequestChangePasswordModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val userRepo = UserRepo()
        val result = ApiCall.executeSafely(ChangePasswordContinuation(userRepo, repository))
        // This is the only emit, so the LiveData receives a single value per run.
        scope.emit(result)
    }
}

/** The change-password screen's view model: requestChangePassword runs the block above. */
fun FormViewModel.requestChangePassword(request: RequestChangePasswordModel) =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = ChangePasswordCoroutine(request))
