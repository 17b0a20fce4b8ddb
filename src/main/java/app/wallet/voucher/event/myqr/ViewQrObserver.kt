/*
 * Handles the profile result on ViewQrActivity and chains the next request. A successful
 * TerminalResult stores its terminal in userRepository. With a terminal and a network connection,
 * it starts availableVouchers(terminal, 0, 15) on qrViewModel's scope with Dispatchers.IO and
 * hands the result to profileObserver. Errors hide loading and show the error dialog.
 */
package app.wallet.voucher.event.myqr

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import app.model.resource.Resource
import app.picker.ErrorDialogHelper
import app.response.model.TerminalResult
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.wallet.viewmodel.availableVouchers
import com.mall.wallet.view.myqr.ViewQrActivity
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer

class ViewQrObserver (val activity : ViewQrActivity) : Observer<Any> {

    override fun onChanged(any : Any?) {

        val outerThis = activity //Outer this

        val result = any as Resource<*>

        // status ordinal: 0 = success, 1 = error
        when (result.status.ordinal) {
            0 -> {

                val profileResult = result.data

                // Data that is not a TerminalResult is ignored, and loading stays visible.
                if(profileResult is TerminalResult) {
                    val terminal = profileResult.terminal
                    // userRepository is assigned before the null check, so a null terminal also
                    // replaces any earlier value with null.
                    outerThis.userRepository = terminal
                    if(terminal == null){
                        outerThis.hideLoading()
                    } else {
                        val connectivityManager = outerThis.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                        // When offline, loading is hidden, a toast is shown and no voucher request
                        // is made.
                        if (activeNetwork == null  ) {   outerThis.hideLoading(); Toast.makeText(outerThis, outerThis.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()            }
                        // Loading is not hidden when viewModel is null.
                        if (activeNetwork != null  ) {
                            val viewModel = outerThis.qrViewModel

                            if (viewModel != null) {
                                liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) { availableVouchers(terminal, 0, 15) }
                                    .observe(outerThis, outerThis.profileObserver)
                            }
                        }
                    }
                }

            }

            1 -> {
                outerThis.hideLoading()

                val errorModel = result.error
                // The dialog appears only when the Resource carries an error model; loading is
                // hidden either way.
                if (null != errorModel) ErrorDialogHelper.instance.showError(outerThis, errorModel)

            }
        }
    }
}
