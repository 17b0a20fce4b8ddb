/*
 * Packs the car id, entry time, voucher list and plate into a RequestVoucherOrder, runs
 * GetParkingChargeCoroutine on it through ApiCall.executeSafely and emits the status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.request.RequestVoucherOrder
import app.data.points.Voucher
import app.repo.GetParkingChargeCoroutine
import app.repo.ParkingRepo

suspend fun LiveDataScope<Any?>.ParkingChargeCoroutine(
    carid: String,
    entrytime: String?,
    voucherTransactionModelList: List<Voucher>,
    carplate: String?
) {
    // The nullable entrytime and carplate go into the request unchanged.
    val status = ApiCall.executeSafely(
        GetParkingChargeCoroutine(
            ParkingRepo(),
            RequestVoucherOrder(carid, entrytime, voucherTransactionModelList, carplate)
        )
    )
    emit(status)
}
