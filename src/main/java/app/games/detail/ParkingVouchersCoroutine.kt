/*
 * Runs GetCarParkVoucherCoroutine for pageNo with the view model's pageSize through
 * ApiCall.executeSafely and emits the status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.GetCarParkVoucherCoroutine
import app.repo.ParkingRepo

suspend fun LiveDataScope<Any?>.ParkingVouchersCoroutine(viewModel: PagingViewModel, pageNo: Int) {
    // The page is posted before the request starts, so currentPage changes whatever the call
    // returns.
    viewModel.currentPage.postValue(pageNo)
    val status = ApiCall.executeSafely(
        GetCarParkVoucherCoroutine(ParkingRepo(), pageNo, viewModel.pageSize)
    )
    emit(status)
}
