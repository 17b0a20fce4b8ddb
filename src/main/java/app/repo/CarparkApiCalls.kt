/*
 * Suspending wrappers for each CarparkApi request: vehicle registration, transfer approval,
 * updates and deletion, parking charges and history, wallet items and order charging. Each returns
 * the Retrofit Response unchanged. Every nullable argument is passed through as given, with no
 * check or default, and the continuation always goes last. No state is shared between the calls.
 */
package app.repo

import app.model.request.RequestApproveModel
import app.model.request.RequestUpdateVehicle
import app.model.request.RequestVoucherOrder
import app.response.model.ResultModel
import app.response.model.VehicleListResult
import app.parking.model.ParkingPaymentModel
import app.parking.model.VehicleModel
import app.data.points.Voucher
import app.network.api.CarparkApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// CarparkApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun CarparkApi.registerVehicle(vehicle: VehicleModel?): Response<VehicleModel> =
    suspendCoroutineUninterceptedOrReturn { registerVehicle(vehicle, it) }

suspend fun CarparkApi.approveVehicleTransfer(request: RequestApproveModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { approveVehicleTransfer(request, it) }

suspend fun CarparkApi.updateVehicle(request: RequestUpdateVehicle?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { updateVehicle(request, it) }

suspend fun CarparkApi.getVehicleList(): Response<VehicleListResult> =
    suspendCoroutineUninterceptedOrReturn { getVehicleList(it) }

suspend fun CarparkApi.getCarparkCharge(request: RequestVoucherOrder?): Response<ParkingPaymentModel> =
    suspendCoroutineUninterceptedOrReturn { getCarparkCharge(request, it) }

/**
 * getCarparkHistory and getVehicleHistory take the same plate number and return the same list
 * type. They differ only in which interface method they forward to, so using one for the other
 * still compiles.
 */
suspend fun CarparkApi.getCarparkHistory(plateNumber: String?): Response<List<ParkingPaymentModel>> =
    suspendCoroutineUninterceptedOrReturn { getCarparkHistory(plateNumber, it) }

suspend fun CarparkApi.getVehicleDetails(userVehicleId: String?): Response<VehicleModel> =
    suspendCoroutineUninterceptedOrReturn { getVehicleDetails(userVehicleId, it) }

suspend fun CarparkApi.getVehicleHistory(plateNumber: String?): Response<List<ParkingPaymentModel>> =
    suspendCoroutineUninterceptedOrReturn { getVehicleHistory(plateNumber, it) }

suspend fun CarparkApi.deleteVehicle(userVehicleId: String?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { deleteVehicle(userVehicleId, it) }

/**
 * skip and take are forwarded unchanged and in that order.
 */
suspend fun CarparkApi.getCarparkWalletItems(skip: Int, take: Int): Response<List<Voucher>> =
    suspendCoroutineUninterceptedOrReturn { getCarparkWalletItems(skip, take, it) }

/**
 * The WalletApi file in this package declares a chargeOrder with the same parameters. The two do
 * not clash because the receiver type picks which one a call reaches.
 */
suspend fun CarparkApi.chargeOrder(orderId: String?, cardId: String?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { chargeOrder(orderId, cardId, it) }
