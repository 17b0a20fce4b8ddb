/*
 * Handles the OK button of the gift confirmation dialog. When a network is active and the activity
 * holds vouchers, it shows loading and starts the gift request through the activity's view model,
 * and the activity's result observer receives the outcome. Otherwise it shows a no-connection
 * toast.
 */
package app.gift.ui

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.mall.wallet.view.GiftItActivity
import com.onegalleface.ogf.R

class GiftConfirmClickListener ( val activity: GiftItActivity,  val prefix: String, val phoneNumber: String , val senderName:String ,val recipientName:String )  : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        // Prefix and number are joined as given, so "+60" and "123456" become "+60123456".
        val fullNumber = prefix + phoneNumber
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        if (activeNetwork != null && !activity.voucherList.isNullOrEmpty()) {
            // This shadows the constructor's senderName: the constructor value is passed as
            // this.senderName, and this trimmed input text is passed as a separate argument.
            val senderName = activity.binding.nameInput.text.toString().trim()
            activity.showLoading()

            activity.voucherList?.let { list ->
                activity.dataViewModel?.let { viewModel ->
                    viewModel.processGiftIt(fullNumber, this.senderName, recipientName, list, senderName, activity.selectedVoucher)
                        .observe(activity, activity.resultObserver)
                }
            }
            // Returning here means the toast is shown only when the check fails.
            return
        }
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
    }
}
