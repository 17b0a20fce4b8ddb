package app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.request.RequestGetOTPModel
import app.model.request.RequestRegistration
import app.model.resource.Resource
import app.repo.UserRepo
import app.response.model.ResultModel
import kotlinx.coroutines.Dispatchers

class PhoneVerificationViewModel: ViewModel()  {

    //call users request otp using RequestGetOTPModel
    fun requestOtp(phoneNumber : String, type : Int): LiveData<Resource<ResultModel>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(UserRepo().getOTP(RequestGetOTPModel(phoneNumber, type)))
    }

    // Registration with the typed code (type 1); the body is RegisterContinuation.
    suspend fun verifyRegistration(deviceId: String, firebaseToken: String?, model: RequestRegistration, code: String) =
        RegisterContinuation(deviceId, firebaseToken, model, code).run()

    // Validation of a code of type 2, 3 or 4; the body is ValidateOtpContinuation.
    suspend fun validateOtp(otpType: Int, phoneNumber: String, code: String) = ValidateOtpContinuation(otpType, phoneNumber, code).run()

}
