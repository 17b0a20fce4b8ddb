/*
 * Emits the user profile fetched from a fresh UserRepo into the LiveData scope.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.repo.UserRepo

suspend fun TextViewModel.getProfileBlock(liveDataScope: LiveDataScope<Any?>) {
    val flow = UserRepo().getUserProfile()
    liveDataScope.emit(flow)
}
