package app.repo

import app.data.points.ReceiptModel
import retrofit2.Response

/**
 * Calls provideAuthApi at each invocation of the lambda, then uploads the captured receipt.
 */
fun SubmitReceiptContinuation(repo: AuthApiProvider, request: ReceiptModel): suspend () -> Response<Any> = {
    repo.provideAuthApi().uploadReceipt(request)
}
