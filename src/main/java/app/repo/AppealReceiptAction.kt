package app.repo

import app.data.points.ReceiptModel

/**
 * Sends the receipt model unchanged to the authenticated appeal call.
 */
suspend fun ReceiptRepo.appealReceiptAction(appealReceiptModel: ReceiptModel) = provideAuthApi.appealReceipt(appealReceiptModel)
