/*
 * Binds a form layout to a VoucherState model so that edits flow both ways. The public constructor
 * maps the inflated view tree into boundViews, the private one hands those views by position to
 * PageFormBinding, and then inverse listeners are created and invalidateAll schedules the first
 * pass. Changes reach executeBindings through dirtyFlags: setModel and onFieldChange set bits, and
 * executeBindings clears them under the lock and updates only the views those bits cover. Clicks
 * come back through onItemClick, keyed by the id given to each ItemClickListener, and go to the
 * model's popup list or its NavigationCallbacks.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.onegalleface.ogf.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.base.databinding.ProgressContainerBinding;
import app.common.model.CountryModel;
import app.gift.callbacks.NavigationCallbacks;
import app.gift.listeners.InputWatcher;
import app.gift.listeners.ItemClickListener;
import app.model.points.VoucherItemClickListener;
import app.model.points.VoucherState;

public class GreetingCardFormBinding extends PageFormBinding implements ItemClickListener.ItemClickCallback, InputWatcher.Host {
    /**
     * Include table for a 30-slot binding: slot 0, the root, includes view_progress_container,
     * whose binding ends up at boundViews index 8.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
                                            
    /**
     * Maps view ids to their index in boundViews; the private constructor reads views by these
     * indices, so an index changed here must also change there.
     */
    public static final SparseIntArray viewIdMap;
    
    public final View.OnClickListener nextClickListener;
    public final TextViewBindingAdapter.AfterTextChanged observableListener;
    public final View.OnClickListener contactClickListener;
    public final View.OnClickListener counterClickListener;
    
    public final ConstraintLayout rootLayout;
    /**
     * Non-final because these are assigned in the public constructor after this(...) returns;
     * executeBindings reads them on a full pass, so invalidateAll must run only after they are
     * set.
     */
    public InverseBindingListener errorResetListener;
    public InverseBindingListener nameChangedListener;
    public InverseBindingListener phoneChangedListener;
    
    public final ProgressContainerBinding progressContainer;
    // 0x1: model changed, 0x2: model's error observable changed, 0x4: full rebind requested
    public long dirtyFlags = -1L;
    
    static {
        includes.setIncludes(0, new String[]{"view_progress_container"}, new int[]{8}, new int[]{R.layout.view_progress_container});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_layout, 7);
        viewIdMap.put(R.id.container, 9);
        viewIdMap.put(R.id.title, 10);
        viewIdMap.put(R.id.subtitle, 11);
        viewIdMap.put(R.id.sender_name_title, 12);
        viewIdMap.put(R.id.sender_name, 13);
        viewIdMap.put(R.id.phoneNoTitle, 14);
        viewIdMap.put(R.id.text_gift_to, 15);
        viewIdMap.put(R.id.text_leave_note, 16);
        viewIdMap.put(R.id.text_optional, 17);
        viewIdMap.put(R.id.input_note_length_check_dummy, 18);
        viewIdMap.put(R.id.input_note, 19);
        viewIdMap.put(R.id.text_character_checking, 20);
        viewIdMap.put(R.id.text_warning, 21);
        viewIdMap.put(R.id.selected_greeting_card, 22);
        viewIdMap.put(R.id.title_selected_greeting_card, 23);
        viewIdMap.put(R.id.text_greeting_card, 24);
        viewIdMap.put(R.id.recyclerview_greeting_card, 25);
        viewIdMap.put(R.id.title_preview, 26);
        viewIdMap.put(R.id.dialog_greeting, 27);
        viewIdMap.put(R.id.image, 28);
        viewIdMap.put(R.id.dialog_subtitle, 29);
    }
    
    public GreetingCardFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 30-entry array using the include table and viewIdMap, and the
        // private constructor consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIdMap));
        
        // Clears the model's changes value to 0 when invoked, and does nothing when there is no
        // model or no changes observable.
        this.errorResetListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                TextInputLayout view = noteInputLayout;
                Intrinsics.checkNotNullParameter(view, "view");
                VoucherState voucherState = model;
                
                if (voucherState != null) {
                    ObservableInt changes = voucherState.changes;
                    if (changes != null) {
                        changes.set(0);
                    }
                }
            }
        };
        
        // Copies the text read from amountInput into the model's code field, and drops the edit
        // when no model is set; no dirty bit is set, so the value is not pushed back into the
        // view.
        this.nameChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String amountValue = k.i.b.f.y(amountInput);
                VoucherState voucherState = model;
                if (voucherState != null) {
                    voucherState.code = amountValue;
                }
            }
        };
        
        // Writes the text read from counterText into the selected CountryModel's dial code;
        // nothing is stored when either the model or its selected country is null.
        this.phoneChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = k.i.b.f.y(counterText);
                VoucherState voucherState = model;
                if (voucherState != null) {
                    CountryModel selected = voucherState.selected;
                    if (selected != null) {
                        selected.setDialCode(textValue);
                    }
                }
            }
        };
        // Has to follow the three assignments above: it sets dirtyFlags to 4, and the full pass
        // that follows reads errorResetListener and hands the other two listeners to the views.
        invalidateAll();
    }
    
    private GreetingCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Passes 2 as the observable slot count, matching slot 0 (the model) and slot 1 (its
        // changes observable) in updateRegistration and onFieldChange. Views reach PageFormBinding
        // by position, so each boundViews index must line up with its parameter; for example,
        // index 3 becomes amountInput and index 1 counterText.
        super(bindingComponent, root, 2, (ImageView) boundViews[4], (ScrollView) boundViews[9], (CardView) boundViews[27], (TextView) boundViews[29], (TextInputLayout) boundViews[2], (ImageView) boundViews[28], (EditText) boundViews[19], (EditText) boundViews[18], (TextView) boundViews[6], (EditText) boundViews[3], (TextView) boundViews[14], (TextView) boundViews[1], (RecyclerView) boundViews[25], (CardView) boundViews[22], (EditText) boundViews[13], (AppCompatTextView) boundViews[12], (TextView) boundViews[11], (AppCompatTextView) boundViews[20], (AppCompatTextView) boundViews[15], (AppCompatTextView) boundViews[24], (AppCompatTextView) boundViews[16], (AppCompatTextView) boundViews[17], (EditText) boundViews[5], (AppCompatTextView) boundViews[21], (TextView) boundViews[10], (AppCompatTextView) boundViews[26], (AppCompatTextView) boundViews[23], (View) boundViews[7]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.closeIcon.setTag(null);
        this.noteInputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (ProgressContainerBinding) boundViews[8];
        if (this.progressContainer != null) {
            this.progressContainer.p = this;
        }
        this.errorText.setTag(null);
        this.amountInput.setTag(null);
        this.counterText.setTag(null);
        this.noteInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        
        // The second argument is the id passed back to onItemClick: 4 leads to nextClicked, 3 to
        // contactListClicked and 1 to the item popup.
        this.nextClickListener = new ItemClickListener(this, 4);
        this.observableListener = new InputWatcher(this, 2);
        this.contactClickListener = new ItemClickListener(this, 3);
        this.counterClickListener = new ItemClickListener(this, 1);
    }
    
    @Override
    public void executeBindings() {
        long flag;
        String title;
        String code;
        String str1;
        
        // Snapshot and clear under the lock, so a bit set by another thread during this pass stays
        // set and causes another pass instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherState voucherState = this.model;
        int errorId = 0;
        // Mask 7 covers all three bits, so the model-derived block runs for any change, while the
        // text values are read only when bit 1 or bit 4 (mask 5) is set.
        long longFlag = 7L & flag;
        if (longFlag != 0L) {
            if ((flag & 5L) != 0L) {
                CountryModel selected;
                if (voucherState != null) {
                    title = voucherState.title;
                    selected = voucherState.selected;
                    code = voucherState.code;
                } else {
                    title = null;
                    selected = null;
                    code = null;
                }
                str1 = selected != null ? selected.getDialCode() : null;
            } else {
                title = null;
                str1 = null;
                code = null;
            }
            k.l.i changes;
            if (voucherState != null) {
                changes = voucherState.changes;
            } else {
                changes = null;
            }
            // Re-registers slot 1 on each pass, so the current model's changes observable is the
            // one listened to; a null argument leaves the slot unregistered.
            updateRegistration(1, changes);
            if (changes != null) {
                errorId = changes.f;
            }
        } else {
            title = null;
            str1 = null;
            code = null;
        }
        // Listeners are attached only on a full pass (bit 4), so a model change alone never
        // rewires them.
        if ((4L & flag) != 0L) {
            this.closeIcon.setOnClickListener(this.contactClickListener);
            TextInputLayout localTextInputLayout3 = this.noteInputLayout;
            InverseBindingListener localInverseBindingListener = this.errorResetListener;
            Intrinsics.checkNotNullParameter(localTextInputLayout3, "view");
            Intrinsics.checkNotNullParameter(localInverseBindingListener, "listener");
            this.errorText.setOnClickListener(this.nextClickListener);
            k.i.b.f.T(this.amountInput, null, null, this.observableListener, this.nameChangedListener);
            this.counterText.setOnClickListener(this.counterClickListener);
            k.i.b.f.T(this.counterText, null, null, null, this.phoneChangedListener);
        }
        // Example: a change to only the changes observable gives flag 2, so this error block runs
        // but the text block below is skipped, leaving what the user typed untouched.
        if (longFlag != 0L) {
            TextInputLayout localTextInputLayout = this.noteInputLayout;
            Integer arg1 = errorId;
            Intrinsics.checkNotNullParameter(localTextInputLayout, "view");
            // a non-zero value is the string resource of the error to show
            if ((arg1 != null) && (arg1.intValue() != 0)) {
                localTextInputLayout.setError(localTextInputLayout.getContext().getString(arg1.intValue()));
                localTextInputLayout.requestFocus();
            } else {
                localTextInputLayout.setError("");
            }
        }
        // Text fields are pushed only on a model swap or a full pass, and all three values are
        // null when no model is set.
        if ((flag & 5L) != 0L) {
            k.i.b.f.R(this.amountInput, code);
            k.i.b.f.R(this.counterText, str1);
            k.i.b.f.R(this.noteInput, title);
        }
        this.progressContainer.k();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The included progress container is checked as well, and its pending work counts as this
        // binding's.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        ProgressContainerBinding progressContainerBinding = this.progressContainer;
        if (progressContainerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because bit 4 already passes both the 7
            // and 5 masks, so a full pass recomputes everything bits 1 and 2 cover.
            this.dirtyFlags = 4L;
        }
        // Invalidates the included layout too, so both rebind on the next pass.
        this.progressContainer.invalidateAll();
        requestRebind();
    }
    
    /**
     * [0] -> model
     * [1] -> model->changes
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldCode) {
        // Returning true asks the framework to rebind. Only fieldCode 0, the whole-object
        // notification, sets a bit; any other property code returns false and leaves dirtyFlags
        // unchanged.
        switch (fieldId) {
            case 0: {
                VoucherState voucherState = (VoucherState) object;
                boolean bool = true;
                if (fieldCode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    bool = false;
                }
                return bool;
            }
            
            case 1: {
                ObservableInt localObservable = (ObservableInt) object;
                boolean bool = true;
                if (fieldCode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    bool = false;
                }
                return bool;
            }
        }
        return false;
    }
    
    @Override
    public final void onItemClick(int fieldId, View view) {
        VoucherState voucherState;
        // A null model turns every case into a no-op, and ids without a case are ignored.
        switch (fieldId) {
            case 1: {
                voucherState = this.model;
                if (voucherState != null) {
                    Objects.requireNonNull(voucherState);
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Builds a popup listing the model's items, anchored to the tapped view; a
                    // selection is handled by VoucherItemClickListener, which receives the model,
                    // the popup and the view.
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, voucherState.items);
                    ListPopupWindow popupWindow = new ListPopupWindow(view.getContext());
                    // The width is the system display width minus 24dp at the view's density: on a
                    // 1080px screen at density 2.0, 24*2.0+0.5 = 48.5 truncates to 48, giving a
                    // 1032px popup.
                    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    float displayMetricsDensity = context.getResources().getDisplayMetrics().density;
                    // screen width minus 24dp
                    popupWindow.setWidth(screenWidth - (int) (displayMetricsDensity * 24.0F + 0.5F));
                    popupWindow.setAnchorView(view);
                    popupWindow.setAdapter(arrayAdapter);
                    popupWindow.setOnItemClickListener(new VoucherItemClickListener(voucherState, popupWindow, view));
                    popupWindow.show();
                }
                return;
            }
            // Ids 3 and 4 go to the model's NavigationCallbacks, and a null info makes the click a
            // no-op.
            case 3: {
                voucherState = this.model;
                if (voucherState != null) {
                    NavigationCallbacks localPointsInfo1 = voucherState.info;
                    if (localPointsInfo1 != null) {
                        localPointsInfo1.contactListClicked(view);
                    }
                }
                return;
            }
            case 4: {
                voucherState = this.model;
                if (voucherState != null) {
                    NavigationCallbacks localPointsInfo = voucherState.info;
                    if (localPointsInfo != null) {
                        localPointsInfo.nextClicked(view);
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public void setModel(VoucherState voucherState) {
        // Registering slot 0 sends this model's whole-object notifications to onFieldChange case 0
        // in place of the previous model's. Bit 1 then makes the next pass rebuild the text fields
        // and re-register slot 1 for the new model's changes.
        updateRegistration(0, voucherState);
        this.model = voucherState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
