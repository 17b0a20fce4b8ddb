package app.repo

/**
 * Returns a suspend lambda that fetches the card list only when invoked.
 */
fun GetCardsCoroutine(repo: WalletRepo) = suspend { repo.walletApi.getCardList() }
