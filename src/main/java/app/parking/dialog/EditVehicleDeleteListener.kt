/*
 * Deletes the given vehicle when the dialog is clicked. With no active network it only shows a
 * toast. Otherwise it shows the activity's loading state and runs DeleteVehicleCoroutine for the
 * car's userVehicleId, then delivers the emitted status to the activity's deleteObserver.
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
import app.games.detail.DeleteVehicleCoroutine
import com.mall.onegalleface.view.parking.EditVehicleDetailActivity
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class EditVehicleDeleteListener(private val activity: EditVehicleDetailActivity, private val car: VehicleModel) :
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
            activity.showLoading()
            val viewModel = activity.mViewModel
            // The liveData builder starts its block only once it is observed. Adding the view
            // model's scope context ties the work to that scope, and Dispatchers.IO runs the
            // request off the main thread.
            liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                DeleteVehicleCoroutine(carId)
            }.observe(activity, activity.deleteObserver)
        }
    }
}
