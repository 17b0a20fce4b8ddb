/*
 * Sends day, month and year as a RequestValidateDob through ValidateDobContinuation and
 * ApiCall.executeSafely, then emits that single result into the LiveData scope.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestValidateDob
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UserRepo
import app.repo.ValidateDobContinuation

class DobValidateCoroutine(private val day: String, private val month: String, private val year: String) : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<out Any>>) = with(p1) {
        val repo = UserRepo()
        // The fields stay strings in this order, and nothing here parses or range-checks them.
        val model = RequestValidateDob(day, month, year)
        val cont = ValidateDobContinuation(repo, model)
        emit(ApiCall.executeSafely(cont))
    }
}
