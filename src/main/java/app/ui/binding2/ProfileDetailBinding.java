/*
 * Abstract binding for a single profile detail screen that keeps two of its text views and holds
 * the current AddressFormViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.user.form.AddressFormViewModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    public AddressFormViewModel mProfile;

    public abstract void setProfile(AddressFormViewModel profile);

    /**
     * Only the first TextView becomes titleView and the third becomes valueView; the scroll view,
     * the other text views and the trailing View are passed in but not kept.
     */
    public ProfileDetailBinding(Object obj, View view, int i, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.titleView = textView;
        this.valueView = textView3;
    }
}
