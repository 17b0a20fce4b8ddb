package app.shared.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.EdmNotificationContinuation
import kotlin.coroutines.Continuation

/**
 * The liveData block of BaseActivity's in-app popup for type 27: fetches the EDM message by its
 * id and emits the result as one Resource. The second constructor argument is the trailing
 * argument BaseActivity passes (null) and is not used.
 */
class EdmNotificationFetcher(private val id: Int, completion: Continuation<*>?) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(ApiCall.executeSafely(EdmNotificationContinuation(ApiProvider(), id)))
    }
}
