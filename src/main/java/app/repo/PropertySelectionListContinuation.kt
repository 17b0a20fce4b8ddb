/*
 * Wraps getPropertySelectionList in a suspend lambda, so no request happens until the lambda is
 * called.
 */
package app.repo

import app.model.loyalty.PropertyModel
import retrofit2.Response

fun PropertySelectionListContinuation(repo: MallTenantRepo): suspend () -> Response<List<PropertyModel>> = {
    repo.mallTenantApi.getPropertySelectionList()
}
