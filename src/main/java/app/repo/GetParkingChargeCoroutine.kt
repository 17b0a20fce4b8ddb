package app.repo

import app.model.request.RequestVoucherOrder

/**
 * The charge comes from the carpark API, and nothing is calculated locally.
 */
suspend fun ParkingRepo.Companion.getParkingCharge(repo: ParkingRepo, requestVoucherOrder: RequestVoucherOrder) =
    getParkingApi(repo).getCarparkCharge(requestVoucherOrder)
