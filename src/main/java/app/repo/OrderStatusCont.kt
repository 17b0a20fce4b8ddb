/*
 * Defers the order-status request for orderId until the lambda runs.
 */
package app.repo

fun OrderStatusCont( repo: WalletRepo, orderId: String ) = suspend { repo.walletApi.getOrderStatus( orderId) }
