/*
 * Returns LiveData emitting one result of PaymentChargeAction for inviteId, run through
 * ApiCall.executeSafely.
 */
package app.games.detail

import androidx.lifecycle.liveData
import app.network.ApiCall
import app.repo.ParkingRepo
import app.repo.PaymentChargeAction

fun paymentCharge(inviteId: String) = liveData {
    val paymentRepo = ParkingRepo()
    emit(ApiCall.executeSafely(PaymentChargeAction(paymentRepo, inviteId)))
}
