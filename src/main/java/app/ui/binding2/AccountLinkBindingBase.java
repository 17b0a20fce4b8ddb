/*
 * Holds the handler field and view references that AccountLinkBinding uses and declares the two
 * setters it must implement. The constructor passes the component, root and observed-field count
 * to ViewDataBinding and keeps six of the text views. The three divider views and the last text
 * view are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;

public abstract class AccountLinkBindingBase extends ViewDataBinding {

    /**
     * Set by the subclass's setModel and read by each executeBindings pass that has bit 1 or 2
     * set.
     */
    public ProfileClickHandler accountLinkModel;

    // fields to access
    public final     TextView   facebookLink;
    public final     TextView   googleLink;
    public final     TextView   linkedAccountTitle;
    public final     TextView   linkedAccountDetail;
    public final     TextView   linkedAccountHint;
    public final     TextView   stayConnectLabel;

    /** Called from subclasses
     * @param bindingComponent The Component used to bind views
     * @param root the view used in data binding
     * @param localFieldCount the number of observed local fields
     */
    public AccountLinkBindingBase(Object bindingComponent, View root,
                                     int localFieldCount, TextView   facebookLink, View divider0,View divider1,View divider2,
        TextView   googleLink, TextView linkedAccountTitle,
        TextView   linkedAccountDetail, TextView   linkedAccountHint,TextView stayConnectLabel,TextView linkedAccountHint2) {
        super(bindingComponent, root, localFieldCount);

        this.facebookLink = facebookLink;
        this.googleLink = googleLink;
        this.linkedAccountTitle = linkedAccountTitle;
        this.linkedAccountDetail = linkedAccountDetail;
        this.linkedAccountHint = linkedAccountHint;
        this.stayConnectLabel = stayConnectLabel;

    }

    // Abstract Methods
    public abstract void setViewModel(ProfileFormViewModel profileViewModel);
    /**
     * AccountLinkBinding's version stores the handler and sets bit 1, so its next pass reattaches
     * the click listeners.
     */
    public abstract void setModel(ProfileClickHandler profileViewModel);
}
