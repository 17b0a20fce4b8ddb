package app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.request.RequestGetOTPModel
import app.model.resource.Resource
import app.repo.UserRepo
import app.response.model.ResultModel
import h.a.g0

class PhoneVerificationViewModel: ViewModel()  {

    //call users request otp using RequestGetOTPModel
    fun requestOTP(phoneNumber : String, type : Int): LiveData<Resource<ResultModel>> = liveData(g0.b + viewModelScope.coroutineContext) {
        emit(UserRepo().getOTP(RequestGetOTPModel(phoneNumber, type)))
    }

}
