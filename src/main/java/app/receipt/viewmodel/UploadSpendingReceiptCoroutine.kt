package app.receipt.viewmodel

import app.network.ApiCall
import app.data.points.ReceiptModel
import app.repo.AuthApiProvider
import app.repo.UploadSpendingReceiptContinuation
import k.q.r_2

suspend fun uploadSpendingReceipt(scope: r_2, proxy: ReceiptModel) {
    val provider = AuthApiProvider()
    // The third constructor argument is left null; the result goes straight to scope.
    val result = ApiCall.safeApiCall(UploadSpendingReceiptContinuation(provider, proxy, null))
    scope.a(result)
}
