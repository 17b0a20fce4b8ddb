package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the voucher history pages. Its screen builds each request with liveData on viewModelScope.
 */
class WalletHistoryViewModel : ViewModel()
