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

import k.b.c.g;
import k.n.c.c0;
import k.n.c.l_2;
import k.n.c.m_2;

import n.t.b.h_2;

/**
 * Asks to confirm or cancel an uncheck. The int confirmMode is handed back unchanged through
 * UncheckListener, so the caller can tell which request is being answered.
 */
public final class UncheckConfirmDialog extends l_2 {
    public static final int TAG = 0;
    public UncheckDialogBindingBase binding;
    public int confirmMode;
    public UncheckListener listener;

    public interface UncheckListener {
        void onUncheckCancelled(int i);

        void onUncheckConfirmed(int i);
    }

    /**
     * Stores confirmMode in the arguments under "confirm_uncheck". A fragment already found under
     * the tag "confirmUncheckDialog" is passed to the transaction's p before h is called. The
     * returned dialog is not shown here.
     */
    public static final UncheckConfirmDialog newInstance(c0 fragmentManager, int confirmMode) {
        h_2.f(fragmentManager, "manager");
        k.n.c.a transaction = new k.n.c.a(fragmentManager);
        h_2.e(transaction, "manager.beginTransaction()");
        m_2 previous = fragmentManager.I("confirmUncheckDialog");
        if (previous != null) {
            transaction.p(previous);
        }
        transaction.h();
        UncheckConfirmDialog uncheckConfirmDialog = new UncheckConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("confirm_uncheck", confirmMode);
        uncheckConfirmDialog.V0(bundle);
        return uncheckConfirmDialog;
    }

    @Override
    public void I0(View view, Bundle bundle) {
        h_2.f(view, "view");
        Dialog dialog = this.l0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent ARGB, so the window paints no background of its own
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override // k.n.c.l_2
    public Dialog g1(Bundle bundle) {
        k.b.h.c wrapper = new k.b.h.c(J(), com.onegalleface.ogf.R.style.AppTheme);
        ViewDataBinding inflated = k.l.f.d(LayoutInflater.from(wrapper), com.onegalleface.ogf.R.layout.dialog_confirm_uncheck, null, false);
        h_2.e(inflated, "inflate(\n            LayoutInflater.from(wrapper),\n            R.layout.dialog_confirm_uncheck,\n            null,\n            false\n        )");
        this.binding = (UncheckDialogBindingBase) inflated;

        UncheckDialogBindingBase uncheckDialogBindingBase = this.binding;
        // Both button listeners hold this dialog instance and read its listener and confirmMode
        // when clicked, not when attached.
        if (uncheckDialogBindingBase != null) {
            uncheckDialogBindingBase.cancelUncheckText.setOnClickListener(new CancelClickListener(this));

            UncheckDialogBindingBase uncheckDialogBindingBase2 = this.binding;
            if (uncheckDialogBindingBase2 != null) {
                uncheckDialogBindingBase2.confirmUncheckButton.setOnClickListener(new ConfirmClickListener(this));

                g.a builder = new g.a(wrapper);
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    builder.g(viewDataBinding.j);
                    g alertDialog = builder.a();
                    h_2.e(alertDialog, "Builder(wrapper)\n            .setView(binding.root)\n            .create()");
                    return alertDialog;
                }
            }
        }
        // Reached only when binding is null; throw null raises a NullPointerException.
        h_2.m("binding");
        throw null;
    }

    @Override
    public void o0(Bundle bundle) {
        super.o0(bundle);
        if (k_3 != null) {
            // Defaults to 0 when the "confirm_uncheck" key is absent.
            this.confirmMode = Q0().getInt("confirm_uncheck", 0);
        }
    }

    @Override
    public View r0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.f(layoutInflater, "inflater");
        Dialog dialog = this.l0;
        if (dialog != null) {
            // Touches outside do not cancel the dialog, so it ends only through one of its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
        }
        i1(false);
        // Returning null adds no fragment view; the content is the layout set on the built dialog.
        return null;
    }
}
