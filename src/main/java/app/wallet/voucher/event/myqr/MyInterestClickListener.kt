/*
 * Saves the interests checked on MyInterestActivity when its button is clicked. When offline, it
 * only shows a toast. Otherwise it shows loading and starts one job on qrModel's viewModelScope
 * with Dispatchers.IO: CompleteProfileCoroutine on the first update, UpdateInterestsCoroutine
 * afterwards. Each job is observed by its own activity observer.
 */
package app.wallet.voucher.event.myqr

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.model.member.AddressModel
import app.model.resource.Resource
import app.wallet.viewmodel.CompleteProfileCoroutine
import app.wallet.viewmodel.UpdateInterestsCoroutine
import com.mall.wallet.view.myqr.MyInterestActivity
import com.onegalleface.ogf.R
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer

class MyInterestClickListener(val activity: MyInterestActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        val outerThis = activity //Outer this


        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork == null  ) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

        if (activeNetwork == null  ) return

        outerThis.showLoading()
        val data: LiveData<Resource<Any>>
        val observer: Observer<Any>
        if(outerThis.isFirstTimeUpdate){
            // A null qrModel returns here after showLoading has already run, so the loading
            // indicator is left showing.
            val qrModel = outerThis.qrModel ?: return
            // The first-time path sends a freshly constructed AddressModel together with the
            // checked interests.
            val addressModel = AddressModel()
            val list = outerThis.getCheckedInterests()
            data = liveData(qrModel.viewModelScope.coroutineContext + Dispatchers.IO) { CompleteProfileCoroutine(addressModel, list) }
            observer = outerThis.saveObserver
        } else {
            val qrModel = outerThis.qrModel ?: return
            val list = outerThis.getCheckedInterests()
            data = liveData(qrModel.viewModelScope.coroutineContext + Dispatchers.IO) { UpdateInterestsCoroutine(list) }
            observer = outerThis.cacheObserver
        }
        // A liveData block starts only once it has an active observer, so this call is what runs
        // the job. Using the activity as owner stops delivery when the activity is destroyed.
        data.observe(outerThis, observer)
    }
}
