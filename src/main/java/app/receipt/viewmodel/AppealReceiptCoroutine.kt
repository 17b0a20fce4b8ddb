/*
 * Runs the receipt appeal action with a new AuthApiProvider inside ApiCall.executeSafely and emits
 * its result to the LiveData scope.
 */
package app.receipt.viewmodel

import app.network.ApiCall
import app.data.points.ReceiptModel
import app.repo.AppealReceiptAction
import app.repo.AuthApiProvider
import androidx.lifecycle.LiveDataScope

suspend fun appealReceipt(scope: LiveDataScope<Any?>, proxy: ReceiptModel) {
    val provider = AuthApiProvider()
    val result = ApiCall.executeSafely(AppealReceiptAction(provider, proxy))
    scope.emit(result)
}
