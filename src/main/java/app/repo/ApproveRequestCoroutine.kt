/*
 * Suspending ParkingRepo extension that passes the approval model straight to
 * approveVehicleTransfer.
 */
package app.repo

import app.model.request.RequestApproveModel

suspend fun ParkingRepo.approveRequest(request: RequestApproveModel) = parkingApi.approveVehicleTransfer(request)
