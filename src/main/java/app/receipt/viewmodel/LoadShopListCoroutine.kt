/*
 * Loads shops for the given slug, with the other four filters null, and emits the result.
 */
package app.receipt.viewmodel

import app.repo.MallTenantRepo
import androidx.lifecycle.LiveDataScope

suspend fun loadShopList(scope: LiveDataScope<Any?>, slug: String) {
    val repo = MallTenantRepo()
    val result = repo.getShopListByAllFilter(slug, null, null, null, null)
    scope.emit(result)
}
