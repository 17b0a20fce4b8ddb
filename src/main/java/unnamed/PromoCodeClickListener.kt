/*
 * Handles the promo-code screen's button clicks, picking a behaviour by `action`. Action 0 checks
 * the typed code and the network, then claims the code in the background and passes the result to
 * the activity's `resultObserver`. Action 1 makes sure the camera permission is granted and then
 * opens the QR scanner. Both actions cast `target` to `PromoCodeActivity` and reuse its
 * `requestCode`.
 */
package unnamed

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.mall.settingconfig.view.activity.promo.PromoCodeActivity
import app.viewmodel.placeholder.claimPromoCode
import com.onegalleface.ogf.R
import com.scanlibrary.view.ScanQRActivity
import kotlinx.coroutines.Dispatchers

class PromoCodeClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (target as PromoCodeActivity).let {
                    /**
                     * validation form
                     */
                    val code = it.mBinding.codeInput.text.toString().trim()
                    // The input is trimmed first, so a whitespace-only entry such as "  " counts
                    // as empty and gets the required-field message.
                    if (TextUtils.isEmpty(code)) {
                        it.mBinding.codeInput.requestFocus()
                        it.showMessage(it.getString(R.string.error_field_required), true)
                    } else {
                        val cm =
                            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                        // The toast appears only when there is no active network, and the null
                        // check below then skips the claim.
                        activeNetwork ?: Toast.makeText(
                            it,
                            it.getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                        if (activeNetwork != null) {
                            // The loading state is shown before the claim starts. `claimPromoCode`
                            // runs on the IO dispatcher inside the view model's context and is
                            // observed for the activity's lifecycle.
                            it.showLoading()
                            // claim the code on the IO dispatcher within the view model's scope
                            liveData<Any>(
                                it.mViewModel.viewModelScope.coroutineContext + Dispatchers.IO
                            ) { claimPromoCode(code) }.observe(it, it.resultObserver)
                        }
                    }
                }
            }
            1 -> {
                (target as PromoCodeActivity).let {
                    // Without the camera permission, this click only asks for it and does not open
                    // the scanner.
                    if (ContextCompat.checkSelfPermission(
                            it, CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(it, arrayOf(CAMERA), it.requestCode)
                    } else {
                        val title = it.getString(R.string.scan_promo_code)
                        // The scanner gets its title through the "arg_title" extra and reports
                        // back to the activity under `requestCode`.
                        val intent = android.content.Intent(
                            it,
                            ScanQRActivity::class.java
                        ).putExtra("arg_title", title)
                        it.startActivityForResult(
                            intent, it.requestCode
                        )
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
