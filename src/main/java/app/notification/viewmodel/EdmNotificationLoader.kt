package app.notification.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.EdmNotificationContinuation

/**
 * The liveData block of NotificationActivity for a type 27 row: fetches the EDM message by its id
 * and emits the result as one Resource.
 */
class EdmNotificationLoader(private val messageId: Int) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(ApiCall.executeSafely(EdmNotificationContinuation(ApiProvider(), messageId)))
    }
}
