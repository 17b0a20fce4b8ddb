/*
 * Loads the greeting card list from WalletRepo through executeSafely and emits the resulting
 * Resource into the calling LiveData.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.repo.GetGreetingCardListCoroutine
import app.repo.WalletRepo

/**
 * Emits the Resource from executeSafely once, unchanged.
 */
suspend fun LiveDataScope<Resource<*>>.greetingCards() =
    executeSafely(GetGreetingCardListCoroutine(WalletRepo())).run {
        emit(this)
    }
