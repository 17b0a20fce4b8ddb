/*
 * Acts on the result of a signup request. When the response holds a ResultModel whose result is
 * true, it opens phone verification with request code 662, passing the full number, the activity's
 * otp type and a RequestRegistration built from that number and the password. Errors hide loading
 * and show the error dialog, and other statuses do nothing.
 */
package app.signup

import android.content.Intent
import app.response.model.ResultModel
import app.model.request.RequestRegistration
import app.model.resource.ResourceStatus
import app.model.ResponseSignupModel
import app.auth.ErrorDialogHelper
import com.mall.user.view.PhoneVerificationActivity
import com.mall.user.view.SignupActivity
import androidx.lifecycle.Observer

class SignupObserver(val activity: SignupActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        o as ResponseSignupModel
        when (o.result?.status) {
            ResourceStatus.SUCCESS -> {
                activity.hideLoading()
                if (o.result?.data is ResultModel) {
                    if ((o.result?.data as ResultModel).result) {
                        val otpType = activity.otpType
                        // The prefix and number are joined twice, once for the RequestRegistration
                        // and once for the phone_number extra, so both carry the same string, for
                        // example "+1" and "555" giving "+1555".
                        val registrationModel = RequestRegistration(o.prefix + o.phoneNumber, o.password)
                        val phoneNumber = o.prefix + o.phoneNumber
                        val isMigrated: Boolean? = false
                        val intent = Intent(activity, PhoneVerificationActivity::class.java)
                        intent.putExtra("phone_number", phoneNumber)
                        intent.putExtra("otp_type", otpType)
                        intent.putExtra("is_migrated_user", isMigrated)
                        intent.putExtra("registration_model", registrationModel)
                        activity.startActivityForResult(intent, 662)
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
