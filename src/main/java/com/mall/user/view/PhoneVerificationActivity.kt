/*
 * Handles entry and checking of a six-digit SMS passcode, using PhoneVerificationViewModel to
 * request and verify OTPs. onCreate reads the phone number, OTP type, migrated flag and
 * registration request from the intent. It then binds a ContactFormViewModel whose listener is
 * this activity, starts the SMS User Consent flow and registers smsReceiver. When the receiver
 * gets a consent intent, it launches smsConsentLauncher, which copies the first six digits of the
 * message into the form. onVerifyClicked chooses the request by otpType: type 1 verifies a
 * registration, and types 2 to 4 validate the code against phoneNumber. Each result goes to its
 * own observer.
 */
package com.mall.user.view

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.request.RequestRegistration
import app.signup.PhoneVerificationObserver
import app.signup.PhoneVerificationObserver2
import app.signup.PhoneVerificationResultObserver
import app.storage.DeviceIdStore
import app.ui.binding2.VerificationBinding
import app.ui.callback2.OtpActionListener
import app.user.viewmodel.PhoneVerificationViewModel
import app.core.user.form.ContactFormViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers
import java.util.regex.Pattern

class PhoneVerificationActivity : BaseActivity(), OtpActionListener {

    lateinit var binding: VerificationBinding
    var bindingModel: ContactFormViewModel? = null
    var verificationViewModel: PhoneVerificationViewModel? = null
    var phoneNumber: String? = null
    /**
     * Stays -1 without the "otp_type" extra. That value matches no branch in onVerifyClicked, so
     * verifying then only checks the code length.
     */
    var otpType = -1
    /**
     * When true, both back and the up button are blocked, and the up arrow is hidden.
     */
    var isMigratedUser = false
    var registrationModel: RequestRegistration? = null
    val phoneUpdateObserver = PhoneVerificationObserver2(this)
    val verifyObserver = PhoneVerificationObserver(this)
    val resendObserver = PhoneVerificationResultObserver(this)

    companion object {
    }

