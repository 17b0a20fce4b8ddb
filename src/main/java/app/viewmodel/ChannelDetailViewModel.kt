/*
 * Each call of getChannel builds a new LiveData. When it first becomes active, it fetches the
 * channel on the IO dispatcher and emits one Resource.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.SettingRepo
import app.repo.getChannelDetail
import kotlinx.coroutines.Dispatchers

/**
 * Loads one channel (event, promotion or pop-up ad) for ChannelDetailActivity.
 */
class ChannelDetailViewModel : ViewModel() {

    fun getChannel(channelId: Long): LiveData<Resource<Any>> {
        // Running within viewModelScope cancels the fetch when the view model is cleared.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val repository = SettingRepo()
            val result: Resource<Any> = ApiCall.executeSafely { repository.getChannelDetail(channelId) }
            emit(result)
        }
    }
}
