/*
 * Returns a suspend lambda that sends the given promo code to be claimed.
 */
package app.repo

fun ClaimPromoCodeAction(repo: MallTenantRepo, promoCode: String) = suspend { repo.mallTenantApi.claimPromoCode(promoCode) }
