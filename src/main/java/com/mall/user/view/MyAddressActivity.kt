/*
 * Shows an address form prefilled from the user cached as JSON in shared preferences, and saves
 * the address through OrderViewModel. onCreate reads the launch extras, builds the
 * PostcodeFormViewModel that the layout binds to, and starts loading addresses. After that, the
 * form calls onPhoneNumberChanged on each postcode edit and onNextClicked on submit. Each server
 * call runs in a liveData block on the view model's scope with the IO dispatcher, and its emitted
 * result goes to one of the observer fields built with this activity. onActivityResult passes
 * redirect results for request 6603 back to the caller.
 */
package com.mall.user.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.AddressModel
import app.model.member.UserModel
import app.signup.AddressFinishObserver
import app.signup.AddressListObserver
import app.signup.AddressPostalCodeObserver
import app.signup.AddressResultObserver
import app.storage.GsonHolder
import app.ui.binding2.AddressFormBinding
import app.ui.callback2.PhoneNextListener
import app.core.user.form.PostcodeFormViewModel
import app.user.viewmodel.OrderViewModel
import app.user.viewmodel.loadAddress
import app.user.viewmodel.updateAddress
import app.user.viewmodel.validatePostcode
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class MyAddressActivity : BaseActivity(), PhoneNextListener {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: AddressFormBinding
    var bindingModel: PostcodeFormViewModel? = null
    var orderViewModel: OrderViewModel? = null
    var isFirstUpdateProfile = false
    /**
     * Defaults to true and can be switched off by the "need_validate_postcode" extra; when false,
     * postcode edits start no request.
     */
    var needValidatePostcode = true
    var nextScreenCode = 342
    var user: UserModel? = null
    val saveAddressObserver = AddressResultObserver(this)
    val addressUpdateObserver = AddressFinishObserver(this)
    val postcodeObserver = AddressPostalCodeObserver(this)
    var loadAddressObserver = AddressListObserver(this)
    /**
     * Holds the most recent validation LiveData so the next edit can detach postcodeObserver from
     * it.
     */
    private var postcodeLiveData: LiveData<*>? = null

    companion object{
        /**
         * Serves as the default when a redirect extra is missing and as the bound: only codes
         * above it are forwarded.
         */
        const val NO_RESULT = 0
    }

    /**
     * Form callback whose argument is the postcode. Each call starts a new liveData block and moves
     * postcodeObserver to it, so only the latest edit delivers a result.
     */
    override fun onPhoneNumberChanged(postcode: String) {
        if (needValidatePostcode) {
            orderViewModel?.also { viewModel ->
                postcodeLiveData?.removeObserver(postcodeObserver)
                // The liveData builder runs its block once the observe call below makes it active,
                // off the main thread because of Dispatchers.IO.
                postcodeLiveData = liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                    val data = viewModel.validatePostcode(postcode)
                    emit(data)
                }.also { it.observe(this@MyAddressActivity, postcodeObserver) }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_address)
        setMSubmitView(binding.titleView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)
        intent?.also {
            isFirstUpdateProfile = it.getBooleanExtra("is_first_update_profile", false)
            nextScreenCode = it.getIntExtra("next_screen_code", 342)
            needValidatePostcode = it.getBooleanExtra("need_validate_postcode", true)
        }
        val sp = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val cacheUser = sp.getString("user", "")
        // An empty cache gives an empty string here; if parsing yields null, the prefill below is
        // skipped and the form is given a null user.
        user = GsonHolder.gson.fromJson(cacheUser, UserModel::class.java)
        user?.also { userModel ->
            // first profile update with a Singapore number: prefill a default address
            if( (userModel.address?.postalCode.isNullOrEmpty()) && isFirstUpdateProfile ) {
                user?.phoneNumber?.also {
                    if( it.startsWith("+65") ) {
                        // When userModel.address itself is null, the check above passes but these
                        // safe calls write nothing.
                        userModel.address?.street1 = "10 Example Road"
                        userModel.address?.postalCode = "100001"
                    }
                }
            }
        }
        val formViewModel = PostcodeFormViewModel()
        // The form holds the whole UserModel; onNextClicked later reads its nested address.
        formViewModel.address = user
        formViewModel.nextListener = this@MyAddressActivity
        bindingModel = formViewModel

        binding.setViewModel(bindingModel)
        // ViewModelProvider returns the same OrderViewModel for this activity across configuration
        // changes.
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        orderViewModel?.also { viewModel ->
            liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                val data = viewModel.loadAddress()
                emit(data)
            }.observe(this@MyAddressActivity, loadAddressObserver)
        }
    }

    override fun onNextClicked(view: View) {

        var address: AddressModel? = null
        bindingModel?.also { viewModel ->
            val addressReq = viewModel.address?.address
            // Only one error is flagged per click. With both fields empty, only postcodeError is
            // set; with postcode "100001" and an empty street, the third branch sets streetError.
            if (!addressReq?.postalCode.isNullOrEmpty() && !addressReq?.street1.isNullOrEmpty()) {
                address = addressReq
            } else if (addressReq?.postalCode.isNullOrEmpty()) {
                viewModel.postcodeError.set(R.string.error_field_required)
                viewModel.postcodeChanged = true
            } else if (addressReq?.street1.isNullOrEmpty()) {
                viewModel.streetError.set(R.string.error_field_required)
                viewModel.streetChanged = true
            }
        }
        // address stays null whenever a field is missing, so no request is sent.
        address?.also { addressReq ->
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // Without an active network, only a toast is shown and showLoading is not called.
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
            if (activeNetwork != null) {
                showLoading()
                orderViewModel?.also { viewModel ->
                    liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                        val data = viewModel.updateAddress(addressReq)
                        emit(data)
                    }.observe(this@MyAddressActivity, saveAddressObserver)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6603) {
            if (resultCode == RESULT_OK) {
                // redirect
                var redirectRequestCode = NO_RESULT
                // "redirect" wins when both extras are present. The finish check below still sees
                // "redirect_and_finish", so with both extras the result is forwarded and the
                // activity closes.
                if (data?.hasExtra("redirect") == true) {
                   redirectRequestCode = data.getIntExtra("redirect", NO_RESULT)
                } else if (data?.hasExtra("redirect_and_finish") == true) {
                   redirectRequestCode = data.getIntExtra("redirect_and_finish", NO_RESULT)
                }

                if(redirectRequestCode > NO_RESULT) {
                    // A redirect code equal to 6603 is not forwarded.
                    if(redirectRequestCode != 6603) {
                        setResult(RESULT_OK, data)
                        if (data?.hasExtra("redirect_and_finish") == true) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes the screen without setting a result.
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
