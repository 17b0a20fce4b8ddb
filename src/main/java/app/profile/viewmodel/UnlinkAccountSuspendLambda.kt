/*
 * Posts the account id to the view model's text LiveData. It then runs the unlink request for that
 * id on a fresh UserRepo through ApiCall.executeSafely and emits the result.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.UnlinkAccountContinuation
import app.repo.UserRepo

suspend fun TextViewModel.unlinkAccountBlock(
    liveDataScope: LiveDataScope<Any?>,
    accountId: String
) {
    text.postValue(accountId)

    val userRepo = UserRepo()
    val flow = ApiCall.executeSafely(
        UnlinkAccountContinuation(
            userRepo,
            accountId
        )
    )
    liveDataScope.emit(flow)
}
