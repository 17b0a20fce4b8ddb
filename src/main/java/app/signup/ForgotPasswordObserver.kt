/*
 * Acts on the result of a forgot-password request. On success with a ResultModel whose result is
 * true, it opens phone verification for the full number; on error it hides loading and shows the
 * error dialog. Other statuses are ignored, and the observed value must be a
 * ForgotPasswordResponseModel or the cast throws.
 */
package app.signup

import android.content.Intent
import android.os.Parcelable
import app.response.model.ResultModel
import app.model.resource.ResourceStatus
import app.model.ForgotPasswordResponseModel
import app.auth.ErrorDialogHelper
import com.mall.user.view.ForgotPasswordActivity
import com.mall.user.view.PhoneVerificationActivity
import androidx.lifecycle.Observer

class ForgotPasswordObserver(val activity: ForgotPasswordActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        o as ForgotPasswordResponseModel
        when (o.result?.status) {
            ResourceStatus.SUCCESS -> {
                activity.hideLoading()
                if (o.result?.data is ResultModel) {
                    if ((o.result?.data as ResultModel).result) {
                        // The number passed on is the prefix and number joined as strings, so "+1"
                        // and "555" give "+1555".
                        val phoneNumber = o.prefix + o.phoneNumber
                        val intent = Intent(activity, PhoneVerificationActivity::class.java)
                        intent.putExtra("phone_number", phoneNumber)
                        // 2 is the otp_type that PhoneVerificationObserver2 handles by continuing
                        // to the new-password screen.
                        intent.putExtra("otp_type", 2)
                        intent.putExtra("is_migrated_user", false as Boolean?)
                        intent.putExtra("registration_model", null as Parcelable?)
                        activity.startActivityForResult(intent, 661)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                activity.hideLoading()
                val error = o.result?.error
                error?.let {
                    ErrorDialogHelper.showErrorDialog(activity, it)
                }
            }
            else -> {}
        }
    }
}
