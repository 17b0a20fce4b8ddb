/*
 * Holds view references for the fingerprint prompt dialog: a cancel button, the frame that hosts
 * the fingerprint area, and the message, subtitle and title texts. Each is final and set once from
 * the binding constructor. DEFAULT_VALUE is a public constant equal to zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FingerprintDialogBindingBase extends ViewDataBinding {

    /**
     * The parameter order must match the casts in FingerprintDialogBindingImpl: the three trailing
     * TextViews arrive as message, subtitle and title, in that order.
     */
    public FingerprintDialogBindingBase(Object obj, View view, int i2,
                                        Button button,
                                        ImageView imageView,
                                        FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        // Forwards the binding component, the root view and the observed-field count (0 from
        // FingerprintDialogBindingImpl) to ViewDataBinding.
        super(obj, view, i2);
        this.cancelButton = button;
        this.fingerprintLayout = frameLayout;
        this.messageText = textView;
        this.subtitleText = textView2;
        this.titleText = textView3;
    }

    public final Button cancelButton;

    public final FrameLayout fingerprintLayout;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView titleText;

    public static final int DEFAULT_VALUE = 0;

}
