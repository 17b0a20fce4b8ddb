/*
 * Handles currency results for VoucherWalletFragment. On a successful CurrencyModel, it saves the
 * model as JSON under "currency" in private preferences. It then refreshes the fragment's amount
 * item, binding and adapter so they pick up the new currency. Any other status skips this step.
 */
package app.gift.ui

import android.content.Context
import androidx.lifecycle.Observer
import app.common.model.CurrencyModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.storage.GsonHolder

class CurrencyObserver(
    private val fragment: VoucherWalletFragment
) : Observer<Resource<Any>> {
    override fun onChanged(resource: Resource<Any>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                if (resource.data != null && resource.data is CurrencyModel) {
                    fragment.requireContext().run {
                        val currencyModel = resource.data as CurrencyModel
                        val sp = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                        sp.edit().putString("currency", GsonHolder.gson.toJson(currencyModel))
                            .apply()
                    }
                    fragment.amountItem?.notifyChange()
                    fragment.binding.notifyChange()
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }

        // This runs for every status, including failures, so the voucher load always follows the
        // currency fetch.
        fragment.loadVouchers()
    }
}
