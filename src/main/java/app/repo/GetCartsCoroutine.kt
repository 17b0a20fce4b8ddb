package app.repo

/**
 * Returns a suspend lambda that fetches the cart only when invoked.
 */
fun GetCartsCoroutine(repo: WalletRepo) = suspend { repo.walletApi.getCart() }
