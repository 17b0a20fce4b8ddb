/*
 * Fetches the tenant shop list through a RewardApi service built from the current base URL.
 * ApiCall.executeSafely wraps the call into a Resource.
 */
package app.repo

import app.core.AppGlobals
import app.model.loyalty.Tenant
import app.model.resource.Resource
import app.network.ApiCall
import app.network.api.RewardApi
import app.network2.RetrofitFactory

class MallTenantRepo {

    /**
     * This is a getter, not a stored field, so each access picks up whatever AppGlobals.baseUrl
     * holds at that moment.
     */
    internal val mallTenantApi: RewardApi
        get() = RetrofitFactory.createService(AppGlobals.baseUrl, RewardApi::class.java)

    suspend fun getShopListByAllFilter(
        brand: String?,
        category: String?,
        location: String?,
        sortBy: String?,
        sortOrder: String?
    ): Resource<List<Tenant>> {
        return ApiCall.executeSafely {
            mallTenantApi.getShopList(brand, category, location,
                sortBy, sortOrder
            )
        }
    }
}
