/*
 * Binds the phone entry screen to a PrefixChangeHandler. setViewModel stores the handler and sets
 * dirty bit 0, invalidateAll sets bit 1, and executeBindings then gives the next view a listener
 * forwarding to onNextClick and the prefix view one forwarding to onPrefixChange. Both listener
 * objects are created once and reused, with their handler reference updated on each pass. The
 * constructor maps 9 views into an array by VIEW_IDS.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.profile.edit.callbacks.PrefixChangeHandler;

import com.onegalleface.ogf.R;

public class PhoneBindingImpl extends PhoneBindingBase {

    /**
     * Covers slots 3 to 8. Slots 1 (prefix view) and 2 (next view) are bound views and are absent
     * here; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards.
     */
    public PhoneNextClickListener nextClickListener;
    public PhonePrefixClickListener prefixClickListener;

    /**
     * Bit 0 (value 1) means the handler changed, and bit 1 (value 2) means a full rebind. It
     * starts at -1 until invalidateAll sets 2.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(R.id.subtitle, 5);
        VIEW_IDS.put(R.id.phoneNoTitle, 6);
        VIEW_IDS.put(R.id.phoneNo, 7);
        VIEW_IDS.put(R.id.progressContainer, 8);
    }

    public PhoneBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 9,
                        null, VIEW_IDS));
    }

    private PhoneBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // The casts put slot 2 into nextButton, slot 1 into prefixButton, slot 7 (phoneNo) into
        // phoneNoInput and slot 8 into progressBar.
        super(bindingComponent, view, 0, (ScrollView) objects[3], (TextView) objects[2],
                (EditText) objects[7], (TextView) objects[6], (TextView) objects[1], (ProgressBar) objects[8],
                (TextView) objects[5],
                (TextView) objects[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the two views that carry click bindings, the same
        // views that have no VIEW_IDS entry.
        this.nextButton.setTag(null);
        this.prefixButton.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PrefixChangeHandler viewModel) {
        // The handler is stored before the dirty bit is set, so the pass scheduled below binds the
        // new value.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. Since executeBindings tests the mask 3, this bit and a
            // handler change both refresh the two listeners.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, so a change during binding sets new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrefixChangeHandler viewModel = this.viewModel;
        PhoneNextClickListener listenerSetViewModelAndroidViewViewOnClickListener = null;
        PhonePrefixClickListener listenerSetViewModelAndroidViewViewOnClickListener1 = null;
        // For example, after only setViewModel the flags are 1 and 1 & 3 = 1, so both listeners
        // are updated. With a null handler, both local listeners stay null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                PhonePrefixClickListener phonePrefixClickListener = prefixClickListener;
                if (phonePrefixClickListener == null) {
                    phonePrefixClickListener = new PhonePrefixClickListener();
                    prefixClickListener = phonePrefixClickListener;
                }
                phonePrefixClickListener.viewModel = viewModel;
                listenerSetViewModelAndroidViewViewOnClickListener1 = phonePrefixClickListener;
                PhoneNextClickListener phoneNextClickListener = nextClickListener;
                if (phoneNextClickListener == null) {
                    phoneNextClickListener = new PhoneNextClickListener();
                    nextClickListener = phoneNextClickListener;
                }
                phoneNextClickListener.viewModel = viewModel;
                listenerSetViewModelAndroidViewViewOnClickListener = phoneNextClickListener;
            }
        }
        // Passing null when there is no handler removes any earlier listeners from the next and
        // prefix views.
        if ((dirtyFlags & 3) != 0) {
            this.nextButton.setOnClickListener(listenerSetViewModelAndroidViewViewOnClickListener);
            this.prefixButton.setOnClickListener(listenerSetViewModelAndroidViewViewOnClickListener1);
        }
    }

    /**
     * Forwards a click on the next view to the handler's onNextClick. Its viewModel is set in
     * executeBindings before the listener is attached.
     */
    public static class PhoneNextClickListener implements View.OnClickListener {
        public PrefixChangeHandler viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onNextClick(arg0);
        }
    }

    /**
     * Forwards a click on the prefix view to the handler's onPrefixChange. Its viewModel is set in
     * executeBindings before the listener is attached.
     */
    public static class PhonePrefixClickListener implements View.OnClickListener {
        public PrefixChangeHandler viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPrefixChange(arg0);
        }
    }
}
