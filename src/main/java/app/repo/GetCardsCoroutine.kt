package app.repo

/**
 * The call takes no request data, and exceptions propagate to the caller.
 */
suspend fun WalletRepo.Companion.getCards(repo: WalletRepo) = getWalletApi(repo).getCardList()
