/*
 * Shows one vehicle's parking details in a list, refreshes them from the server, and sends the
 * user on to payment, editing or deletion. onCreate reads the vehicle from the intent and builds
 * list items: an EmptyPaymentItem, a VehicleHeaderItem and, when the status is 1 and there is a
 * charge property, a PendingPaymentItem. It sets a title from status and isParked, then fetches
 * the vehicle with GetParkingVehicleCoroutine, which vehicleObserver observes. Results from child
 * screens arrive in onRedirect and set dataChanged, which makes onBackPressed return RESULT_OK
 * instead of a plain back. A tap on the header opens EditVehicleDetailActivity, and the
 * make-payment button branches on status and charge.
 */
package com.mall.onegalleface.view.parking

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.UtilsKt.showToast
import app.parking.model.VehicleModel
import app.ui.binding.ActivityParkingDetailBinding
import app.ui.callback.OnMakePaymentClickListener
import app.parking.items.EmptyPaymentItem
import app.parking.items.PendingPaymentItem
import app.parking.items.VehicleHeaderItem
import app.parking.dialog.ParkingDeleteObserver
import app.parking.dialog.ParkingDetailCloseListener
import app.parking.dialog.ParkingDetailDeleteListener
import app.parking.dialog.ParkingDetailObserver
import app.games.detail.SearchViewModel
import app.games.detail.GetParkingVehicleCoroutine
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class ParkingDetailActivity : BaseActivity(),
    OnMakePaymentClickListener, VehicleHeaderItem.VehicleClickListener {

    companion object {
        const val defaultCode = 0
    }

    var vehicle: VehicleModel? = null

    val adapter = f<h_2>()

    val itemAdapter = l_2()

    /**
     * The header item is kept so that onRedirect can give it an updated vehicle.
     */
    var vehicleDetailAdapter: VehicleHeaderItem? = null

    /**
     * Set by onRedirect after a child reports a delete or an update; onBackPressed reads it.
     */
    var dataChanged = false

    val vehicleObserver = ParkingDetailObserver(this)

    val deleteVehicleObserver = ParkingDeleteObserver(this)

    lateinit var mBinding: ActivityParkingDetailBinding
    lateinit var mViewModel: SearchViewModel

    /**
     * Acts only on RESULT_OK with a non-null intent, and the delete and update extras are handled
     * separately.
     */
    override fun onRedirect(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("delete_vehicle_result")) {
                // The mere presence of the delete extra marks the data changed, so a false value
                // still sets the flag and shows delete_fail.
                this.dataChanged = true
                showToast(this,
                    if (data.getBooleanExtra("delete_vehicle_result", false)) R.string.delete_success
                    else R.string.delete_fail, false, 0
                )
            }
            val updateVehicle = data.getParcelableExtra<VehicleModel>("update_vehicle_result")
            if (updateVehicle != null) {
                vehicleDetailAdapter?.vehicle = updateVehicle
                vehicleDetailAdapter?.m()
                this.dataChanged = true
            }
        }
    }

    /**
     * Used by both the delete menu item and the make-payment button for status 4; it does nothing
     * when vehicle is null.
     */
    fun confirmDelete() {
        val vehicle = this.vehicle
        if (vehicle != null) {
            AlertDialog.Builder(this)
                .setMessage(R.string.delete_vehicle_message)
                .setTitle(vehicle.plateNumber)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(
                    android.R.string.ok,
                    ParkingDetailDeleteListener(this, vehicle)
                )
                .show()
        }
    }

    override fun onBackPressed() {
        if (this.dataChanged) {
            val resultIntent = Intent()
            resultIntent.putExtra("redirect", 4)
            // Here the key carries a Boolean, while onRedirect reads the same key from child
            // results as a VehicleModel.
            resultIntent.putExtra("update_vehicle_result", true)
            this.setResult(RESULT_OK, resultIntent)
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.requestCode = 44

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parking_detail)

        mViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        val data = intent
        // getParcelableExtra returns null when the extra is missing. The header then gets a null
        // vehicle and no fetch starts.
        if (data != null) {
            vehicle = data.getParcelableExtra("data")
        }

        mLoading = mBinding.loading

        mSubmitView = mBinding.submit

        mBinding.onMakePaymentClickListener = this

        val emptyItem = EmptyPaymentItem()
        itemAdapter.K(emptyItem)

        vehicleDetailAdapter = VehicleHeaderItem(vehicle, this).also {
            itemAdapter.J(it)
        }

        // A vehicle with status 1 but a null charge gives a null property, which TextUtils.isEmpty
        // treats as empty, so no pending item is added.
        if (vehicle?.status == 1) {
            val property = vehicle?.charge?.property
            if (!TextUtils.isEmpty(property)) {
                val pendingItem = PendingPaymentItem(vehicle)
                itemAdapter.u(pendingItem)
            }
        }

        adapter.t(itemAdapter)

        mBinding.list.adapter = adapter

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // The title is checked in priority order: status 3, then status 4, then parked, else an
        // empty title. A vehicle with status 4 that is also parked shows "rejected".
        titleView?.text = if (vehicle?.status == 3) {
            getString(R.string.verify_in_progress)
        } else if (vehicle?.status == 4) {
            getString(R.string.rejected)
        } else if (vehicle?.isParked == true) {
            getString(R.string.parking)
        } else ""

        // The fetch needs a non-null userVehicleId. With no network a toast is shown and the list
        // keeps the data from the intent.
        val vehicleId = vehicle?.userVehicleId
        if (vehicleId != null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
            if (netInfo != null) {
                liveData(Dispatchers.Main + mViewModel.viewModelScope.coroutineContext) {
                    GetParkingVehicleCoroutine(vehicleId)
                }.observe(this, vehicleObserver)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_payment, menu)
        // The directory item is hidden after inflation, although onOptionsItemSelected still
        // handles its id.
        menu?.findItem(R.id.action_directory)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                true
            }
            R.id.action_delete -> {
                this.confirmDelete()
                true
            }
            R.id.action_directory -> {
                android.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name_title))
                    .setMessage(getString(R.string.coming_soon))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onMakePaymentClick(view: View) {
        // Status 4 leads to deletion. A parked vehicle whose chargeAmount is exactly 0.0 gets a
        // no-charge dialog. Anything else opens payment; for example status 1, parked, 5.0 goes to
        // ParkingPaymentActivity. A null vehicle also takes the payment branch with a null extra.
        if (vehicle?.status == 4) {
            confirmDelete()
        } else if (vehicle?.isParked == true && vehicle?.charge?.chargeAmount == 0.0) {
            AlertDialog.Builder(this)
                .setMessage(R.string.no_parking_charge)
                .setTitle(R.string.app_name_title)
                .setPositiveButton(android.R.string.ok, ParkingDetailCloseListener(this))
                .show()
        } else {
            val intent = Intent(this, ParkingPaymentActivity::class.java)
                .putExtra("data", vehicle)
            // Uses the request code 44 set in onCreate.
            startActivityForResult(intent, this@ParkingDetailActivity.requestCode)
        }
    }

    /**
     * The same request code goes both into the data_parent_request_code extra and into
     * startActivityForResult, and the tapped vehicle, not the field, is passed on.
     */
    override fun onVehicleClick(clicked: VehicleModel?) {
        val requestCode = this.requestCode
        val intent = Intent(this, EditVehicleDetailActivity::class.java)
            .putExtra("data", clicked)
            .putExtra("data_parent_request_code", requestCode)
        startActivityForResult(intent, requestCode)
    }
}
