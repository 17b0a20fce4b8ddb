/*
 * Lets the user enter a new vehicle's name and plate number in a data-bound form, checks them, and
 * registers the vehicle when a network is available. onCreate must run first, because it sets the
 * lateinit binding and view model that onSaveClick reads. The vehicle behind the form comes from
 * the binding's vehicle view model. Registration runs RegisterVehicleCoroutine inside a LiveData
 * that saveObserver watches. When the verify-progress callback fires, the activity returns
 * RESULT_OK with a redirect extra and its vehicle field, then finishes.
 */
package com.mall.onegalleface.view.parking

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.dialog.VerifyProgressDialog
import app.parking.model.VehicleModel
import app.ui.binding.VehicleFormBindingBase
import app.ui.callback.OnSaveClickListener
import app.payment2.VehicleViewModel
import app.parking.dialog.AddVehicleObserver
import app.games.detail.DetailViewModel
import app.games.detail.RegisterVehicleCoroutine
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class AddVehicleDetailActivity : BaseActivity(),
    OnSaveClickListener, VerifyProgressDialog.OnVerifyProgressListener {

    companion object {
        const val defaultCode = 0
    }

    var vehicle: VehicleModel? = null

    val saveObserver = AddVehicleObserver(this)

    lateinit var mBinding: VehicleFormBindingBase
    lateinit var mViewModel: DetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.requestCode = 43

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle_detail)

        mViewModel = ViewModelProvider(this).get(DetailViewModel::class.java)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // The activity itself fills the layout's contact view model variable; it is the
        // OnSaveClickListener the form works with.
        mBinding.setContactViewModel(this)

        // A fresh empty VehicleModel backs the form, and onSaveClick reads it back through
        // mBinding.vehicleViewModel to store the plate.
        mBinding.setVehicleViewModel(VehicleViewModel(VehicleModel()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onVerifyProgress() {
        val data = Intent().apply {
            putExtra("redirect", 4)
            // Carries whatever the vehicle field holds at this point, which may be null.
            putExtra("add_vehicle_detail_data", vehicle)
        }
        this.setResult(RESULT_OK, data)
        this.finish()
    }

    override fun onSaveClick(view: View) {
        // Hides the soft keyboard of the clicked view's window before any field error or toast
        // appears.
        view.also {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        val name = mBinding.firstInput.text.trim().toString()
        // Only leading and trailing spaces are trimmed before upper-casing with the default
        // locale, so " ab 12 " becomes "AB 12".
        val plateNumber = mBinding.secondInput.text
            .trim().toString().toUpperCase(Locale.getDefault())

        var hasError = false
        var focusView: View? = null

        // The checks run in order and only the first failure is flagged, so with both fields empty
        // only firstInput gets an error.
        when {
            TextUtils.isEmpty(name) -> {
                focusView = mBinding.firstInput
                focusView.error = getString(R.string.error_field_required)
                hasError = true
            }
            TextUtils.isEmpty(plateNumber) -> {
                focusView = mBinding.secondInput
                focusView.error = getString(R.string.error_field_required)
                hasError = true
            }
            // A plate number needs at least one letter and one digit.
            !plateNumber.matches("(.*[a-zA-Z].*)".toRegex())
                    || !plateNumber.matches("(.*[0-9].*)".toRegex()) -> {
                focusView = mBinding.secondInput
                // The plate text goes into the message as a format argument; "ABC" has no digit
                // and so fails with that text shown.
                focusView.error = getString(R.string.carplate_format_error, plateNumber)
                hasError = true
            }
        }

        if (hasError) {
            focusView?.requestFocus()
        } else {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means there is no active network, so the toast is shown and
            // nothing is sent.
            val netInfo = cm.activeNetworkInfo
            if (netInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
            if (netInfo != null) {
                // If the binding holds no vehicle, nothing happens and no loading indicator
                // appears.
                val vehicle = mBinding.vehicleViewModel?.vehicle
                if (vehicle != null) {
                    vehicle.plateNumber = plateNumber
                    this.showLoading()
                    // The builder's block starts once observe gives it an active observer. Its job
                    // is a child of the view model scope, so clearing mViewModel cancels it. Each
                    // click makes a new LiveData that shares saveObserver.
                    liveData(Dispatchers.Main + mViewModel.viewModelScope.coroutineContext) {
                        RegisterVehicleCoroutine(vehicle)
                    }.observe(this, saveObserver)
                }
            }
        }
    }
}
