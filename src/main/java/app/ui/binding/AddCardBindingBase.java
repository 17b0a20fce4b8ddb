/*
 * Abstract binding base that passes the component, root and local field count to ViewDataBinding
 * and keeps only the card view; the icon, subtitle and title arguments are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AddCardBindingBase extends ViewDataBinding {
    public AddCardBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView addIcon,
                              CardView cardView, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public static final int DEFAULT_INDEX = 0;
    public final CardView cardView;
}
