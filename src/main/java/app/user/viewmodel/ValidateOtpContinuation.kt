/*
 * Validates a phone number and code against one of three repo continuations chosen by otpType,
 * each run through ApiCall.executeSafely with a new UserRepo. Known types yield a
 * ResponseValidateOtpModel; unknown types yield null, which the caller must handle.
 */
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
import app.response.model.TokenStatusResult

/**
 * otpType picks the continuation: 2 uses ForgotPasswordOtpContinuation, 3
 * ExternalRegisterOtpContinuation, 4 ValidateOtpChangePhoneNumberContinuation.
 */
class ValidateOtpContinuation(private val otpType : Int, private val phoneNumber : String, private val code : String) {
    /**
     * Null means the type was not 2, 3 or 4. For example, otpType 1, the registration type,
     * returns null without any network call.
     */
    suspend fun run(): ResponseValidateOtpModel? {
        // Every branch builds the same RequestValidateOtp(phoneNumber, code), and only the
        // continuation differs. The else branch leaves run early, so the when only assigns from
        // the three calls.
        val response: Resource<TokenStatusResult> = when (otpType) {
            2 -> {
                ApiCall.executeSafely(
                    ForgotPasswordOtpContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phoneNumber, code
                        )
                    )
                )
            }
            3 -> {
                ApiCall.executeSafely(
                    ExternalRegisterOtpContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phoneNumber, code
                        )
                    )
                )
            }
            4 -> {
                ApiCall.executeSafely(
                    ValidateOtpChangePhoneNumberContinuation(
                        UserRepo(),
                        RequestValidateOtp(
                            phoneNumber, code
                        )
                    )
                )
            }
            else -> {
                // other OTP types give nothing
                return null
            }
        }
        // The type is paired with the result so an observer can tell which flow answered.
        return (
            ResponseValidateOtpModel(
                response,
                otpType
            )
        )
    }
}
