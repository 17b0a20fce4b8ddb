/*
 * Lets the user set a new password after a reset, using a phone number and token taken from the
 * launching intent. onCreate wires the data-binding layout, a PasswordFormViewModel with its
 * strength indicator, and an activity-scoped AccountViewModel. onNextClicked validates both
 * password fields on the form and sets field errors on failure. When all values are present and a
 * network is active, it runs ResetPasswordCoroutine on the IO dispatcher and feeds its emissions
 * to resetObserver. onActivityResult passes qualifying redirect results from a launched screen
 * back to this activity's caller.
 */
package com.mall.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.auth.PasswordValidatorKt.isValidPassword
import app.base.BaseActivity
import app.core.user.form.PasswordFormViewModel
import app.model.resource.Resource
import app.signup.CreateNewPasswordObserver
import app.ui.binding2.PasswordChangeBindingBase
import app.ui.callback2.NextClickListener
import app.user.viewmodel.AccountViewModel
import app.user.viewmodel.ResetPasswordCoroutine
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class CreateNewPasswordActivity : BaseActivity(), NextClickListener {
    private lateinit var mBinding: PasswordChangeBindingBase
    private var passwordForm: PasswordFormViewModel? = null
    private var viewModel: AccountViewModel? = null

    private var phoneNumber: String? = null
    private var token: String? = null

    /**
     * One observer instance is built with this activity and reused for every reset request's
     * LiveData.
     */
    private var resetObserver: Observer<Any> = CreateNewPasswordObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_password)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)

        setMSubmitView(mBinding.submitButton)

        passwordForm = PasswordFormViewModel()
        // The indicator's rule views are inflated before the form takes it, since checkPassword
        // needs them.
        mBinding.passwordIndicator.inflateBinding()
        passwordForm?.passwordIndicator = mBinding.passwordIndicator
        passwordForm?.passwordState = this
        mBinding.viewModel = passwordForm

        // The extras are read once here. If either is missing or empty, onNextClicked still
        // validates the fields but never sends a request.
        phoneNumber = intent?.getStringExtra("phone_number")
        token = intent?.getStringExtra("token")

        // The provider is scoped to this activity, so the view model and the viewModelScope that
        // the request runs in survive configuration changes.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun onNextClicked(view: View?) {
        // This stays null unless every check below passes, and the request guard further down
        // depends on that.
        var password: String? = null

        passwordForm?.also {
            val confirmPasswordView = mBinding.confirmPasswordInput
            val newPasswordView = mBinding.newPasswordInput

            val enteredPassword = it.password
            val confirmPassword = it.confirmPassword

            // A password is accepted only when both fields are non-empty, the new one passes
            // isValidPassword, and both are equal.
            if (!enteredPassword.isNullOrEmpty() && isValidPassword(enteredPassword) && !confirmPassword.isNullOrEmpty() && enteredPassword.equals(confirmPassword)) {
                password = enteredPassword
            } else if (enteredPassword.isNullOrEmpty()) {
                it.passwordError.set(R.string.error_field_required)
                newPasswordView.requestFocus()
            } else if (isValidPassword(enteredPassword)) {
                if (confirmPassword.isNullOrEmpty()) {
                    it.confirmError.set(R.string.error_field_required)
                    confirmPasswordView.requestFocus()
                } else if (!enteredPassword.equals(confirmPassword)) {
                    it.confirmError.set(R.string.error_match_password)
                    confirmPasswordView.requestFocus()
                }
            } else {
                it.passwordError.set(R.string.password_format_error)
                newPasswordView.requestFocus()
            }
        }

        // If any value is missing, the method ends here without a request. Field errors may
        // already be set, but nothing is set when only the extras are missing.
        if (!phoneNumber.isNullOrEmpty() && !token.isNullOrEmpty() && !password.isNullOrEmpty()) {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network means no connection: a toast is shown, and the mutually
            // exclusive check below skips the request.
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                Toast.makeText(
                    this,
                    this.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            if (networkInfo != null) {
                // Loading is shown before the request, and nothing in this method hides it.
                showLoading()
                viewModel?.let {
                    // Each click builds a new LiveData whose block starts when observed with this
                    // lifecycle. The non-null assertions hold because of the guard above.
                    liveData(
                        it.viewModelScope.coroutineContext + Dispatchers.IO,
                        block = ResetPasswordCoroutine(
                            phoneNumber!!,
                            password!!,
                            token!!
                        )
                    ).observe(this, resetObserver)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation goes through the back-pressed dispatcher, so it behaves like a
                // system back press.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Zero is both the fallback when no redirect extra exists and the bound a redirect code
         * must exceed.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * "redirect" is read before "redirect_and_finish". For example, redirect_and_finish=3 sets the
     * result and finishes, while redirect=6602 or 0 is ignored. If both extras exist, the code
     * comes from "redirect", yet finish still runs because only the presence of
     * "redirect_and_finish" is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 6602) {
            val redirectCode = if (data?.hasExtra("redirect") == true) {
                data.getIntExtra("redirect", DEFAULT_VALUE)
            } else if (data?.hasExtra("redirect_and_finish") == true) {
                data.getIntExtra("redirect_and_finish", DEFAULT_VALUE)
            } else {
                DEFAULT_VALUE
            }
            if (redirectCode > DEFAULT_VALUE && redirectCode != 6602) {
                setResult(Activity.RESULT_OK, data)
                if (data?.hasExtra("redirect_and_finish") == true) {
                    finish()
                }
            }
        }
    }
}
