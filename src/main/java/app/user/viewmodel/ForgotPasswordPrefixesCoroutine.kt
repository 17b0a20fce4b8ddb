/*
 * Emits the country list from a new SettingRepo's getCountries into the LiveData scope, once and
 * without ApiCall.executeSafely.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.SettingRepo

class ForgotPasswordPrefixesCoroutine : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<out Any>>) = with(p1) {
        val repo = SettingRepo()
        emit(repo.getCountries())
    }
}
