/*
 * Logs in with the joined country code and phone plus deviceId, with account and password attached
 * as the request's DeviceInfo. It then emits a SignupModel that holds the call result along with
 * the inputs.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.device.DeviceInfo
import app.model.request.RequestLoginModel
import app.network.ApiCall
import app.repo.LoginAction
import app.repo.UserRepo
import app.model.SignupModel

class LoginCoroutine(private val account: String, private val password: String?,private val countryCode:String,private val phone:String,private val deviceId:String,private val rememberMe:Boolean?) : suspend (LiveDataScope<SignupModel>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<SignupModel>) = with(p1) {
        val model = RequestLoginModel(countryCode + phone ,deviceId); model.device = DeviceInfo(account,password)
        val repo = UserRepo()
        // A null rememberMe is stored as false.
        emit(SignupModel(ApiCall.executeSafely(LoginAction(repo,model)),rememberMe ?: false,countryCode,phone,deviceId))
    }
}
