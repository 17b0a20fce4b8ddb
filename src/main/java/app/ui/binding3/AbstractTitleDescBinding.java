package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the description view. The title view is accepted but not kept as a field.
 */
public abstract class AbstractTitleDescBinding extends ViewDataBinding {
    public final TextView descView;
        public AbstractTitleDescBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , TextView descView
                    , TextView titleView // reference nothing
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.descView = descView;
    }

    public static final int defaultId = 0;
}
