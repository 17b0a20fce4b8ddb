package app.repo

import app.core.AppGlobals
import app.model.resource.Resource
import app.network.ApiCall
import app.network.api.CarparkApi
import app.network2.RetrofitFactory
import app.parking.model.ParkingPaymentModel

class ParkingRepo {

    /**
     * AppGlobals.baseUrl is read on every call, so a changed base URL applies from the next
     * request.
     */
    internal val parkingApi: CarparkApi
        get() = RetrofitFactory.createService(AppGlobals.baseUrl, CarparkApi::class.java)

    /**
     * When showCarpark is true this returns carpark history, otherwise vehicle history, both for
     * the same distributorId.
     */
    suspend fun getParkingHistory(distributorId: String, showCarpark: Boolean): Resource<List<ParkingPaymentModel>?> {
        return if (showCarpark) {
            ApiCall.executeSafely { parkingApi.getCarparkHistory(distributorId) }
        } else {
            ApiCall.executeSafely { parkingApi.getVehicleHistory(distributorId) }
        }
    }
}
