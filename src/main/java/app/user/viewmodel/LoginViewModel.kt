/*
 * Exposes OAuth login as LiveData. Each call to loginOAuth builds a liveData block on
 * viewModelScope's context plus Dispatchers.IO, and that block emits one Resource from a
 * LoginOAuthAction.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.device.DeviceInfo
import app.model.member.UserModel
import app.model.request.RequestLoginOAuthModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.LoginOAuthAction
import app.repo.UserRepo
import kotlinx.coroutines.Dispatchers

class LoginViewModel : ViewModel() {
    fun loginOAuth(loginOAuth: RequestLoginOAuthModel, deviceId: String, firebaseToken: String?): LiveData<Resource<UserModel>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Only the id, token and type are copied into a new request, so the device info below
            // goes on the copy and the caller's model is left untouched.
            val request = RequestLoginOAuthModel(loginOAuth.oAuthId,loginOAuth.oAuthToken,loginOAuth.oAuthType)
            request.device = DeviceInfo(deviceId, firebaseToken)
            val repo = UserRepo()
            emit(ApiCall.executeSafely(LoginOAuthAction(repo,request)))
        }
    }
}
