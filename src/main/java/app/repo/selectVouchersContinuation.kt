/*
 * Returns a suspend lambda that selects vouchers using the data, type and token.
 */
package app.repo

import app.model.request.RequestSelectVoucher

fun SelectVouchersContinuation(repo: WalletRepo, data: RequestSelectVoucher,type:String,token:String) = suspend { repo.walletApi.selectVouchers(data,type,token) }
