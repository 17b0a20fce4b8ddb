package app.receipt.viewmodel

import app.repo.MallTenantRepo
import k.q.r_2

suspend fun loadShopList(scope: r_2, slug: String) {
    val repo = MallTenantRepo()
    // Only the slug filters the list; the other four filters are passed as null.
    val result = repo.getShopListByAllFilter(slug, null, null, null, null)
    scope.a(result)
}
