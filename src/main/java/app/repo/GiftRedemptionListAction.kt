/*
 * Returns a suspend lambda that lists gift redemption rewards, passing status through even when it
 * is null.
 */
package app.repo

fun GiftRedemptionListAction(repo: MallTenantRepo, status: String?) = suspend { repo.mallTenantApi.getGiftRedemptionRewards(status) }
