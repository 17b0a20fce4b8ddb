/*
 * Shows a two-button confirmation dialog and reports which button was pressed, along with an
 * integer confirmMode chosen by the caller. newInstance stores the mode in the arguments, and
 * onCreate reads it back into confirmMode. Each click listener passes the mode to the
 * UncheckListener held in the public listener field, then dismisses. The back key and outside
 * touches cannot cancel the dialog, so the user closes it through its buttons.
 */
package app.signup.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.UncheckDialogBindingBase;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class UncheckConfirmDialog extends DialogFragment {
    public static final int TAG = 0;
    public UncheckDialogBindingBase binding;
    /**
     * Read from the confirm_uncheck argument; it is 0 when that argument is absent.
     */
    public int confirmMode;
    public UncheckListener listener;

    public interface UncheckListener {
        void onUncheckCancelled(int i);

        void onUncheckConfirmed(int i);
    }

    /**
     * Removes any fragment already registered under the tag confirmUncheckDialog so two copies do
     * not stack, but does not show the new dialog. Removal only finds a dialog that was shown
     * under that same tag.
     */
    public static final UncheckConfirmDialog newInstance(FragmentManager fragmentManager, int confirmMode) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        Fragment previous = fragmentManager.findFragmentByTag("confirmUncheckDialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        // commit() schedules the transaction to run later, and it is committed even when nothing
        // was removed.
        transaction.commit();
        UncheckConfirmDialog uncheckConfirmDialog = new UncheckConfirmDialog();
        Bundle bundle = new Bundle();
        // Passing the mode through arguments lets it be restored when the fragment is recreated,
        // which a constructor parameter would not allow.
        bundle.putInt("confirm_uncheck", confirmMode);
        uncheckConfirmDialog.setArguments(bundle);
        return uncheckConfirmDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override // DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(getContext(), com.onegalleface.ogf.R.style.AppTheme);
        ViewDataBinding inflated = k.l.f.d(LayoutInflater.from(wrapper), com.onegalleface.ogf.R.layout.dialog_confirm_uncheck, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            LayoutInflater.from(wrapper),\n            R.layout.dialog_confirm_uncheck,\n            null,\n            false\n        )");
        this.binding = (UncheckDialogBindingBase) inflated;

        UncheckDialogBindingBase uncheckDialogBindingBase = this.binding;
        if (uncheckDialogBindingBase != null) {
            uncheckDialogBindingBase.cancelUncheckText.setOnClickListener(new CancelClickListener(this));

            UncheckDialogBindingBase uncheckDialogBindingBase2 = this.binding;
            if (uncheckDialogBindingBase2 != null) {
                uncheckDialogBindingBase2.confirmUncheckButton.setOnClickListener(new ConfirmClickListener(this));

                AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    builder.setView(viewDataBinding.j);
                    AlertDialog alertDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(wrapper)\n            .setView(binding.root)\n            .create()");
                    // Outside-touch cancel and the transparent window are not set here;
                    // onCreateView applies them to this dialog.
                    return alertDialog;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // requireArguments() cannot throw here because getArguments() was just checked.
            this.confirmMode = requireArguments().getInt("confirm_uncheck", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Disables outside-touch cancel on the dialog, when one exists at this point, and
            // makes its window background transparent.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // setCancelable(false) also blocks the back key; the listeners' dismiss() calls still
        // close the dialog.
        setCancelable(false);
        // Returning null leaves the dialog's content to the view given to the AlertDialog builder.
        return null;
    }
}
