/*
 * Base binding that forwards the first three constructor arguments to ViewDataBinding and exposes
 * the given TextView as the final field continueBtn.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContinueBaseBinding extends ViewDataBinding {
    public final TextView continueBtn;

    public ContinueBaseBinding(Object localFieldId, View rootView, int root, TextView textView, View view) {
        super(localFieldId, rootView, root);
        this.continueBtn = textView;
    }
}
