package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the spending history pages. Its tab builds each request with liveData on viewModelScope.
 */
class SpendingHistoryViewModel : ViewModel()
