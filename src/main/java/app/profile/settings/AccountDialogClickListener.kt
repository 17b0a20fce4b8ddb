/*
 * Unlinks the account named by type when a button in the account dialog is clicked. With no active
 * network it only shows a toast. Otherwise it runs unlinkAccountBlock in a liveData block on the
 * IO dispatcher, inside the fragment view model's coroutine context, and the fragment's
 * unlinkObserver gets each emission while the fragment's view lifecycle is active.
 */
package app.profile.settings

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.profile.viewmodel.unlinkAccountBlock
import com.onegalleface.ogf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AccountDialogClickListener(val fragment: ProfileSettingsFragment,
                                 val type: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val account = type
        var viewModelScope: CoroutineScope
        val context = fragment.binding.root.context
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
        if (activeNetwork != null) {
            val launchCoroutine = with(fragment) {
                with(viewModel) {
                    // The scope is copied out so the liveData work below runs under the view
                    // model's Job, not the dialog's.
                    viewModelScope = this.viewModelScope
                }
                liveData(viewModelScope.coroutineContext + Dispatchers.IO) { viewModel.unlinkAccountBlock(this, account) }
            }
            // A liveData block starts only when it has an active observer, so this observe call is
            // what starts the unlink; the dialog and which button was pressed are never read.
            launchCoroutine.observe(fragment.viewLifecycleOwner, fragment.unlinkObserver)
        }
    }
}
