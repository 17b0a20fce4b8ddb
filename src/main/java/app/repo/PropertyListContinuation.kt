/*
 * Returns a deferred suspend call, and getPropertySelectionList runs only when the lambda is
 * invoked.
 */
package app.repo

import app.model.loyalty.PropertyModel
import retrofit2.Response

fun PropertyListContinuation(repo: MallTenantRepo): suspend () -> Response<List<PropertyModel>> = {
    repo.mallTenantApi.getPropertySelectionList()
}
