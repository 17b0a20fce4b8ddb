/*
 * Binds the password form to a PrefixChangeHandler. setViewModel stores the handler and sets dirty
 * bit 0, invalidateAll sets bit 1, and the executeBindings pass that follows requestRebind
 * attaches one reused listener to the submit view, which forwards clicks to the handler's
 * onNextClick. The constructor maps 15 views into an array by VIEW_IDS. Slot 0 is the root
 * LinearLayout and slot 1 is the submit view, which has no VIEW_IDS entry.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.profile.edit.callbacks.PrefixChangeHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;
import com.onegalleface.ogf.R;

public class PasswordBindingImpl extends PasswordBindingBase {

    /**
     * Covers slots 2 to 14. Slot 0 (root) and slot 1 (submit view) are not listed here and are the
     * two views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a non-null view model, then reused; only its viewModel
     * field is updated on later passes.
     */
    public PasswordNextClickListener nextClickListener;

    /**
     * Bit 0 (value 1) means the view model changed, and bit 1 (value 2) means a full rebind. It
     * starts at -1 so everything is pending until invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.il_password, 3);
        VIEW_IDS.put(R.id.password, 4);
        VIEW_IDS.put(R.id.il_newPassword, 5);
        VIEW_IDS.put(R.id.newPassword, 6);
        VIEW_IDS.put(R.id.il_confirmPassword, 7);
        VIEW_IDS.put(R.id.confirmPassword, 8);
        VIEW_IDS.put(R.id.passwordTitle, 9);
        VIEW_IDS.put(R.id.password_checking_indicator_view, 10);
        VIEW_IDS.put(R.id.confirmPasswordTitle, 11);
        VIEW_IDS.put(R.id.title, 12);
        VIEW_IDS.put(R.id.newPasswordTitle, 13);
        VIEW_IDS.put(R.id.progressContainer, 14);
    }

    @SuppressWarnings("unchecked")
    public PasswordBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 15,
                        null, VIEW_IDS));
    }

    private PasswordBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // The casts map slot 8 to confirmPasswordInput, slot 6 to newPasswordInput, slot 4 to
        // passwordInput, slot 1 to the submit TextView and slot 14 to the progress bar.
        super(bindingComponent, view, 0, (TextInputEditText) objects[8], (TextView) objects[11], (ScrollView) objects[2],
                (TextInputLayout) objects[7], (TextInputLayout) objects[5], (TextInputLayout) objects[3],
                (TextInputEditText) objects[6], (TextView) objects[13], (TextView) objects[1],
                (TextInputEditText) objects[4], (PasswordCheckingIndicatorView) objects[10], (TextView) objects[9],
                (ProgressBar) objects[14], (TextView) objects[12]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. Because executeBindings tests the mask 3, either this
            // bit or a view model change refreshes the submit listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PrefixChangeHandler viewModel) {
        // The handler is stored before the dirty bit is set, so the executeBindings pass triggered
        // below reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // therefore sets fresh bits for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrefixChangeHandler viewModel = this.viewModel;
        PasswordNextClickListener listenerSetViewModelAndroidViewViewOnClickListener = null;
        // Mask 3 covers both bits. For example, after only setViewModel the flags are 1, and 1 & 3
        // = 1, so the listener is rebuilt; when the view model is null the listener stays null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                PasswordNextClickListener value = nextClickListener;
                if (value == null) {
                    value = new PasswordNextClickListener();
                    nextClickListener = value;
                }
                value.viewModel = viewModel;
                listenerSetViewModelAndroidViewViewOnClickListener = value;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // When the view model is null, this passes null and removes any earlier click listener
            // from the submit view.
            this.submitButton.setOnClickListener(listenerSetViewModelAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to the handler's onNextClick. Its viewModel is set in executeBindings
     * before the listener is attached to the submit view.
     */
    public static class PasswordNextClickListener implements View.OnClickListener {
        public PrefixChangeHandler viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onNextClick(arg0);
        }
    }
}
