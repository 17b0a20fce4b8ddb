/*
 * Defers a paged spendings request, with skip and limit fixed when the lambda is built.
 */
package app.repo

import app.data.points.SpendingTransactionModel
import retrofit2.Response

fun TransactionSpendingsContinuation(repo: WalletRepo, skip: Int, limit: Int): suspend () -> Response<ArrayList<SpendingTransactionModel>> = {
    repo.walletApi.getSpendings(skip, limit)
}
