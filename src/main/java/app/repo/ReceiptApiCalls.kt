package app.repo

import app.data.points.ReceiptModel
import app.network.api.ReceiptApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ReceiptApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun ReceiptApi.appealReceipt(receipt: ReceiptModel?): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { appealReceipt(receipt, it) }

suspend fun ReceiptApi.uploadReceipt(receipt: ReceiptModel?): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { uploadReceipt(receipt, it) }

suspend fun ReceiptApi.uploadPendingTransReceipt(receipt: ReceiptModel?): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { uploadPendingTransReceipt(receipt, it) }
