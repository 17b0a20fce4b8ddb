/*
 * A suspend WalletRepo extension that fetches the terminal from the wallet API immediately.
 */
package app.repo

suspend fun WalletRepo.terminalAction() = walletApi.getTerminal()
