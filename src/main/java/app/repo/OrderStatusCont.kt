package app.repo

/**
 * orderId is passed as is; errors are not wrapped by ApiCall.executeSafely.
 */
suspend fun orderStatusCont( repo: WalletRepo, orderId: String ) = repo.walletApi.getOrderStatus( orderId)
