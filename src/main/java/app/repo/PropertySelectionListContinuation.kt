package app.repo

/**
 * Shares its endpoint with getPropertyList; both produce the same result.
 */
suspend fun MallTenantRepo.getPropertySelectionList(): ResponseContainer<Property> {
    return mallTenantApi.getPropertySelectionList()
}
