/*
 * Holds view references for a dialog that confirms an uncheck: the cancel text and the confirm
 * button, each final and set once from the binding constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UncheckDialogBindingBase extends ViewDataBinding {

    /**
     * The parameter order must match the casts in UncheckDialogBindingImpl; the first TextView is
     * the cancel text.
     */
    public UncheckDialogBindingBase(Object obj, View view, int i2,
                                    TextView textView, Button button,
                                    ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.cancelUncheckText = textView;
        this.confirmUncheckButton = button;
    }

    public final TextView cancelUncheckText;

    public final Button confirmUncheckButton;

}
