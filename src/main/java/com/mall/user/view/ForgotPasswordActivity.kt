/*
 * Starts a forgotten-password flow by collecting a phone number and a selected country in an
 * AddressFormState. onCreate runs ForgotPasswordPrefixesCoroutine at once and sends its emissions
 * to submitObserver. onNextClicked sends the country's dial code and the number through
 * ForgotPasswordOtpCoroutine and routes the results to resultObserver. Both run on the IO
 * dispatcher in the HomeViewModel's viewModelScope. onActivityResult forwards qualifying redirect
 * results to the caller.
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
import app.base.BaseActivity
import app.core.user.form.AddressFormState
import app.model.ForgotPasswordResponseModel
import app.model.resource.Resource
import app.signup.ForgotPasswordListObserver
import app.signup.ForgotPasswordObserver
import app.ui.binding2.FormBindingBase
import app.ui.callback2.NextActionListener
import app.user.viewmodel.ForgotPasswordOtpCoroutine
import app.user.viewmodel.ForgotPasswordPrefixesCoroutine
import app.user.viewmodel.HomeViewModel
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class ForgotPasswordActivity : BaseActivity(), NextActionListener {
    lateinit var mBinding: FormBindingBase

    private var viewModel: HomeViewModel? = null

    var phoneForm: AddressFormState? = null

    /**
     * Despite the names, resultObserver receives the OTP request and submitObserver receives the
     * prefixes load started in onCreate.
     */
    private val resultObserver: Observer<Any> =
        ForgotPasswordObserver(this)
    private var submitObserver: Observer<Any> =
        ForgotPasswordListObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        phoneForm = AddressFormState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)
        // The form gets this activity as its selection state before being bound, so the layout
        // sees a fully set-up form.
        phoneForm?.let {
            it.selectedState = this
            mBinding.viewModel = it
        }

        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // This load begins as soon as the activity is created and is observed with its lifecycle.
        viewModel?.let {
            liveData(
                it.viewModelScope.coroutineContext + Dispatchers.IO,
                block = ForgotPasswordPrefixesCoroutine()
            ).observe(this, submitObserver)
        }
    }

    override fun onNextClicked(view: View) {
        var phoneNumber: String? = null
        phoneForm?.let {
            // Inside the else branch, searchText is always null or empty. So errorShown is always
            // set to true and the required-field error is always used; the zero alternative is
            // never reached.
            if(!it.searchText.isNullOrEmpty()) {
                phoneNumber = it.searchText
            } else {
                it.errorShown = it.searchText.isNullOrEmpty()
                it.optionsError.set(if (it.searchText.isNullOrEmpty()) R.string.error_field_required else 0)
            }
        }
        // A null country stops the request silently; unlike an empty number, it gets no error
        // message.
        val country = phoneForm?.selected
        if (!phoneNumber.isNullOrEmpty() && country != null) {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network means no connection: only a toast is shown, and the opposite
            // check below skips the request.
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
                showLoading()
                viewModel?.let {
                    // A null dial code is sent as an empty string. The number's assertion holds
                    // because of the guard above.
                    liveData(
                        it.viewModelScope.coroutineContext + Dispatchers.IO,
                        block = ForgotPasswordOtpCoroutine(country.dialCode ?: "", phoneNumber!!)
                    ).observe(this, resultObserver)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This handles request code 661 the same way the other screens do. The redirect code comes
     * from "redirect" or else "redirect_and_finish"; a positive code other than 661 is returned to
     * the caller. For example, redirect=5 sets the result but does not finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 661) {
            val redirectCode = if (data?.hasExtra("redirect") == true) {
                data.getIntExtra("redirect", DEFAULT_VALUE)
            } else if (data?.hasExtra("redirect_and_finish") == true) {
                data.getIntExtra("redirect_and_finish", DEFAULT_VALUE)
            } else {
                DEFAULT_VALUE
            }
            if (redirectCode > DEFAULT_VALUE && redirectCode != 661) {
                setResult(Activity.RESULT_OK, data)
                if (data?.hasExtra("redirect_and_finish") == true) {
                    finish()
                }
            }
        }
    }
}
