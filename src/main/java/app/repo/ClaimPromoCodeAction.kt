package app.repo

/**
 * Suspends while the tenant API claims the given promo code.
 */
suspend fun MallTenantRepo.claimPromoCodeAction(promoCode: String) = getMallTenantApi.claimPromoCode(promoCode)
