package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.SettingRepo

/**
 * Not wrapped in executeSafely; the repository result is emitted as is.
 */
suspend fun LiveDataScope<Resource<*>>.prefixes() =
    SettingRepo().getCountries().run {
        emit(this)
    }
