/*
 * Holds the view references for a two-button dialog layout: the cancel button, the confirm button
 * and the subtitle text, each a final field set once by the data-binding constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBindingBase extends ViewDataBinding {

    public ActionDialogBindingBase(Object obj, View view, int i2,
                                   Button button, Button button2, ImageView imageView, TextView textView, TextView textView2) {
        // Forwards the binding component, the root view and the number of observed fields to
        // ViewDataBinding before the view fields are assigned.
        super(obj, view, i2);
        this.cancelButton = button;
        this.confirmButton = button2;
        this.subtitleText = textView;
    }

    public final Button cancelButton;

    public final Button confirmButton;

    public final TextView subtitleText;

}
