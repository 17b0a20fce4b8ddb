package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the voucher detail request. Its screen builds each request with liveData on viewModelScope.
 */
class VoucherDetailViewModel : ViewModel()
