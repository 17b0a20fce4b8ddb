/*
 * Acts on the answer to an OTP check on the phone verification screen and picks the next screen
 * from the otp type carried in the response. Type 2 opens the new-password screen. Type 3 opens
 * either date-of-birth registration or the profile form. Type 4 returns RESULT_OK with a redirect
 * extra and closes the screen, and any other type does nothing. Errors hide loading and show the
 * error dialog; other statuses are ignored.
 */
package app.signup

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.response.model.TokenStatusResult
import app.model.resource.ResourceStatus
import app.model.ResponseValidateOtpModel
import app.auth.ErrorDialogHelper
import com.mall.user.view.CreateNewPasswordActivity
import com.mall.user.view.DobRegisterActivity
import com.mall.user.view.PhoneVerificationActivity
import com.mall.user.view.SignupProfileActivity
import com.onegalleface.ogf.R
import androidx.lifecycle.Observer

class PhoneVerificationObserver2(val activity: PhoneVerificationActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The value must be a ResponseValidateOtpModel, and a null or any other type makes this
        // cast throw.
        o as ResponseValidateOtpModel
        when (o.result?.status) {
            ResourceStatus.SUCCESS -> {
                when (o.otpType) {
                    // forgot password: continue to choosing a new password
                    2 -> {
                        // If data is not a TokenStatusResult, nothing is launched and this
                        // screen stays.
                        if (o.result?.data is TokenStatusResult) {
                            // Both the token and the activity's phone number must be non-empty,
                            // which is what lets the two !! below hold; if either is missing,
                            // nothing happens.
                            if (!(o.result?.data as TokenStatusResult).token.isNullOrEmpty() &&
                               !activity.phoneNumber.isNullOrEmpty()) {
                                val phoneNumber = activity.phoneNumber!!
                                val token = (o.result?.data as TokenStatusResult).token!!
                                val intent = Intent(activity, CreateNewPasswordActivity::class.java)
                                intent.putExtra("phone_number", phoneNumber)
                                intent.putExtra("token", token)
                                activity.startActivityForResult(intent, 6601)
                            }
                        }
                    }
                    // signup: continue to date of birth, or to the profile form without a token
                    3 -> {
                        if (o.result?.data is TokenStatusResult) {
                            // Only a true status with a non-empty token and a non-empty phone
                            // number goes to date of birth; anything else, including a false or
                            // null status, falls to the profile form.
                            if ((o.result?.data as TokenStatusResult).status == true &&
                               !(o.result?.data as TokenStatusResult).token.isNullOrEmpty() &&
                               !activity.phoneNumber.isNullOrEmpty()) {
                                val phoneNumber = activity.phoneNumber!!
                                val token = (o.result?.data as TokenStatusResult).token!!
                                val intent = Intent(activity, DobRegisterActivity::class.java)
                                intent.putExtra("phone_number", phoneNumber)
                                intent.putExtra("token", token)
                                activity.startActivityForResult(intent, 6604)
                            } else {
                                // Here the phone number may be null, and it is sent under the key
                                // phoneNumber, not the phone_number key used by the other branch.
                                val phoneNumber = activity.phoneNumber
                                val intent = Intent(activity, SignupProfileActivity::class.java)
                                intent.putExtra("phoneNumber", phoneNumber)
                                activity.startActivityForResult(intent, 6601)
                            }
                        }
                    }
                    // phone number change confirmed
                    4 -> {
                        Toast.makeText(activity,
                                activity.getString(R.string.change_phone_number_successfully),
                                Toast.LENGTH_SHORT).show()
                        // The caller receives 522 under redirect_and_finish, and setResult has to
                        // come before finish for that result to reach the caller.
                        val intent = Intent()
                                .putExtra("redirect_and_finish", 522)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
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
