/*
 * Returns a suspend lambda that fetches the card preapproval link from the wallet API.
 */
package app.repo

fun PreApprovalLinkAction(repo: WalletRepo) = suspend { repo.walletApi.getCardPreapprovalLink() }
