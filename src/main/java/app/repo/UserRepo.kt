package app.repo

import app.model.request.RequestGetOTPModel
import app.network.ApiCall
import app.core.AppGlobals
import app.network.api.UserApi
import app.network2.RetrofitFactory

class UserRepo {
    /**
     * Built anew on every read, so each request carries whatever AppGlobals.baseUrl holds at that
     * moment.
     */
    val userService: UserApi
        get() = RetrofitFactory.createService(AppGlobals.baseUrl, UserApi::class.java)

    suspend fun getOTP(request: RequestGetOTPModel) = ApiCall.executeSafely {
        userService.requestOtp(request)
    }

    suspend fun getUserProfile() = ApiCall.executeSafely{
        userService.getUserProfile()
    }

}
