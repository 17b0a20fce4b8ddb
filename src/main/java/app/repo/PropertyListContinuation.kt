package app.repo

/**
 * Calls the same endpoint as getPropertySelectionList, so both return identical data.
 */
suspend fun MallTenantRepo.getPropertyList(): ResponseContainer<Property> {
    return mallTenantApi.getPropertySelectionList()
}
