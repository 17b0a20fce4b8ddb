package app.repo

import app.model.request.RequestVoucherOrder

/**
 * Returns a suspend lambda; getCarparkCharge runs and parkingApi is built when invoked.
 */
fun GetParkingChargeCoroutine(repo: ParkingRepo, requestVoucherOrder: RequestVoucherOrder) =
    suspend { repo.parkingApi.getCarparkCharge(requestVoucherOrder) }
