/*
 * Keeps two switches in step with the view model's UserModel in both directions. executeBindings
 * copies the SMS and email newsletter flags into the switches and enables the push switch unless
 * the address text is blank. Two callbacks write each switch's checked state back into the same
 * UserModel. setViewModel observes the model at local field 0 and sets bit 0, as do field changes
 * it reports, while invalidateAll sets bit 1, which also attaches the callbacks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.model.member.UserModel;
import app.core.user.form.ProfileFormViewModel;
import com.onegalleface.ogf.R;

public class NotificationSwitchesBinding extends SwitchesBindingBase {

    /**
     * Ids to slots: scrollview and progressContainer take 3 and 4, so mapBindings is given 5
     * slots; slots 0 to 2 are the root and the two switches.
     */
    public static final SparseIntArray VIEW_INDEX;
    // bit 0: view model changed, bit 1: checked listeners still to be attached
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout2;

    /**
     * Callback given to k.i.b.f.O for pushSwitch: reads the switch when it runs and stores the
     * result as the email newsletter flag, doing nothing when the view model or its addressSource
     * is null.
     */
    public k.l.g pushSwitchListener = new k.l.g() {
        @Override
        public void a() {
            boolean notifyU = pushSwitch.isChecked();
            ProfileFormViewModel viewModel = NotificationSwitchesBinding.this.viewModel;
            if (viewModel != null) {
                UserModel user = viewModel.addressSource;
                if (user != null) {
                    user.setEmailNewsletterAccepted(notifyU);
                }
            }
        }
    };
    /**
     * Same pattern for marketingSwitch, storing its state as the SMS newsletter flag.
     */
    public k.l.g marketingSwitchListener = new k.l.g() {
        @Override
        public void a() {
            boolean marketing = marketingSwitch.isChecked();
            ProfileFormViewModel viewModel = NotificationSwitchesBinding.this.viewModel;
            if (viewModel != null) {
                UserModel user = viewModel.addressSource;
                if (user != null) {
                    user.setSmsNewsletterAccepted(marketing);
                }
            }
        }
    };

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.scrollview, 3);
        VIEW_INDEX.put(R.id.progressContainer, 4);
    }

    public NotificationSwitchesBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEX));
    }

    private NotificationSwitchesBinding(k.l.e_2 bindingComponent,
                                        View root, Object[] bindings) {
        // Slot 4, the progressContainer view, is passed as the base's rootLayout, while the layout
        // root in slot 0 is kept separately as rootLayout2.
        super(bindingComponent, root, 1
                , (SwitchCompat) bindings[1]
                , (LinearLayout) bindings[4]
                , (android.widget.ScrollView) bindings[3]
                , (SwitchCompat) bindings[2]
        );
        this.pushSwitch.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.marketingSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 1 alone; that bit lies in the 0x3 mask, so the first
        // pass both sets the switches and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index
            , Object reference
            , int fieldId
    ) {
        switch (index) {
            case 0 : {
                return onFieldChangeViewModel(((ProfileFormViewModel) reference), fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeViewModel(ProfileFormViewModel viewModel
            , int fieldId) {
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
    public void setViewModel(ProfileFormViewModel viewModel) {
        // Moves observation of local field 0 to the new model, so its later field changes reach
        // onFieldChange with index 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Bit 1 is not set here, so the callbacks stay as attached; they read this.viewModel when
        // they run and follow the new model.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFormViewModel viewModel = this.viewModel;
        // Either bit, a model change or an invalidation, causes the switch values to be pushed.
        long modelFlags = dirtyFlags & 0x3L;
        boolean pushChecked = false;
        boolean marketingChecked = false;
        boolean pushEnabled = false;

        if (modelFlags != 0) {
            String addressText = null;
            if (viewModel != null) {
                addressText = viewModel.getAddressText();
                UserModel user = viewModel.addressSource;
                Boolean marketing;
                // A null user or a null Boolean leaves the switch unchecked.
                if (user != null && (marketing = user.getSmsNewsletterAccepted()) != null) {
                    marketingChecked = marketing;
                }
                UserModel userForPush = viewModel.addressSource;
                if (userForPush != null) {
                    Boolean notifyU = userForPush.getEmailNewsletterAccepted();
                    if (notifyU != null) {
                        pushChecked = notifyU;
                    }
                }
            }
            // Null text stays null and leaves textEmpty false, so the push switch is enabled with
            // no view model or no address text; "  " trims to "" and disables it.
            String trimmedText = addressText != null ? addressText.trim() : null;
            boolean textEmpty = false;
            if (trimmedText != null) {
                textEmpty = trimmedText.isEmpty();
            }
            // push notifications can only be switched while the text is not blank
            pushEnabled = !textEmpty;
        }
        if (modelFlags != 0) {
            k.i.b.f.G(this.pushSwitch, pushChecked);
            this.pushSwitch.setEnabled(pushEnabled);
            k.i.b.f.G(this.marketingSwitch, marketingChecked);
        }
        // Only the pass after invalidateAll attaches callbacks; setViewModel and field changes set
        // bit 0 and skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            k.i.b.f.O(this.pushSwitch, null, pushSwitchListener);
            k.i.b.f.O(this.marketingSwitch, null, marketingSwitchListener);
        }
    }
}
