/*
 * Loads countries from a new SettingRepo and emits the result through LiveData.
 * requestPhoneCountryList runs the block on Dispatchers.IO, tied to viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.repo.SettingRepo

class ChangePhoneCountryListCoroutine : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val repository = SettingRepo()
        val result = repository.getCountries()
        scope.emit(result)
    }
}

/** The change-phone screen's view model: requestPhoneCountryList runs the block above. */
fun ResultViewModel.requestPhoneCountryList() =
    liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = ChangePhoneCountryListCoroutine())
