/*
 * Loads the user profile from a new UserRepo and emits that result into the given LiveDataScope.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.repo.UserRepo

class EmailSettingProfileCoroutine : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val repository = UserRepo()
        val result = repository.getUserProfile()
        scope.emit(result)
    }
}
