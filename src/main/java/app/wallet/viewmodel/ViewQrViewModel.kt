package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the member QR token and terminal requests. Its screen builds each request with liveData on viewModelScope.
 */
class ViewQrViewModel : ViewModel()
