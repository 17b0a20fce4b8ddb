package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the available-voucher pages and the voucher selection sent to the terminal. Its screen builds each request with liveData on viewModelScope.
 */
class AvailableVoucherViewModel : ViewModel()
