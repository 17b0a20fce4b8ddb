/*
 * Asks UserRepo for an OTP for the joined number, then emits the result together with phone and
 * countryCode kept apart.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestGetOTPModel
import app.repo.UserRepo
import app.model.ForgotPasswordResponseModel

class ForgotPasswordOtpCoroutine(private val countryCode: String, private val phone: String) : suspend (LiveDataScope<ForgotPasswordResponseModel>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<ForgotPasswordResponseModel>) = with(p1) {
        val repo = UserRepo()
        // There is no separator, so "60" and "123" give "60123". The 2 is passed as given.
        val model = RequestGetOTPModel(countryCode + phone, 2)
        val res = repo.getOTP(model)
        emit(ForgotPasswordResponseModel(res, phone, countryCode))
    }
}
