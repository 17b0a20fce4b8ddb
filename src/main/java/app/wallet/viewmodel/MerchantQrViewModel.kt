package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the merchant QR token requests. Its screen builds each request with liveData on viewModelScope.
 */
class MerchantQrViewModel : ViewModel()
