package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Only the OK button is stored (VerifyProgressDialog listens to it). The root and the field count reach
 * ViewDataBinding.
 */
public abstract class ImageTitleBaseBinding extends ViewDataBinding {

    public final Button okBtn;

    public ImageTitleBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final ImageView image, final Button okBtn, final TextView subtitle, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.okBtn = okBtn;
    }

}
