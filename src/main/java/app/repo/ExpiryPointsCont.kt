/*
 * Defers the expiring-points wallet request into a suspend lambda.
 */
package app.repo

fun ExpiryPointsCont( repo: WalletRepo) = suspend { repo.walletApi.getExpiringPoints() }
