/*
 * Abstract binding base that takes eleven views of a placeholder layout but stores none of them.
 * It passes only the binding component, the root view and the count to ViewDataBinding, and it
 * offers no setter or bound item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(Object bindingComponent, View view, int i, View dividerView,
           ImageView imageView,
           TextView titleView,
           TextView subtitleView,
           CardView statusCardView,
           TextView priceView,
           ImageView dateView,
           TextView iconView,
           CardView statusView,
           TextView labelView,
           TextView captionView) {

        super(bindingComponent, view, i);

    }
}
