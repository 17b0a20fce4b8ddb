package app.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Scope of the points history pages. Its tab builds each request with liveData on viewModelScope.
 */
class PointHistoryViewModel : ViewModel()
