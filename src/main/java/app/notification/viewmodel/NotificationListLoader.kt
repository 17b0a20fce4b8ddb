package app.notification.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.NotificationListContinuation

/**
 * The liveData block of NotificationActivity's list: fetches one page of up to take notifications
 * after the given pagination token ("" for the first page) and emits the result as one Resource.
 */
class NotificationListLoader(private val token: String, private val take: Int) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(ApiCall.executeSafely(NotificationListContinuation(ApiProvider(), take, token)))
    }
}
