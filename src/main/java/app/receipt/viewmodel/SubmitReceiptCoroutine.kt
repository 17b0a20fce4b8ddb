/*
 * Submits the receipt via SubmitReceiptContinuation with a new AuthApiProvider, wrapped in
 * ApiCall.executeSafely, and emits the outcome to the LiveData scope.
 */
package app.receipt.viewmodel

import app.network.ApiCall
import app.data.points.ReceiptModel
import app.repo.AuthApiProvider
import app.repo.SubmitReceiptContinuation
import androidx.lifecycle.LiveDataScope

suspend fun submitReceipt(scope: LiveDataScope<Any?>, proxy: ReceiptModel) {
    val provider = AuthApiProvider()
    val result = ApiCall.executeSafely(SubmitReceiptContinuation(provider, proxy))
    scope.emit(result)
}
