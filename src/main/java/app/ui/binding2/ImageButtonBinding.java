/*
 * Abstract binding whose constructor accepts an ImageView, a Button and a TextView but stores none
 * of them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public ImageButtonBinding(Object obj, View view, int i, ImageView imageView, Button button, TextView textView) {
        super(obj, view, i);
    }
}
