package app.shared.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ApiProvider
import app.repo.GreetingCardContinuation
import kotlin.coroutines.Continuation

/**
 * The liveData block of BaseActivity's in-app popup for type 29: fetches the gift transaction
 * (greeting card) by the notification's related id and emits the result as one Resource. The
 * second constructor argument is the trailing argument BaseActivity passes (null) and is not used.
 */
class GreetingCardFetcher(private val relatedId: String, completion: Continuation<*>?) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(ApiCall.executeSafely(GreetingCardContinuation(ApiProvider(), relatedId)))
    }
}
