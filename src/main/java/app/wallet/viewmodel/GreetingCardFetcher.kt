package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.apiCall
import app.model.resource.Resource
import app.repo.GetGreetingCardListCoroutine
import app.data.repo.WalletRepo

/**
 * Emits the Resource from apiCall once, unchanged.
 */
suspend fun LiveDataScope<Resource>.greetingCards() =
    apiCall(GetGreetingCardListCoroutine(WalletRepo())).run {
        emit(this)
    }
