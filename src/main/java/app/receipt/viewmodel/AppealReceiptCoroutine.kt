package app.receipt.viewmodel

import app.network.ApiCall
import app.data.points.ReceiptModel
import app.repo.AppealReceiptAction
import app.repo.AuthApiProvider
import k.q.r_2

suspend fun appealReceipt(scope: r_2, proxy: ReceiptModel) {
    // A new provider is built on every call and never shared.
    val provider = AuthApiProvider()
    val result = ApiCall.safeApiCall(AppealReceiptAction(provider, proxy, null))
    scope.a(result)
}
