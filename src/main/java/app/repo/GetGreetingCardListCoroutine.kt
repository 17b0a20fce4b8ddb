package app.repo

/**
 * The raw service result is returned, and nothing here catches exceptions.
 */
suspend fun WalletRepo.Companion.getGreetingCardList(repo: WalletRepo) = getWalletApi(repo).getGreetingCards()
