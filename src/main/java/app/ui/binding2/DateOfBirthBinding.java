/*
 * Binds the date-of-birth step of a profile form to an AddressFormViewModel, with a
 * progress-container layout included in the view. setProfile stores the model and sets dirty bit
 * 1, and each later j() pass reads and clears mDirtyFlags under the object lock. When bit 1 or 2
 * is set, j() writes the formatted date into titleView and attaches two reusable click listeners
 * that read from the same model. Tapping titleView opens a month-year picker capped at an age
 * limit, and tapping valueView forwards to the model's NextButtonListener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.Calendar;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import app.base.databinding.ProgressContainerBinding;
import app.ui.callback2.NextButtonListener;
import app.ui.datepicker.DatePickerFragment;
import app.core.user.form.BirthDatePickerListener;
import app.core.user.form.AddressFormViewModel;

public class DateOfBirthBinding extends ProfileDetailBinding {
    /**
     * Include table built once in the static block and shared by every instance; it is passed to
     * ViewDataBinding.C in the public constructor.
     */
    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout containerLayout;
    public OpenDatePickerListener mProfilePickerListener;
    public NextClickListener mProfileSkipLink;
    public final ProgressContainerBinding progressInclude;
    /**
     * Starts at -1, so every bit is set and v() reports pending work even before the constructor's
     * y() call sets the value to 2.
     */
    public long mDirtyFlags = -1;

    /**
     * Opens the date picker from titleView; value is reassigned on every j() pass in which the
     * profile is non-null and dirty, so it always points at the latest bound model.
     */
    public static class OpenDatePickerListener implements View.OnClickListener {
        public AddressFormViewModel value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            AddressFormViewModel model = this.value;
            // Start from the saved date of birth, or from the default age limit when none is set
            Calendar selected = Calendar.getInstance();
            String dob = model.value;
            if (dob != null && dob.length() != 0) {
                // A non-empty value is parsed by Joda's LocalDate string constructor and converted
                // to a java.util.Date at local midnight, so the picker opens on that saved day.
                selected.setTime(new LocalDate(model.value, DateTimeZone.getDefault()).toDate());
            } else {
                selected.set(Calendar.YEAR, selected.get(Calendar.YEAR) - model.visibility);
            }
            BirthDatePickerListener pickerListener = new BirthDatePickerListener(model);
            // The latest date allowed is today moved back model.visibility years; with visibility
            // 18 nothing less than 18 years ago can be chosen, and the default selection set above
            // lands exactly on this limit.
            Calendar maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - model.visibility);
            androidx.fragment.app.DialogFragment dialog = new DatePickerFragment(pickerListener, selected, null, maxDate);
            androidx.fragment.app.FragmentManager fragmentManager = model.picker;
            // With no FragmentManager on the model the dialog is built but never shown, so the tap
            // does nothing.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "MonthYearPickerDialog");
            }
        }
    }

    /**
     * Forwards valueView taps to the model's formState listener; a null formState makes the tap a
     * no-op.
     */
    public static class NextClickListener implements View.OnClickListener {
        public AddressFormViewModel value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            AddressFormViewModel model = this.value;
            NextButtonListener nextListener = model.formState;
            if (nextListener != null) {
                nextListener.onNextClicked(view);
            }
        }
    }

    static {
        // The root at binding index 0 includes the view_progress_container layout at index 4; the
        // ID table maps the other tagged views to indexes 3 and 5 to 8, filling the 9 slots read
        // in the constructor.
        ViewDataBinding.e_2 includedLayouts = new ViewDataBinding.e_2(9);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new String[]{"view_progress_container"}, new int[]{4}, new int[]{R.layout.view_progress_container});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.dob_title, 8);
    }

    public DateOfBirthBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DateOfBirthBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes titleView and slot 2 becomes valueView in ProfileDetailBinding; the
        // remaining slots are handed on but not stored there.
        super(bindingComponent, view, 1, (ScrollView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[3]);
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag(null);
        ProgressContainerBinding progressContainerBinding = (ProgressContainerBinding) bindings[4];
        this.progressInclude = progressContainerBinding;
        // The included binding's p field is pointed back at this binding.
        if (progressContainerBinding != null) {
            progressContainerBinding.p = this;
        }
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2, so the first j() pass runs the profile branch even before any setProfile
        // call.
        y();
    }

    /**
     * Pending work is reported if this binding has any dirty bit or the included progress binding
     * reports its own.
     */
    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressInclude.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.progressInclude.y();
        G();
    }

    /**
     * Only field id 0 marks bit 1; any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeProfile(AddressFormViewModel profile, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding2.ProfileDetailBinding
    public void setProfile(AddressFormViewModel profile) {
        // The model is stored before bit 1 is set, so a j() pass that sees the bit also sees the
        // new model.
        I(0, profile);
        this.mProfile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        g(4);
        G();
    }

    /**
     * Only local field id 0, the profile, is routed to onChangeProfile; changes from any other id
     * are reported as not handled.
     */
    @Override
    public boolean D(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeProfile((AddressFormViewModel) obj, i2);
    }

    @Override
    public void j() {
        long dirtyFlags;
        OpenDatePickerListener openDatePickerListener;
        NextClickListener nextClickListener;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets a fresh bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressFormViewModel profile = this.mProfile;
        String str = null;
        // Mask 3 covers bit 1 from setProfile or onChangeProfile and bit 2 from y().
        long profileDirty = dirtyFlags & 3;
        // A dirty pass with a null profile still reaches the view updates below, clearing the
        // title text and removing both click listeners.
        if (profileDirty == 0 || profile == null) {
            openDatePickerListener = null;
            nextClickListener = null;
        } else {
            String dob = profile.value;
            str = dob != null && dob.length() != 0
                    ? new LocalDate(profile.value, DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern("MMMM yyyy")) : "";
            // Listener objects are created once and reused, with only their value field updated on
            // each pass.
            NextClickListener nextClickListener2 = this.mProfileSkipLink;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.mProfileSkipLink = nextClickListener2;
            }
            nextClickListener2.value = profile;
            OpenDatePickerListener openDatePickerListener2 = this.mProfilePickerListener;
            if (openDatePickerListener2 == null) {
                openDatePickerListener2 = new OpenDatePickerListener();
                this.mProfilePickerListener = openDatePickerListener2;
            }
            openDatePickerListener2.value = profile;
            nextClickListener = nextClickListener2;
            openDatePickerListener = openDatePickerListener2;
        }
        if (profileDirty != 0) {
            k.i.b.f.R(this.titleView, str);
            this.titleView.setOnClickListener(openDatePickerListener);
            this.valueView.setOnClickListener(nextClickListener);
        }
        // The included binding's k() runs on every pass, whether or not any bit was set.
        this.progressInclude.k();
    }
}
