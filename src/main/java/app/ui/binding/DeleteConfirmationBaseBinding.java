/*
 * Data-binding base for the delete-confirmation layout. Its constructor accepts the done button,
 * delete icon and two text views but stores none of them, passing only the component, root and
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteConfirmationBaseBinding extends ViewDataBinding {

    public DeleteConfirmationBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                            final Button btnDone, final ImageView ivDelete, final TextView tvDeleteConfirmationMsg,
                                            final TextView tvIuNumber) {
        super(bindingComponent, root, localFieldCount);
    }

}
