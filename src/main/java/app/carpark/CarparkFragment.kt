/*
 * Shows a refreshable list of vehicles and opens a detail screen for a chosen one. onCreateView
 * must run first: it inflates mBinding, gets the ListViewModel and observes its games LiveData,
 * and onViewCreated then reads both to wire the toolbar menu, swipe refresh and adapters.
 * loadVehicles checks for an active network, shows progress and starts a liveData builder on the
 * IO dispatcher whose results go to statusObserver. Results returned from the detail screen either
 * add a vehicle to games or trigger a full reload.
 */
package app.carpark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.carpark.viewmodel.CarParkVehicleListCoroutine
import app.carpark.viewmodel.ListViewModel
import app.model.resource.Resource
import app.parking.items.AddVehicleItem
import app.parking.items.EmptyVehicleItem
import app.parking.items.VehicleItem
import app.parking.model.VehicleModel
import app.ui.binding.ListScreenBaseBinding
import com.mall.onegalleface.view.parking.ParkingDetailActivity
import com.onegalleface.ogf.R
import e.m.a.j_2
import e.m.a.l_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

class CarparkFragment : BaseFragment(),
    VehicleItem.VehicleSelectListener, SwipeRefreshLayout.OnRefreshListener
{

    lateinit var mViewModel: ListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = mBinding.toolbar

        toolbar.inflateMenu(R.menu.menu_carpark)
        toolbar.setOnMenuItemClickListener(menuListener)

        val swipeRefreshLayout = mBinding.swipeRefreshLayout
        actionView = swipeRefreshLayout
        progressView = mBinding.progressContainer
        swipeRefreshLayout.setOnRefreshListener(this)

        itemAdapter.K(EmptyVehicleItem())
        itemAdapter.M(items)

        adapter.d = loadStateListener
        adapter.t(itemAdapter)

        mBinding.recyclerView.adapter = adapter

        // Loads only when games is null or empty, so a recreated view reuses vehicles the
        // fragment-scoped view model still holds instead of fetching them again.
        val vehicles = mViewModel.games.value
        if (vehicles.isNullOrEmpty()) {
            loadVehicles()
        }
    }
    // Acts only on RESULT_OK with non-null data; any other result leaves the list untouched.
    override fun onRedirectResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("add_vehicle_detail_data")) {
                val extra = data.getParcelableExtra("add_vehicle_detail_data") as VehicleModel?
                if (extra != null) {
                    // With no list yet a list of this vehicle is set; otherwise the vehicle is appended
                    if (mViewModel.games.value == null) {
                        mViewModel.games.value = arrayListOf(extra)
                    } else {
                        // Setting the same list instance back into value is what makes observers
                        // of games receive the appended vehicle.
                        val value = mViewModel.games.value as MutableList<VehicleModel>
                        value.add(extra)
                        mViewModel.games.value = value
                    }
                }
            }

            // After an update or delete the list is refetched rather than patched locally, and the
            // add item is made visible and refreshed first.
            if (data.hasExtra("update_vehicle_result") || data.hasExtra("delete_vehicle_result")) {
                emptyItem.visibility = View.VISIBLE
                emptyItem.notifyChanged()
                loadVehicles()
            }
        }
    }

    private fun loadVehicles() {
        val ctx = mBinding.root.getContext()
        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getActiveNetworkInfo()
        // With no active network a message is shown and the refresh spinner stops; nothing loads
        // and showProgress is not called.
        if (networkInfo == null) {
            android.widget.Toast.makeText(ctx, ctx.getString(R.string.no_internet_connection), 0).show()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // A null networkInfo skips this block, so showProgress and the load run only when a
        // network is active.
        if (networkInfo != null) {
            showProgress()

            // The view model scope's context is combined with Dispatchers.IO so the block runs off
            // the main thread. The 5000 ms timeout keeps the block running for five seconds after
            // the last observer goes inactive before it is cancelled. Each call builds a new
            // LiveData and observes it, so every refresh starts its own load.
            val data = mViewModel.viewModelScope.coroutineContext + Dispatchers.IO
            androidx.lifecycle.liveData(
                data,
                5000L,
                { CarParkVehicleListCoroutine() },
            ).observe(viewLifecycleOwner, statusObserver)
        }

    }

    private val menuListener: Toolbar.OnMenuItemClickListener = HistoryMenuListener(this)

    override fun onVehicleSelected(vehicle: VehicleModel) {
        val context = mBinding.root.context
        val intent = Intent(context, ParkingDetailActivity::class.java)
            .putExtra("data" as String, vehicle as Parcelable)
        // requestCode was set to 4 in onCreateView, and that value is sent with the detail screen
        // request.
        startActivityForResult(intent, this.requestCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requestCode = 4
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carpark, container, false)

        // ViewModelProvider(this) scopes the view model to the fragment, so games survives view
        // recreation and the check in onViewCreated can reuse it.
        mViewModel = (ViewModelProvider(this).get(ListViewModel::class.java))
        mViewModel.games.observe(viewLifecycleOwner, vehiclesObserver)

        return mBinding.root
    }

    override fun hideProgress() {
        super.hideProgress()
        // The spinner is cleared as well, so a finished pull-to-refresh does not keep spinning.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        // Pull-to-refresh goes through the same network check, so offline it only shows the
        // message and stops the spinner.
        loadVehicles()
    }

    lateinit var mBinding: ListScreenBaseBinding

    private val adapter = e.m.a.f<e.m.a.h_2>()

    @JvmField val itemAdapter = l_2()

    @JvmField val emptyItem: AddVehicleItem = AddVehicleItem()

    @JvmField var items: List<VehicleItem> = ArrayList()

    private val loadStateListener: j_2 = AddVehicleListener(this)

    private val statusObserver: Observer<Any?> = PaymentStatusObserver(this)

    private val vehiclesObserver: Observer<Any?> = VehicleListObserver(this)

    companion object {
        const val DEFAULT_CODE = 0

    }
}
