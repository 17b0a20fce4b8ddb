/*
 * Returns a suspend lambda that charges an order when it is invoked.
 */
package app.repo

fun PaymentChargeContinuation(repo: WalletRepo, provider: String, request: String) = suspend { repo.walletApi.chargeOrder(provider,request) }
