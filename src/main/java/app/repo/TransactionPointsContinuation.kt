/*
 * Passes skip and limit straight to the wallet API for one page of point transactions.
 */
package app.repo

import app.data.points.PointTransactionModel
import retrofit2.Response

suspend fun WalletRepo.getTransactionPoints(skip: Int, limit: Int): Response<List<PointTransactionModel>> {
    return walletApi.getPointTransactions(skip, limit)
}
