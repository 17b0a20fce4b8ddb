/*
 * Edits an existing vehicle passed in the "data" extra: the user can save a changed name or delete
 * the vehicle from the options menu. onCreate reads the vehicle and the parent request code from
 * the intent. It also hands the layout's progress views to BaseActivity and binds a
 * VehicleViewModel around the vehicle. Saving checks only the name field. If there is a network,
 * it runs UpdateVehicleCoroutine with the bound vehicle's id and name, and updateObserver observes
 * the result. Deleting asks for confirmation in an AlertDialog whose OK button hands off to
 * EditVehicleDeleteListener.
 */
package com.mall.onegalleface.view.parking

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.parking.model.VehicleModel
import app.ui.binding.FormBinding
import app.ui.callback.OnSaveClickListener
import app.payment2.VehicleViewModel
import app.parking.dialog.EditVehicleDeleteListener
import app.parking.dialog.EditVehicleDeleteObserver
import app.parking.dialog.EditVehicleUpdateObserver
import app.games.detail.HomeViewModel
import app.games.detail.UpdateVehicleCoroutine
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class EditVehicleDetailActivity : BaseActivity(), OnSaveClickListener {

    companion object {
        const val defaultCode = 0
    }

    var vehicle: VehicleModel? = null
    /**
     * Starts at defaultCode (0). It becomes null only if the activity has no intent.
     */
    var parentRequestCode: Int? = defaultCode

    val updateObserver = EditVehicleUpdateObserver(this)
    val deleteObserver = EditVehicleDeleteObserver(this)

    lateinit var mBinding: FormBinding
    lateinit var mViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.requestCode = 45

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_vehicle_detail)

        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        val data = intent
        // Without a "data" extra the vehicle stays null, so the bound view model wraps null and
        // the delete menu does nothing.
        if (data != null && data.hasExtra("data")) {
            vehicle = data.getParcelableExtra("data")
        }
        // getIntExtra falls back to defaultCode when the extra is missing.
        parentRequestCode = data?.getIntExtra("data_parent_request_code", defaultCode)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // mLoading and mSubmitView are set here, before onSaveClick can call showLoading.
        mLoading = mBinding.progressBar

        mSubmitView = mBinding.progressContainer

        // The layout's reservation variable holds the view model, and onSaveClick reads the
        // vehicle back from it.
        mBinding.setReservation(VehicleViewModel(vehicle))

        // The activity fills the profile variable; it is the OnSaveClickListener for the form.
        mBinding.setProfile(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_vehicle_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                true
            }
            R.id.action_delete -> {
                // Handle item selection.
                val vehicle = vehicle
                if (vehicle != null) {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.delete_vehicle_message)
                        .setTitle(vehicle.plateNumber)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(
                            android.R.string.ok,
                            EditVehicleDeleteListener(this, vehicle)
                        )
                        .show()
                }
                // The event is consumed even when there is no vehicle and no dialog appears.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveClick(view: View) {
        view.also {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        var hasError = false
        var focusView: View? = null

        // Only the name is validated; input of only spaces, such as "   ", trims to empty and is
        // flagged.
        when {
            TextUtils.isEmpty(mBinding.nameInput.text.trim().toString()) -> {
                focusView = mBinding.nameInput
                focusView.error = getString(R.string.error_field_required)
                hasError = true
            }
        }

        if (hasError) {
            focusView?.requestFocus()
        } else {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
            if (netInfo != null) {
                val vehicle = mBinding.reservation?.vehicle
                if (vehicle != null) {
                    // Currently only allow user to update the name.
                    val _vehicleId = vehicle.userVehicleId
                    val _name = vehicle.name
                    this.showLoading()
                    // Each save makes a new LiveData whose job is a child of the view model scope.
                    // All of them report to the one updateObserver.
                    liveData(Dispatchers.Main + mViewModel.viewModelScope.coroutineContext) {
                        UpdateVehicleCoroutine(_vehicleId, _name)
                    }.observe(this, updateObserver)
                }
            }
        }
    }
}
