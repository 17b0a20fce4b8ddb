package app.repo

import app.model.request.RequestApproveModel

/**
 * The approval goes to approveVehicleTransfer, and nothing here catches exceptions.
 */
suspend fun ParkingRepo.Companion.approveRequest(repo: ParkingRepo, request: RequestApproveModel) = getParkingApi(repo).approveVehicleTransfer(request)
