/*
 * Runs the expiring-points request on WalletRepo through executeSafely and hands its Resource to
 * the LiveData's observers.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.repo.ExpiryPointsCont
import app.repo.WalletRepo

/**
 * Emits the Resource from executeSafely once, unchanged.
 */
suspend fun LiveDataScope<Resource<*>>.expiringPoints() =
    executeSafely(ExpiryPointsCont(WalletRepo())).run {
        emit(this)
    }
