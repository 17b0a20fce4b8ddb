/*
 * Requests a QR token from a new UserRepo inside ApiCall.executeSafely and emits the resulting
 * Resource once to the LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UserRepo
import app.repo.generateQrToken

suspend fun LiveDataScope<Resource<Any>>.GenerateQrTokenCoroutine() {
    val userRepo = UserRepo()
    emit(ApiCall.executeSafely { userRepo.generateQrToken() })
}
