/*
 * Returns a lambda that fetches one page of reward history, as RewardModel items, each time it
 * runs.
 */
package app.repo

import app.data.points.RewardModel
import retrofit2.Response

fun TransactionVouchersContinuation(repo: WalletRepo, skip: Int, limit: Int): suspend () -> Response<List<RewardModel>> = {
    repo.walletApi.getRewardHistory(skip, limit)
}
