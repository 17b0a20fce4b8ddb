/*
 * Emits SettingRepo().getCountries() once into a liveData that runs on Dispatchers.IO within the
 * view model's coroutine context. The class is itself the builder block, so getPrefixes hands an
 * instance straight to liveData.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import app.repo.SettingRepo
import kotlinx.coroutines.Dispatchers

class PrefixesContinuation : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<out Any>>) {
        scope.emit(
            SettingRepo().getCountries()
        )
    }
}

/** SearchViewModel.getPrefixes: the country list, loaded by the block above. */
fun SearchViewModel.getPrefixes() = liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = PrefixesContinuation())
