/*
 * Offers wallet operations as suspend functions: adding rewards to a cart, listing voucher groups
 * for a terminal, and reading points. Each runs one WalletApi call inside ApiCall.executeSafely
 * and returns its Resource, reading walletApi inside the block.
 */
package app.repo

import app.data.points.RewardModel
import app.data.points.TerminalModel
import app.data.points.VoucherGroup
import app.model.resource.Resource
import app.core.AppGlobals
import app.network.ApiCall
import app.network.api.WalletApi
import app.network2.RetrofitFactory

class WalletRepo {
    /**
     * A getter, so each use calls createService again with the current AppGlobals.baseUrl.
     */
    internal val walletApi: WalletApi
        get() = RetrofitFactory.createService(AppGlobals.baseUrl, WalletApi::class.java)

    suspend fun addCarts(carts:ArrayList<RewardModel>): Resource<List<RewardModel>> = ApiCall.executeSafely {
        walletApi.addToCart(carts)
    }

    /**
     * The terminal, pageNo and pageSize are passed through unchanged to getAvailableRewards.
     */
    suspend fun getAvailableVoucher(terminal: TerminalModel, pageNo: Int, pageSize: Int): Resource<List<VoucherGroup>> = ApiCall.executeSafely {
        walletApi.getAvailableRewards(terminal, pageNo, pageSize)
    }

    suspend fun getMyPoints():Resource<Any> = ApiCall.executeSafely {
        walletApi.getMyPoints()
    }
}
