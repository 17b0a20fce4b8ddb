/*
 * Sends the eNets payment end request, with its provider and action, through walletApi.
 */
package app.repo

import app.data.points.ValidateBodyModel

suspend fun WalletRepo.validateENetsPaymentContinuation(provider: String, action: String, request: ValidateBodyModel) = walletApi.handleEnetsPaymentEnd(provider, action, request)
