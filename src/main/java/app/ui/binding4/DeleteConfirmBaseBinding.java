/*
 * Base binding whose constructor takes two buttons, an image view and two text views and forwards
 * only the first three arguments to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteConfirmBaseBinding extends ViewDataBinding {
    public DeleteConfirmBaseBinding(Object localFieldId, View rootView, int root, Button button, Button button2, ImageView imageView, TextView textView, TextView textView2) {
        super(localFieldId, rootView, root);
    }
}
