package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.apiCall
import app.model.resource.Resource
import app.repo.ExpiryPointsCont
import app.data.repo.WalletRepo

/**
 * Emits the Resource from apiCall once, unchanged.
 */
suspend fun LiveDataScope<Resource>.expiringPoints() =
    apiCall(ExpiryPointsCont(WalletRepo())).run {
        emit(this)
    }
