package app.repo

import app.data.points.ReceiptModel

/**
 * Submits the whole receipt model as given; nothing is validated here first.
 */
suspend fun ReceiptRepo.submitReceipt(request: ReceiptModel): ResponseCode {
    return receiptApi.uploadReceipt(request)
}
