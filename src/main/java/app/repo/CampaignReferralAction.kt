/*
 * Returns a suspend lambda that fetches the referral campaign when it is invoked.
 */
package app.repo

fun CampaignReferralAction(repo: MallTenantRepo) = suspend { repo.mallTenantApi.getReferralCampaign() }
