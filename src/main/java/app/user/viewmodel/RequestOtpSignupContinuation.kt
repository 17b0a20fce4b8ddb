package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.ResponseSignupModel
import app.model.request.RequestGetOTPModel
import app.repo.UserRepo

class RequestOtpSignupContinuation(private val phoneNumber : String, private val countryCode : String, private val channel : Int, private val deviceId : String) {

    suspend fun run(scope: LiveDataScope<ResponseSignupModel>) {
        val response = UserRepo().getOTP(
            RequestGetOTPModel(
                "$countryCode$phoneNumber",
                channel
            )
        )

        scope.emit(
            ResponseSignupModel(
                response,
                phoneNumber,
                countryCode,
                deviceId
            )

        )
    }

}
