/*
 * Base binding for a layout with two text views, which a concrete binding passes to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(Object bindingComponent, View view, int numItems, TextView firstText, TextView secondText) {
        super(bindingComponent, view, numItems);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
