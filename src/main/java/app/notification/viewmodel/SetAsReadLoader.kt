package app.notification.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.setAsRead
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The liveData block of NotificationActivity for a tap on an unread row: keeps the id in the view
 * model's subtitle, where the result observer finds the row to mark, then marks the notification
 * read on the server and emits the result as one Resource.
 */
class SetAsReadLoader(private val viewModel: FormViewModel, private val notificationId: String) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        withContext(Dispatchers.Main.immediate) { viewModel.subtitle.value = notificationId }
        scope.emit(ApiCall.executeSafely { ApiProvider().setAsRead(notificationId) })
    }
}
