/*
 * Resets a password. countryCode, phone and password are kept as separate fields rather than
 * joined and go into a RequestForgotPasswordModel, which ForgotPasswordCoroutine runs through
 * ApiCall.executeSafely. The single result is then emitted.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestForgotPasswordModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ForgotPasswordCoroutine
import app.repo.UserRepo

class ResetPasswordCoroutine(private val countryCode: String, private val phone: String, private val password: String) : suspend (LiveDataScope<Resource<out Any>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<out Any>>) = with(p1) {
        val model = RequestForgotPasswordModel(countryCode, phone, password)
        val repo = UserRepo()
        emit(ApiCall.executeSafely(ForgotPasswordCoroutine(repo, model)))
    }
}
