/*
 * Sends the chosen vouchers, outlet and promo code through executeSafely and emits the result
 * paired with the caller's isRedeem flag.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.data.points.RewardModel
import app.model.request.RequestSelectVoucher
import app.repo.SelectVouchersContinuation
import app.repo.WalletRepo
import app.gift.models.VoucherSelectResult

/**
 * A null outlet or promo code is passed on as an empty string.
 */
suspend fun LiveDataScope<VoucherSelectResult>.selectVouchers(vouchers: ArrayList<RewardModel>, outlet: String?, promoCode: String?, isRedeem: Boolean) =
    executeSafely(SelectVouchersContinuation(WalletRepo(), RequestSelectVoucher(vouchers), outlet ?: "", promoCode ?: "")).run {
        emit(VoucherSelectResult(this, isRedeem))
    }
