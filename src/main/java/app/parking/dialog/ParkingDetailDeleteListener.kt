/*
 * Deletes the given vehicle when the dialog is clicked. With no active network it only shows a
 * toast. Otherwise it runs DeleteParkingVehicleCoroutine for the car's userVehicleId and passes
 * the emitted status to the activity's deleteVehicleObserver, without calling showLoading first.
 */
package app.parking.dialog

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.parking.model.VehicleModel
import app.games.detail.DeleteParkingVehicleCoroutine
import com.mall.onegalleface.view.parking.ParkingDetailActivity
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class ParkingDetailDeleteListener(private val activity: ParkingDetailActivity, private val car: VehicleModel) :
    DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, p1: Int) {

        val carId = car.userVehicleId
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        if (activeNetwork == null) {
            Toast.makeText(
                activity,
                activity.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (activeNetwork != null) {
            val viewModel = activity.mViewModel
            // The block runs on the IO dispatcher inside the view model's scope context, and it
            // starts when the activity's observer makes the LiveData active.
            liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                DeleteParkingVehicleCoroutine(carId)
            }.observe(activity, activity.deleteVehicleObserver)
        }
    }
}
