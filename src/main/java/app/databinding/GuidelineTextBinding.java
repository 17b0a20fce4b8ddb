/*
 * Base binding that holds three text views handed in by a concrete layout binding; the guideline
 * argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public GuidelineTextBinding(Object bindingComponent, View view, int numItems, Guideline guideline, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, view, numItems);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
