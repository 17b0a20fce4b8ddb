/*
 * Runs the sign-up screen: onCreate builds a form state bound to the layout, sets up a consent
 * line with four tappable terms links, and starts observing dialling prefixes from the view model.
 * When onNextClicked fires, the form fields are checked in a fixed order. If every check passes
 * and the consent box is ticked, onRegister checks connectivity and asks the view model for a
 * signup OTP, whose result goes to registerObserver. Tapping sign in opens the login screen for a
 * result, and onActivityResult can hand a redirect from it back to this screen's caller.
 */
package com.mall.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.auth.PasswordValidatorKt.isValidPassword
import app.ui.binding2.SignUpBinding
import app.ui.callback2.SignInListener
import app.core.user.form.BillingFormState
import app.model.ResponseSignupModel
import app.signup.EvoucherTermsSpan
import app.signup.MobileAppTermsSpan
import app.signup.PrivacyPolicySpan
import app.signup.RewardProgrammeTermsSpan
import app.signup.SignupListObserver
import app.signup.SignupObserver
import app.user.viewmodel.SearchViewModel
import app.user.viewmodel.getPrefixes
import app.user.viewmodel.requestOtpSignup
import com.onegalleface.ogf.R

/**
 * Implements SignInListener, whose onNextClicked and onSignInClicked callbacks drive submission
 * and the login hand-off.
 */
class SignupActivity : BaseActivity(), SignInListener {

    companion object{
        // The sign-in screen reports back under the same code as phone verification, so a
        // completed sign-in is passed up and closes this screen too.
        const val loginRequestCode = 662
    }

    /**
     * Assigned in onCreate; onNextClicked returns early if it is still null and otherwise
     * dereferences it with !!.
     */
    var signupForm: BillingFormState? = null

