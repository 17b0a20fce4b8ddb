/*
 * Abstract binding for the user info block, holding its layout and its name, points and level
 * TextViews. MallHomeBindingImpl receives one at bindings[13] and calls its k(), v() and y() from
 * its own j(), v() and y().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final ConstraintLayout infoLayout;

    public final TextView nameText;

    public final TextView pointsText;

    public final TextView levelText;

    public UserInfoBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.infoLayout = constraintLayout;
        this.nameText = textView;
        this.pointsText = textView2;
        this.levelText = textView3;
    }
}
