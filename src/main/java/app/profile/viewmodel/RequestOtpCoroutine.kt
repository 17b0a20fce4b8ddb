package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestGetOTPModel
import app.repo.UserRepo

class RequestOtpCoroutine(
    private val viewModel: ResultViewModel,
    private val request: RequestGetOTPModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        // Posted before the network call, so observers see the request even if getOTP throws.
        viewModel.otpRequest.postValue(request)
        val userRepo = UserRepo()
        val result = userRepo.getOTP(request)
        scope.emit(result)
    }
}
