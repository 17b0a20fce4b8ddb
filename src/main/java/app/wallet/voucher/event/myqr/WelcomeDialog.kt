/*
 * Shows a dialog that greets the logged-in user by first name and loads the welcome campaign.
 * onCreateDialog builds the view and an AlertDialog that ignores back presses. onCreateView, which
 * DialogFragment calls after creating the dialog, makes the dialog non-cancelable and wires both
 * buttons to the listener. It then either starts welcomeCampaign on WelcomeViewModel's scope with
 * Dispatchers.IO, observed by resultObserver, or dismisses at once when offline. The listener is
 * taken from the host in onAttach and is told of every dismissal.
 */
package app.wallet.voucher.event.myqr

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding3.UpdatePromptBindingBase
import app.model.resource.Resource
import app.storage.UserStore
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.wallet.viewmodel.welcomeCampaign
import app.wallet.viewmodel.WelcomeViewModel
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

class WelcomeDialog : DialogFragment() {

    @JvmField
    var listener: WelcomeDialogListener? = null

    /**
     * Set in onCreateDialog. onCreateView reads it and relies on DialogFragment creating the
     * dialog before it calls onCreateView.
     */
    lateinit var mBinding: UpdatePromptBindingBase

    var viewModel: WelcomeViewModel? = null

    /**
     * Implemented by the host activity or parent fragment. It receives the update button click,
     * the cancel text click and the dismissal.
     */
    interface WelcomeDialogListener {
        fun onUpdateClick(view: View)
        fun onCancelClick(view: View)
        fun onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = androidx.appcompat.view.ContextThemeWrapper(getContext(), R.style.AppTheme)
        this.mBinding = k.l.f.d(
            LayoutInflater.from(getContext()),
            R.layout.dialog_welcome,
            null,
            false
        )

        val context = requireContext()
        if (UserStore.isLoggedIn(context)) {
            val firstName = UserStore.getUser(context)?.firstName
            // When the user is logged out, the layout's own welcome text is left unchanged.
            mBinding.welcomeText.text = getString(R.string.welcome, firstName)
        }

        // Built from the AppTheme-wrapped context and the fragment's theme resource.
        val dialog = WelcomeDialogImpl(builder, theme)
        val rootBinding = this.mBinding
        val rootView = rootBinding.j
        // Set the binding's root as the dialog's custom view
        dialog.setView(rootView)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Neither touching outside nor cancel requests close the dialog, and WelcomeDialogImpl
        // also ignores the back key.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        mBinding.updateButton.setOnClickListener { view -> listener?.onUpdateClick(view) }
        mBinding.cancelText.setOnClickListener { view -> listener?.onCancelClick(view) }

        // ViewModelProvider(this) scopes the model to this fragment.
        viewModel = ViewModelProvider(this).get(WelcomeViewModel::class.java)

        val context = requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork == null  ) {   Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()            }
        if (activeNetwork != null  ) {
            val welcomeViewModel = viewModel
            if (welcomeViewModel != null) {
                liveData(welcomeViewModel.viewModelScope.coroutineContext + Dispatchers.IO) { welcomeCampaign() }
                    .observe(
                        this@WelcomeDialog,
                        resultObserver
                    )
            }
        } else {
            // When offline, the toast is followed by an immediate dismiss, which also reaches
            // listener.onDismiss through onDismiss.
            dismiss()
        }


        // Returning null keeps the view set on the AlertDialog as the dialog's content;
        // DialogFragment does not replace it.
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked before the parent fragment. If neither implements the interface,
        // listener stays null and the button clicks do nothing.
        when {
            context is WelcomeDialogListener -> {
                // If context implements the listener interface, use it
                listener = context
            }
            parentFragment is WelcomeDialogListener -> {
                // If parent fragment implements the listener interface, use it
                listener = parentFragment as WelcomeDialogListener
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (null != listener) listener!!.onDismiss()

    }

    /**
     * Created when the fragment is constructed, so it exists before onCreateView observes with it.
     */
    val resultObserver: Observer<Resource<*>> = WelcomeResultObserver(this)

    companion object {
        const val DEFAULT_INT = 0

    }


    class WelcomeDialogImpl(context: androidx.appcompat.view.ContextThemeWrapper, themeResId: Int)  : androidx.appcompat.app.AlertDialog(context, themeResId){
        override fun onBackPressed() {
            // Do nothing here
        }
    }

}
