/*
 * Builds a suspend lambda that fetches the level list for mallId only when invoked.
 */
package app.repo

import app.model.loyalty.Level
import retrofit2.Response

fun LevelListContinuation(repo: MallTenantRepo, mallId: String?): suspend () -> Response<List<Level>> = {
    repo.mallTenantApi.getLevelList(mallId)
}
