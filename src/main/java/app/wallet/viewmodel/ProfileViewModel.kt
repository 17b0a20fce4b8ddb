package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.member.UserModel
import app.model.resource.Resource
import app.repo.UserRepo
import kotlinx.coroutines.Dispatchers

class ProfileViewModel : ViewModel() {
    // viewModelScope's context is added last, so its elements take precedence
    fun getProfile(): LiveData<Resource<UserModel>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        val userRepo = UserRepo()
        // getUserProfile is not wrapped in ApiCall.executeSafely; its Resource is emitted
        // unchanged, once per new LiveData.
        val result = userRepo.getUserProfile()
        emit(result)
    }
}
