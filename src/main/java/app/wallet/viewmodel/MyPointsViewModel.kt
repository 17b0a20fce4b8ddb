/*
 * Exposes wallet points: each getPoints call builds a new LiveData whose block asks a fresh
 * WalletRepo for the points and emits that result.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import app.repo.WalletRepo
import kotlinx.coroutines.Dispatchers

class MyPointsViewModel : ViewModel() {
    // viewModelScope's context is added last, so its elements take precedence
    fun getPoints(): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        val walletRepo = WalletRepo()
        // getMyPoints is not wrapped in ApiCall.executeSafely, so its Resource is emitted as
        // returned.
        val result = walletRepo.getMyPoints()
        emit(result)
    }
}
