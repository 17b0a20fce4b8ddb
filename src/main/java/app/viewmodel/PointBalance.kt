package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The member's points balance, fetched again after a points payment (MarketplaceConfirmGetMyPoints).
 */
fun SearchViewModel.pointBalance(): LiveData<Resource<Any>> =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO) { MarketplaceConfirmGetMyPoints().invokeSuspend(this) }
