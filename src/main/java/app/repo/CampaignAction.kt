/*
 * Returns a suspend lambda that fetches the sign-up campaign when it is invoked.
 */
package app.repo

fun CampaignAction(repo: MallTenantRepo) = suspend { repo.mallTenantApi.getSignUpCampaign() }
