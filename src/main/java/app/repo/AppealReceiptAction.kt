/*
 * Returns a suspend lambda that submits the receipt appeal through the authenticated API.
 */
package app.repo

import app.data.points.ReceiptModel

fun AppealReceiptAction(repo: AuthApiProvider, appealReceiptModel: ReceiptModel) = suspend { repo.provideAuthApi().appealReceipt(appealReceiptModel) }