    /**
     * Migrated users cannot leave this screen with back; the call is silently ignored.
     */
    override fun onBackPressed() {
        if (!isMigratedUser) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification)
        intent?.also {
            phoneNumber = it.getStringExtra("phone_number")
            otpType = it.getIntExtra("otp_type", -1)
            isMigratedUser = it.getBooleanExtra("is_migrated_user", false)
            registrationModel = it.getParcelableExtra("registration_model")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(!isMigratedUser)
        toolbar?.setNavigationIcon(R.drawable.back_white)


        val formViewModel = ContactFormViewModel()
        formViewModel.listener = this
        bindingModel = formViewModel

        binding.setViewModel(bindingModel)

        verificationViewModel = ViewModelProvider(this).get(PhoneVerificationViewModel::class.java)
        val mClient = SmsRetriever.getClient(this)
        // A null sender lets the consent prompt match an SMS from any number.
        mClient.startSmsUserConsent(null)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits the broadcasts this receiver accepts to senders holding that
        // permission.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

        // For migrated users, an OTP is requested as soon as the screen opens, without waiting for
        // a resend click.
        if (isMigratedUser && !phoneNumber.isNullOrEmpty()) {
            verificationViewModel?.requestOtp(phoneNumber!!, otpType)
                ?.observe(this@PhoneVerificationActivity, resendObserver)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as registerForActivityResult requires.
     */
    val smsConsentLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // create launcher process for every time we need to SMS auto fill result
            if (result.resultCode == RESULT_OK) {
                // Get SMS message content
                val data: Intent = result.data ?: return@registerForActivityResult
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The first run of six digits is taken: "Code 123456" gives "123456", and
                // "1234567" also gives "123456".
                val pattern = Pattern.compile("\\d{6}")
                val matcher = pattern.matcher(message)
                if (matcher.find()) {
                    matcher.group(0)?.also { code ->
                        bindingModel?.setPasscodeFromSms(code)
                    }
                } else {
                    Toast.makeText(this, R.string.error_otp_read, Toast.LENGTH_LONG).show()
                }
            }
        }

    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // Both non-null assertions throw if the broadcast lacks extras or a status.
                val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                when (smsRetrieverStatus!!.statusCode) {
                    // Only SUCCESS is handled; any other status, such as a timeout, is dropped
                    // without feedback.
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
                        try {
                            smsConsentLauncher.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            // no activity can show the consent screen; ignored
                        }
                    }
                }
            }
        }
    }

    override fun onResendClicked(view: View) {
        val mClient = SmsRetriever.getClient(this)
        // Consent listening is restarted before a new code is requested, so the resent SMS can be
        // offered too.
        mClient.startSmsUserConsent(null)
        // The registration path is used only when both its phone number and password are
        // non-empty. Otherwise phoneNumber is used, and with neither no request is made.
        if (registrationModel != null && !registrationModel?.phoneNumber.isNullOrEmpty() && !registrationModel?.password.isNullOrEmpty()) {
            verificationViewModel?.requestOtp(registrationModel?.phoneNumber!!, otpType)
                ?.observe(this@PhoneVerificationActivity, resendObserver)
        } else if (!phoneNumber.isNullOrEmpty()) {
            verificationViewModel?.requestOtp(phoneNumber!!, otpType)
                ?.observe(this@PhoneVerificationActivity, resendObserver)
        }
    }

    override fun onVerifyClicked(view: View?) {
        val passCode = bindingModel?.let {
            // The joined code must be exactly six characters; otherwise a toast is shown and
            // passCode is null, so no request follows.
            if (it.joinAddress().length == 6) {
                it.joinAddress()
            } else {
                Toast.makeText(this, getString(R.string.error_otp_empty), Toast.LENGTH_SHORT).show()
                null
            }
        }

        // Type 1 also needs registrationModel; if it is null while the network is up, nothing is
        // sent and no message is shown.
        if (passCode != null && otpType == 1) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
            if (activeNetwork != null && registrationModel != null) {
                val deviceId = DeviceIdStore.getDeviceId(this)
                verificationViewModel?.also { viewModel ->
                    val model = registrationModel!!
                    // Falls back to an empty string if no token was stored.
                    val firebaseToken = getSharedPreferences(
                        "my_prefs.xml",
                        Context.MODE_PRIVATE
                    ).getString("firebaseToken", "")
                    liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                        val data =
                            viewModel.verifyRegistration(deviceId, firebaseToken, model, passCode)
                        emit(data)
                    }.observe(this@PhoneVerificationActivity, verifyObserver)
                }

            }
        } else if (passCode != null && (otpType == 2 ||
                    otpType == 3 || otpType == 4)
        ) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
            if (activeNetwork != null && !phoneNumber.isNullOrEmpty()) {
                verificationViewModel?.also { viewModel ->
                    val number = phoneNumber!!
                    // The number and type are copied to locals, so the coroutine uses the values
                    // from the moment of the click.
                    val type = otpType
                    liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                        val data = viewModel.validateOtp(type, number, passCode)
                        emit(data)
                    }.observe(this@PhoneVerificationActivity, phoneUpdateObserver)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 6601 and 6604 are handled; all others just reach the superclass.
        if (requestCode == 6601 || requestCode == 6604) {
            if (resultCode == RESULT_OK) {
                // redirect
                var redirectRequestCode = 0
                if (data?.hasExtra("redirect") == true) {
                    redirectRequestCode = data.getIntExtra("redirect", 0)
                } else if (data?.hasExtra("redirect_and_finish") == true) {
                    redirectRequestCode = data.getIntExtra("redirect_and_finish", 0)
                }

                if (redirectRequestCode > 0) {
                    // Redirect codes equal to 664 are not forwarded; the "redirect_and_finish"
                    // check also applies when both extras are present.
                    if (redirectRequestCode != 664) {
                        setResult(RESULT_OK, data)
                        if (data?.hasExtra("redirect_and_finish") == true) {
                            finish()
                        }
                    }
                }
            }
        }

    }

    override fun onChangePhoneNumberClicked(view: View){
        // Closes this screen without setting a result.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button goes through onBackPressed, so the migrated-user block applies
                // here too; true is returned even when nothing happens.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
