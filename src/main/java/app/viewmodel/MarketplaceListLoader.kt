package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.market.result.MarketplaceListResult
import kotlinx.coroutines.Dispatchers

/**
 * One page of the marketplace list for MarketplaceListFragment: take rewards of the given
 * marketplace type after the first skip (MarketplaceListGetMarketplaceList).
 */
fun SignupViewModel.getMarketplaceList(take: Int, skip: Int, type: Int): LiveData<MarketplaceListResult> =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO) { MarketplaceListGetMarketplaceList(skip, take, type).invokeSuspend(this) }
