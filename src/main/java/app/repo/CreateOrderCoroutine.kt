package app.repo

import app.model.request.RequestOrderCreationModel

/**
 * Any exception propagates, because this call is not wrapped in a Resource.
 */
suspend fun WalletRepo.Companion.createOrder(repo: WalletRepo, request: RequestOrderCreationModel) = getWalletApi(repo).createOrder(request)
