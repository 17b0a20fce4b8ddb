/*
 * Fetches currency data from a new SettingRepo through ApiCall.executeSafely and emits that one
 * Resource to the calling LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.SettingRepo
import app.repo.getCurrencyContinuation

suspend fun LiveDataScope<Resource<Any>>.CurrencyCoroutine() {
    val settingRepo = SettingRepo()
    emit(ApiCall.executeSafely { settingRepo.getCurrencyContinuation() })
}
