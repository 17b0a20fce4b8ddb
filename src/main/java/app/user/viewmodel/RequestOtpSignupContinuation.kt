/*
 * Requests a code for a number built from the first two constructor values, then emits the repo's
 * reply wrapped in ResponseSignupModel together with those inputs. The block runs on
 * Dispatchers.IO in the view model's context.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.ResponseSignupModel
import app.model.request.RequestGetOTPModel
import app.repo.UserRepo
import kotlinx.coroutines.Dispatchers

class RequestOtpSignupContinuation(private val phoneNumber : String, private val countryCode : String, private val channel : Int, private val deviceId : String) : suspend (LiveDataScope<ResponseSignupModel>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ResponseSignupModel>) {
        // The two strings are joined with no separator, so "+1" and "5550100" give "+15550100";
        // the extension passes prefix first, so the prefix leads.
        val response = UserRepo().getOTP(
            RequestGetOTPModel(
                "$phoneNumber$countryCode",
                channel
            )
        )

        // The fourth constructor value is never sent, only carried back with the reply.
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

/** SearchViewModel.requestOtpSignup: a code of otpType for prefix + phoneNumber, by the block above. */
fun SearchViewModel.requestOtpSignup(prefix: String, phoneNumber: String, otpType: Int, password: String) =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = RequestOtpSignupContinuation(prefix, phoneNumber, otpType, password))
