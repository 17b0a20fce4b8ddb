package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.model.request.RequestGetOTPModel
import app.repo.UserRepo

class RequestOtpCoroutine(
    private val viewModel: ResultViewModel,
    private val request: RequestGetOTPModel
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Posted before the network call, so observers see the request even if getOTP throws.
        viewModel.result.postValue(request)
        val userRepo = UserRepo()
        val result = userRepo.getOTP(request)
        scope.emit(result)
    }
}

/** The change-phone screen's view model: requestOtp runs the block above. */
fun ResultViewModel.requestOtp(request: RequestGetOTPModel) =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = RequestOtpCoroutine(this, request))
