/*
 * Each invocation fetches the auth API anew, then uploads the pending-transaction receipt.
 */
package app.repo

import app.data.points.ReceiptModel
import retrofit2.Response

fun UploadSpendingReceiptContinuation(repo: AuthApiProvider, params: ReceiptModel): suspend () -> Response<Any> = {
    repo.provideAuthApi().uploadPendingTransReceipt(params)
}
