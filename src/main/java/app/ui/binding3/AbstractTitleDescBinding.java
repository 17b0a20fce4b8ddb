/*
 * Base for a two-text binding. TitleDescBinding supplies the views from slots 2 and 1 of its
 * mapped array and binds no data into them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the description and title views.
 */
public abstract class AbstractTitleDescBinding extends ViewDataBinding {
    public final TextView descView;
    public final TextView titleView;
        /**
         * The description view comes first in the argument order, so a subclass must pass it
         * before the title.
         */
        public AbstractTitleDescBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , TextView descView
                    , TextView titleView
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.descView = descView;
        this.titleView = titleView;
    }

    public static final int defaultId = 0;
}
