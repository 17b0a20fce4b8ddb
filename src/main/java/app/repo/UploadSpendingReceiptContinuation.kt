package app.repo

import app.data.points.ReceiptModel

/**
 * Calls the pending-transaction upload endpoint, not the receipt upload used by submitReceipt.
 */
suspend fun ReceiptRepo.uploadSpendingReceipt(params: ReceiptModel): ResponseCode {
    return receiptApi.uploadPendingTransReceipt(params)
}
