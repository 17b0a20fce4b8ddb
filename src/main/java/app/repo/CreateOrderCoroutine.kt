/*
 * Returns a suspend lambda; createOrder runs only when that lambda is invoked.
 */
package app.repo

import app.model.request.RequestOrderCreationModel

fun CreateOrderCoroutine(repo: WalletRepo, request: RequestOrderCreationModel) = suspend { repo.walletApi.createOrder(request) }
