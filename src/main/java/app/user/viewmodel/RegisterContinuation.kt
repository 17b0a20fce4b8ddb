/*
 * Fills the given RequestRegistration, then sends it through ApiCall.executeSafely with a new
 * UserRepo and returns the Resource<UserModel>.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.device.DeviceInfo
import app.model.member.UserModel
import app.model.request.RequestRegistration
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.RegisterUserOtpContinuation
import app.repo.UserRepo
import app.response.model.ResultModel

class RegisterContinuation(private val phoneNumber : String, private val code : String?, private val session : RequestRegistration, private val countryCode : String) {
    suspend fun run(): Resource<UserModel> {
        // The caller's request object is changed in place; verifyRegistration passes its device id
        // and token first and the typed code last.
        session.device = DeviceInfo(phoneNumber, code)
        session.otpCode = countryCode

        return (
            ApiCall.executeSafely(
                RegisterUserOtpContinuation(
                    UserRepo(),
                    session
                )
            )
        )
    }
}
