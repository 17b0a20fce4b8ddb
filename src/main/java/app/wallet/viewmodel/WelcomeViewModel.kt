package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the welcome campaign request. Its screen builds each request with liveData on viewModelScope.
 */
class WelcomeViewModel : ViewModel()
