/*
 * A suspend WalletRepo extension that passes the parameter map unchanged to wallet QR code
 * generation.
 */
package app.repo

import java.util.HashMap

suspend fun WalletRepo.rewardQrCodeAction(params: HashMap<String, List<String>>) = walletApi.generateWalletQrCode(params)
