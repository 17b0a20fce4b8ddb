/*
 * Receives the expiring-points result for MallHomeFragment. On SUCCESS with an ExpiringPointModel,
 * it saves the model as JSON under "point" in "my_prefs.xml", copies it into the fragment's
 * homeState and then calls f() on that state. Every other status is ignored.
 */
package app.event

import android.content.Context
import androidx.lifecycle.Observer
import app.data.points.ExpiringPointModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.storage.GsonHolder

class PointObserver(val fragment: MallHomeFragment) : Observer<Any> {

    override fun onChanged(value: Any?) {
        // The unchecked cast throws ClassCastException if the LiveData emits anything other than a
        // Resource.
        val response = value as Resource<ExpiringPointModel?>
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                val data = response.data
                if (data != null && data is ExpiringPointModel) {
                    val context = fragment.requireContext()
                    val sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                    // apply() writes in the background, so a read made right after this line may
                    // still see the old value.
                    sharedPreferences.edit().putString("point", GsonHolder.gson.toJson(data)).apply()
                    // If homeState is null, the value is kept only in preferences.
                    val pointState = fragment.homeState
                    pointState?.balance = response.data as ExpiringPointModel
                    pointState?.f()
                }
            }
            else -> {

            }
        }

    }
}
