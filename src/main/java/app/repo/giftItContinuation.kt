/*
 * Sends a gift wallet item request straight through WalletRepo's walletApi.
 */
package app.repo

import app.model.request.RequestGiftItModel

suspend fun WalletRepo.giftItContinuation(requestGiftItModel: RequestGiftItModel) = walletApi.giftWalletItem(requestGiftItModel)
