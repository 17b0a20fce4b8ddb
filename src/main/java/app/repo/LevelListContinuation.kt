package app.repo

/**
 * Levels are fetched per mall; mallId is passed through unchecked.
 */
suspend fun MallTenantRepo.getLevelList(mallId: String): ResponseContainer<Level> {
    return mallTenantApi.getLevelList(mallId)
}
