package app.repo

/**
 * Suspends while the wallet API returns the card pre-approval link.
 */
suspend fun WalletRepo.getCardPreApprovalLinkAction() = getWalletApi.getCardPreapprovalLink()
