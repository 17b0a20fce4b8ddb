package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.repo.SettingRepo

class ChangePhoneCountryListCoroutine {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val repository = SettingRepo()
        // The country list is fetched again on every invocation and emitted as is.
        val result = repository.getCountries()
        scope.emit(result)
    }
}
