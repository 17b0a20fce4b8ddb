/*
 * Binds an account-link layout to a ProfileClickHandler by giving three text views click listeners
 * that forward to it. The constructor unpacks the views mapped from the layout into the base and
 * calls invalidateAll, which sets bit 2 and schedules executeBindings. executeBindings takes and
 * clears dirtyFlags under the lock. When bit 1 or bit 2 is set, it points each view at a cached
 * listener holding the current handler. setModel sets bit 1 to trigger that step, while field
 * changes reported for local field 0 set only bit 0, which executeBindings does not read.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;
import com.onegalleface.ogf.R;

public class AccountLinkBinding extends AccountLinkBindingBase {

    /**
     * Maps view ids to slots of the array mapBindings fills; the highest slot is 10, which is why
     * 11 is passed as the array size below, and slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray VIEW_INDEX;
    /**
     * The three listener fields start null, are created on the first pass that has a handler, and
     * are reused afterwards with only their value replaced.
     */
    public StayConnectListener stayConnectListener;
    public GoogleLinkListener googleListener;
    public FacebookLinkListener facebookListener;
    // bit 0: view model changed, bit 1: click handler changed, bit 2: initial binding
    public long dirtyFlags = -1L;

    // fields to access
    public final ConstraintLayout rootLayout;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.divider, 4);
        VIEW_INDEX.put(R.id.divider1, 5);
        VIEW_INDEX.put(R.id.stay_connect, 6);
        VIEW_INDEX.put(R.id.divider2, 7);
        VIEW_INDEX.put(R.id.linked_account, 8);
        VIEW_INDEX.put(R.id.linked_to_fb, 9);
        VIEW_INDEX.put(R.id.linked_to_google, 10);
    }

    public AccountLinkBinding(k.l.e_2 bindingComponent, View root) {
        // The 11-slot array from mapBindings goes straight to the private constructor, which casts
        // each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_INDEX));
    }

    private AccountLinkBinding(k.l.e_2 bindingComponent,
                               View root, Object[] bindings) {
        // Slots 1, 2 and 3 become stayConnectLabel, facebookLink and googleLink; slot 6, the
        // stay_connect id, goes to the base's last parameter, which the base does not store; 1 is
        // the observed local field count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.facebookLink.setTag(null);
        this.googleLink.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stayConnectLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks for the binding of a view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the field initializer's -1 with bit 2 alone, so the first pass sets the click
        // listeners, null ones if no handler has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, read under the same lock the setters and field callbacks
        // use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping earlier bits; bit 2 alone is enough because it
            // lies in the 0x6 mask executeBindings checks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index
            , Object reference
            , int fieldId
    ) {
        // Only local field 0 is declared, so any other index reports no change.
        switch (index) {
            case 0 : {
                return onFieldChangeProfileModel(((ProfileFormViewModel) reference), fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeProfileModel(ProfileFormViewModel profileModel
            , int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which lets the library request a rebind;
        // other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileFormViewModel profileModel) {
    }

    @Override
    public void setModel(ProfileClickHandler accountLinkModel) {
        // The handler is stored before bit 1 is set, so the pass that sees the bit reads the new
        // handler.
        this.accountLinkModel = accountLinkModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled, not run here; the views keep their old listeners until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by setModel or a field change during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileClickHandler accountLinkModel = this.accountLinkModel;
        FacebookLinkListener facebookClick = null;
        GoogleLinkListener googleClick = null;
        StayConnectListener stayConnectClick = null;
        // Keeps bits 1 and 2: after the constructor flags are 4, giving 4; after setModel they
        // include 2; a field change alone gives 1, and 1 & 6 = 0, so nothing is rebound.
        long handlerFlags = dirtyFlags & 0x6L;

        // With no handler, the three locals stay null and the views below have their click
        // listeners cleared.
        if (handlerFlags != 0 && accountLinkModel != null) {
            stayConnectClick = stayConnectListener;
            if (stayConnectClick == null) {
                stayConnectClick = new StayConnectListener();
                stayConnectListener = stayConnectClick;
            }
            // Reused listeners receive the current handler here, so clicks follow the latest
            // setModel without new objects.
            stayConnectClick.value = accountLinkModel;
            googleClick = googleListener;
            if (googleClick == null) {
                googleClick = new GoogleLinkListener();
                googleListener = googleClick;
            }
            googleClick.value = accountLinkModel;
            facebookClick = facebookListener;
            if (facebookClick == null) {
                facebookClick = new FacebookLinkListener();
                facebookListener = facebookClick;
            }
            facebookClick.value = accountLinkModel;
        }
        // Runs even when the handler is null, so setModel(null) followed by a pass removes the
        // click behaviour from all three views.
        if (handlerFlags != 0) {
            this.facebookLink.setOnClickListener(facebookClick);
            this.googleLink.setOnClickListener(googleClick);
            this.stayConnectLabel.setOnClickListener(stayConnectClick);
        }
    }

    /**
     * Attached to stayConnectLabel and forwards clicks to the handler's onDeleteClick; value is
     * assigned before the listener is attached, and attaching only happens with a non-null
     * handler.
     */
    public static class StayConnectListener implements android.view.View.OnClickListener{
        public ProfileClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view);
        }
    }
    /**
     * Attached to googleLink and forwards clicks to the handler's onEditClick.
     */
    public static class GoogleLinkListener implements android.view.View.OnClickListener{
        public ProfileClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditClick(view);
        }
    }
    /**
     * Attached to facebookLink and forwards clicks to the handler's onSelectClick.
     */
    public static class FacebookLinkListener implements android.view.View.OnClickListener{
        public ProfileClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectClick(view);
        }
    }
}
