/*
 * Collects a date of birth and submits it, with the phone number and token from the launching
 * intent, through DobValidateCoroutine; the results go to submitObserver. onCreate binds an
 * AddressFormViewModel to the layout and immediately starts DobAgeLimitCoroutine, whose emissions
 * go to initObserver. Both coroutines run on the IO dispatcher inside the ProfileViewModel's
 * viewModelScope. Pressing back discards the stored session and returns to LoginActivity instead
 * of the previous screen.
 */
package com.mall.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.core.user.form.AddressFormViewModel
import app.model.resource.Resource
import app.signup.DobRegisterDataObserver
import app.signup.DobRegisterStatusObserver
import app.storage.UserStore
import app.ui.binding2.ProfileDetailBinding
import app.ui.callback2.NextButtonListener
import app.user.viewmodel.DobAgeLimitCoroutine
import app.user.viewmodel.DobValidateCoroutine
import app.user.viewmodel.ProfileViewModel
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class DobRegisterActivity : BaseActivity(), NextButtonListener {
    private lateinit var mBinding: ProfileDetailBinding
    /**
     * This form holds the date value read on submit and receives the fragment manager for its
     * picker.
     */
    var dobForm: AddressFormViewModel? = null
    private var viewModel: ProfileViewModel? = null

    private var phoneNumber: String? = null
    private var token: String? = null

    /**
     * submitObserver handles the validation request from onNextClicked; initObserver handles the
     * age-limit load from onCreate.
     */
    private val submitObserver: Observer<Any> = DobRegisterStatusObserver(this)
    private val initObserver: Observer<Any> = DobRegisterDataObserver(this)

    /**
     * super is not called, so the default back handling never runs. Instead the stored user is
     * cleared, then LoginActivity is started and this activity finishes.
     */
    override fun onBackPressed() {
        UserStore.clearUser(this)
        // In SharedPreferences, putString with null removes the key, so token and refreshToken are
        // deleted in two separate edits.
        getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit()
            .putString("token", null).apply()
        getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit()
            .putString("refreshToken", null)
            .apply()
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dob_register)

        setMSubmitView(mBinding.valueView)

        // If either extra is missing or empty, submitting never sends a request.
        phoneNumber = intent?.getStringExtra("phone_number")
        token = intent?.getStringExtra("token")

        dobForm = AddressFormViewModel()
        dobForm?.picker = supportFragmentManager
        dobForm?.formState = this
        dobForm?.visibility = 18
        mBinding.setProfile(dobForm)

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // This load starts as soon as onCreate observes it, before any user input.
        viewModel?.let {
            liveData(
                it.viewModelScope.coroutineContext + Dispatchers.IO,
                block = DobAgeLimitCoroutine()
            ).observe(this, initObserver)
        }
    }

    override fun onNextClicked(view: View) {
        // The keyboard is hidden using the submit view's window token before validation runs.
        // DEFAULT_VALUE is zero, so no hide flags are passed.
        mBinding.valueView?.let { submitView ->
            val imms =
                submitView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imms.hideSoftInputFromWindow(submitView.windowToken, DEFAULT_VALUE)
        }

        var dobValue: String? = null

        // An empty value shows a toast and leaves dobValue null, which stops the request below.
        dobForm?.let { form ->
            if (!form.value.isNullOrEmpty()) {
                dobValue = form.value
            } else {
                Toast.makeText(
                    this,
                    this.getString(R.string.error_date_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The request needs all three values; the assertions further down rely on this guard.
        if (!dobValue.isNullOrEmpty() && !phoneNumber.isNullOrEmpty() && !token.isNullOrEmpty()) {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network only a toast is shown; the following check is its exact
            // opposite, so exactly one branch runs.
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
                // Loading is shown before the request starts; nothing here hides it again.
                showLoading()
                viewModel?.let {
                    liveData(
                        it.viewModelScope.coroutineContext + Dispatchers.IO,
                        block = DobValidateCoroutine(phoneNumber!!, token!!, dobValue!!)
                    ).observe(this, submitObserver)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This handles request code 6604 the same way the other screens do. Only a positive code that
     * differs from 6604 is passed back as this activity's result, and the activity finishes only
     * when "redirect_and_finish" is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 6604) {
            val redirectCode = if (data?.hasExtra("redirect") == true) {
                data.getIntExtra("redirect", DEFAULT_VALUE)
            } else if (data?.hasExtra("redirect_and_finish") == true) {
                data.getIntExtra("redirect_and_finish", DEFAULT_VALUE)
            } else {
                DEFAULT_VALUE
            }
            if (redirectCode > DEFAULT_VALUE && redirectCode != 6604) {
                setResult(Activity.RESULT_OK, data)
                if (data?.hasExtra("redirect_and_finish") == true) {
                    finish()
                }
            }
        }
    }
}
