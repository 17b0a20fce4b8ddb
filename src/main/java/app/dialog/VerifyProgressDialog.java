/*
 * Bottom-sheet dialog whose only handled action is its OK button, which calls back into the host.
 * onAttach keeps the host as the listener when it implements OnVerifyProgressListener.
 * onCreateView inflates and data-binds the layout and registers the dialog itself as the button's
 * click listener, and onClick forwards OK taps to that listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTitleBaseBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyProgressDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public ImageTitleBaseBinding mBinding;
    public OnVerifyProgressListener onVerifyProgressListener;

    public interface OnVerifyProgressListener {
        void onVerifyProgress();
    }

    /**
     * A host that does not implement the interface leaves the listener null, and the first OK tap
     * then throws UninitializedPropertyAccessException.
     */
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof OnVerifyProgressListener) {
            this.onVerifyProgressListener = (OnVerifyProgressListener) context;
        }
    }

    /**
     * setStyle runs in onCreate so the transparent style is in place before the dialog is built.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.TransparentBackgroundDialog);
    }

    public void onClick(View view) {
        // Clicks from views with other ids are ignored.
        if (view != null && view.getId() == R.id.okBtn) {
            OnVerifyProgressListener onVerifyProgressListener2 = this.onVerifyProgressListener;
            if (onVerifyProgressListener2 != null) {
                onVerifyProgressListener2.onVerifyProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onVerifyProgressListener");
                throw null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_verify_progress, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ogress, container, false)");
        // If DataBindingUtil.bind returns null, a NullPointerException is thrown below. The result
        // is cast to ImageTitleBaseBinding, so the layout's generated binding must be of that
        // type.
        ViewDataBinding binding = DataBindingUtil.bind(inflate);
        if (binding != null) {
            ImageTitleBaseBinding dialogVerifyProgressBinding = (ImageTitleBaseBinding) binding;
            this.mBinding = dialogVerifyProgressBinding;
            if (dialogVerifyProgressBinding != null) {
                dialogVerifyProgressBinding.okBtn.setOnClickListener(this);
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public void onDestroyView() {
        super.onDestroyView();
    }
}
