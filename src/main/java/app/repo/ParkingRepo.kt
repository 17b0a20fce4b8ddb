package app.repo

import app.core.AppGlobals
import app.model.resource.Resource
import app.network.ApiCall
import app.network.api.CarparkApi
import app.network2.RetrofitFactory
import app.parking.model.ParkingPaymentModel

class ParkingRepo {

    companion object {
        /**
         * AppGlobals.token is read on every call, so a changed token applies from the next
         * request.
         */
        fun getParkingApi(repo: ParkingRepo) =
            RetrofitFactory.createService(AppGlobals.token, CarparkApi::class.java)
    }

    /**
     * When showCarpark is true this returns carpark history, otherwise vehicle history, both for
     * the same distributorId.
     */
    suspend fun getParkingHistory(distributorId: String, showCarpark: Boolean): Resource<List<ParkingPaymentModel>?> {
        return if (showCarpark) {
            ApiCall.executeSafely { getParkingApi(this).getCarparkHistory(distributorId) }
        } else {
            ApiCall.executeSafely { getParkingApi(this).getVehicleHistory(distributorId) }
        }
    }
}
