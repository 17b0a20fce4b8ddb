/*
 * Uploads the spending receipt through UploadSpendingReceiptContinuation with a new
 * AuthApiProvider inside ApiCall.executeSafely, then emits the result for observers of the
 * LiveData.
 */
package app.receipt.viewmodel

import app.network.ApiCall
import app.data.points.ReceiptModel
import app.repo.AuthApiProvider
import app.repo.UploadSpendingReceiptContinuation
import androidx.lifecycle.LiveDataScope

suspend fun uploadSpendingReceipt(scope: LiveDataScope<Any?>, proxy: ReceiptModel) {
    val provider = AuthApiProvider()
    val result = ApiCall.executeSafely(UploadSpendingReceiptContinuation(provider, proxy))
    scope.emit(result)
}