    lateinit var mBinding: SignUpBinding
    private var viewModel21: SearchViewModel? = null
    /**
     * Copied into the form's errorVisibilityFlag in onCreate, and any nonzero value makes the form
     * section visible.
     */
    private var registerType: Int = 0
    /**
     * Forwarded unchanged to requestOtpSignup; it is 1 when the launching intent has no otp_type
     * extra.
     */
    var otpType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        otpType = intent.getIntExtra("otp_type", 1)
        registerType = intent.getIntExtra("register_type", 0)
        setMSubmitView(mBinding.signUpButton)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_white)

        signupForm = BillingFormState().apply {
            state = this@SignupActivity
            this.passwordIndicator = mBinding.passwordCheckingIndicator?.apply { inflateBinding() }
        }

        val prefix = getString(R.string.sign_up_msg)
        val eVoucher = getString(R.string.e_voucher_terms)
        val tnc = getString(R.string.terms_and_conditions)
        val and = getString(R.string.and)
        val privacyPolicy = getString(R.string.privacy_policy)

        // Each run block records the length before and after appending a phrase and spans exactly
        // that range, so the comma separators appended afterwards stay outside the link.
        val title = SpannableStringBuilder(prefix).append(' ')
            .run {
                val start = length
                append(getString(R.string.reward_programme)).append(" ")
                append(tnc)
                val end = length
                setSpan(RewardProgrammeTermsSpan(this@SignupActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(", ")
            }
            .run {
                val start = length
                append("App").append(" ")
                append(tnc)
                val end = length
                setSpan(MobileAppTermsSpan(this@SignupActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(", ")
            }
            .run {
                val start = length
                append(eVoucher)
                val end = length
                setSpan(EvoucherTermsSpan(this@SignupActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(", ")
            }
            .append(and).append(" ")
            .run {
                val start = length
                append(privacyPolicy)
                val end = length
                setSpan(PrivacyPolicySpan(this@SignupActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(".")
            }
        mBinding.titleText.apply {
            text = title
            // Without LinkMovementMethod the clickable spans would still render, but taps on them
            // would not be dispatched to the spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        signupForm!!.errorVisibilityFlag = registerType
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the section is shown only for a
        // nonzero register type.
        signupForm!!.visibility = if (registerType != 0) 0 else 8

        viewModel21 = ViewModelProvider(this).get(SearchViewModel::class.java).apply {
            getPrefixes().observe(this@SignupActivity, requestObserver)
        }
    }


    /**
     * Property initializers run at construction, before onCreate, so requestObserver is already
     * set when onCreate subscribes it to the prefix list.
     */
    private val registerObserver = SignupObserver(this)

    private val requestObserver = SignupListObserver(this)

    override fun onNextClicked(view: View) {
        if (signupForm == null) return

        val passwordView: View? = mBinding.confirmPasswordInput
        val memberView: View? = mBinding.passwordInput
        val phoneView: View? = mBinding.nameInput
        val isChecked = mBinding.rememberCheckBox.isChecked

        // Passes only when password and name are non-empty, name satisfies isValidPassword, email
        // equals name, a region is chosen and the consent box is ticked. The form's password value
        // is then sent as the phone number and its name value as the password, with the region's
        // dial code as the prefix.
        if (!signupForm!!.password.isNullOrEmpty() && signupForm!!.selectedRegion != null &&
                !signupForm!!.name.isNullOrEmpty() && isValidPassword(signupForm!!.name!!) && !signupForm!!.email.isNullOrEmpty() && signupForm!!.name.equals(signupForm!!.email) &&
                isChecked) {
            val prefix: String = signupForm!!.selectedRegion?.dialCode.toString()
            val phone: String = signupForm!!.password!!
            val password: String = signupForm!!.name!!
            onRegister(ResponseSignupModel(null, prefix, phone, password))

        } else if (signupForm!!.password.isNullOrEmpty()) {
            signupForm!!.nameError.h(R.string.error_field_required)
            passwordView?.requestFocus()
        } else if (signupForm!!.name.isNullOrEmpty()) {
            signupForm!!.textError.h(R.string.error_field_required)
            memberView?.requestFocus()
        } else if (!isValidPassword(signupForm!!.name!!)) {
            signupForm!!.textError.h(R.string.password_format_error)
            memberView?.requestFocus()
        } else if (signupForm!!.email.isNullOrEmpty()) {
            signupForm!!.regionError.h(R.string.error_field_required)
            phoneView?.requestFocus()
        } else if (!signupForm!!.name.equals(signupForm!!.email)) {
            signupForm!!.regionError.h(R.string.error_match_password)
            phoneView?.requestFocus()
        } else if (signupForm!!.selectedRegion == null) {
            Toast.makeText(this, R.string.error_prefix_empty, Toast.LENGTH_SHORT).show()
        } else if (!isChecked) {
            Toast.makeText(this, R.string.error_agree_consent, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRegister(data: ResponseSignupModel?) {
        if (data != null) {
            // Returns the active network or null, showing the no-connection toast in the null case
            // so the caller only needs the null check.
            fun hasNetwork(): NetworkInfo? {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo

                if (networkInfo == null) {
                    Toast.makeText(this@SignupActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                }

                return networkInfo
            }
            if (hasNetwork() != null) {
                // The loading indicator is shown before the request is made, and registerObserver
                // receives whatever the returned value emits. If viewModel21 is null, no request
                // follows.
                showLoading()
                viewModel21?.let {
                    it.requestOtpSignup(
                            prefix = data.prefix,
                            phoneNumber = data.phoneNumber,
                            otpType = otpType,
                            password = data.password
                    ).observe(this, registerObserver)

                }
            }

        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSignInClicked(view: View) {
        val intent = Intent(this, LoginActivity::class.java)
        startActivityForResult(intent, loginRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 662 is loginRequestCode, so only successful results from the login screen are handled
        // here.
        if (requestCode == 662 && resultCode == Activity.RESULT_OK) {
            // The redirect extra wins over redirect_and_finish when both are present. For example,
            // redirect=5 alone forwards the data and keeps this screen open, whereas
            // redirect_and_finish=5 forwards it and closes the screen.
            val queueId = if (data?.hasExtra("redirect") == true) data.getIntExtra("redirect", 0)
            else if(data?.hasExtra("redirect_and_finish") == true) data.getIntExtra("redirect_and_finish", 0)
            else 0
            // A queue id of 0, or one equal to the login code, is not forwarded. finish runs
            // whenever redirect_and_finish is present, even if the id itself came from redirect.
            if (queueId > 0 && queueId != 662) {
                setResult(Activity.RESULT_OK, data)
                if(data?.hasExtra("redirect_and_finish") == true){
                    finish()
                }
            }
        }
    }

}
