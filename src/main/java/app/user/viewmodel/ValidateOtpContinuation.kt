package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.ResponseValidateOtpModel
import app.model.request.RequestValidateOtp
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ExternalRegisterOtpContinuation
import app.repo.ForgotPasswordOtpContinuation
import app.repo.UserRepo
import app.repo.ValidateOtpChangePhoneNumberContinuation
import app.response.model.ResultModel

/**
 * otpType picks the continuation: 2 uses ForgotPasswordOtpContinuation, 3
 * ValidateOtpChangePhoneNumberContinuation, 4 ExternalRegisterOtpContinuation.
 */
class ValidateOtpContinuation(private val otpType : Int, private val phoneNumber : String, private val code : String) {
    suspend fun run(scope: LiveDataScope<ResponseValidateOtpModel>) {
        // All three branches send the same RequestValidateOtp built from phone and code. Only the
        // continuation differs.
        val response: Resource<ResultModel> = when (otpType) {
            2 -> {
                ApiCall.executeSafely(
                    ForgotPasswordOtpContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phone = phoneNumber, otpCd = code
                        )
                    )
                )
            }
            4 -> {
                ApiCall.executeSafely(
                    ExternalRegisterOtpContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phone = phoneNumber, otpCd = code
                        )
                    )
                )
            }
            3 -> {
                ApiCall.executeSafely(
                    ValidateOtpChangePhoneNumberContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phone = phoneNumber, otpCd = code
                        )
                    )
                )
            }
            else -> {
                // other OTP types emit nothing
                return
            }
        }
        // The type is paired with the result so an observer can tell which flow answered. For
        // unlisted types the LiveData never receives a value.
        scope.emit(
            ResponseValidateOtpModel(
                response,
                otpType
            )
        )
    }
}
