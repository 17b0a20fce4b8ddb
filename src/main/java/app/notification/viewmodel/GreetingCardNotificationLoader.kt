package app.notification.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.GreetingCardContinuation

/**
 * The liveData block of NotificationActivity for a type 29 row: fetches the gift transaction
 * (greeting card) by the row's related id and emits the result as one Resource.
 */
class GreetingCardNotificationLoader(private val transactionId: String) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(ApiCall.executeSafely(GreetingCardContinuation(ApiProvider(), transactionId)))
    }
}
