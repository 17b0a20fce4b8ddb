package app.repo

/**
 * Returns a suspend lambda deferring the getGreetingCards call until it is invoked.
 */
fun GetGreetingCardListCoroutine(repo: WalletRepo) = suspend { repo.walletApi.getGreetingCards() }
