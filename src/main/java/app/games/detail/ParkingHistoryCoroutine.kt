/*
 * Calls getParkingHistory directly with true, not through ApiCall.executeSafely, and emits its
 * result.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.repo.ParkingRepo

suspend fun LiveDataScope<Any?>.ParkingHistoryCoroutine(carId: String) {
    val status = ParkingRepo().getParkingHistory(carId, true)
    emit(status)
}
