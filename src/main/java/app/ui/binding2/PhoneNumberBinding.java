/*
 * Binds a phone-number form to an AddressFormState. j copies the search text and the selected
 * country's dial code into inputField and helperText, shows optionsError on inputLayout and, on a
 * full bind, installs callbacks that write edits back. setViewModel, y and D only mark bits in
 * mDirtyFlags, which j reads and clears under the lock. helperText gets an ItemClickListener whose
 * callback is onItemClicked, which opens a popup of viewModel.options; labelView clicks go to the
 * view model's selectedState. onTextChanged sets a required-field error when errorShown is set.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;
import app.common.model.CountryModel;
import app.auth.TextViewUtilsKt;
import app.ui.callback2.NextActionListener;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;
import app.core.user.form.AddressFormState;
import app.core.user.form.ItemPickerListener;
import androidx.appcompat.widget.ListPopupWindow;

public class PhoneNumberBinding extends FormBindingBase implements TextChangeListener.TextChangeCallback, ItemClickListener.ItemClickCallback {

	public static final ViewDataBinding.e_2 sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Included progress container binding; j, y and v call into it after handling this form.
	 */
	public final ProgressContainerBinding progressBinding;
	/**
	 * Text-change listener attached to inputField in j on a full bind; onTextChanged does not look
	 * at its id.
	 */
	public final k.l.l.d clearTextListener;
	/**
	 * Click listener set on helperText in j; it carries this binding as its ItemClickCallback.
	 */
	public final View.OnClickListener nextClickListener;


	public final ConstraintLayout rootLayout;
	// Inverse binding listeners: they write view changes back into the view model.
	public k.l.g progressCallback = new k.l.g() {
		@Override
		public void a() {
			TextViewUtilsKt.getErrorColor(inputLayout);
			final AddressFormState viewModel = PhoneNumberBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = viewModel != null;
			k.l.i optionsError = null;
			if (viewModelJavaLangObjectNull) {
				optionsError = viewModel.optionsError;
				boolean optionsErrorJavaLangObjectNull = false;
				if (optionsError != null) {
					optionsErrorJavaLangObjectNull = true;
				}
				if (optionsErrorJavaLangObjectNull) {
					optionsError.h(0);
				}
			}
		}
	};
	public k.l.g phoneTextCallback = new k.l.g() {
		@Override
		public void a() {
			// Stores inputField's text as searchText, the value j pushes back into inputField and
			// onTextChanged checks for emptiness.
			String tempSearch = k.i.b.f.y(inputField);
			final AddressFormState viewModel = PhoneNumberBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				viewModel.searchText = tempSearch;
			}
		}
	};
	public k.l.g countryTextCallback = new k.l.g() {
		@Override
		public void a() {
			// helperText's text becomes the selected country's dial code; with no view model or no
			// selected country the edit is dropped.
			String tempSearch = k.i.b.f.y(helperText);
			final AddressFormState viewModel = PhoneNumberBinding.this.viewModel;
			CountryModel selectedCountryModel;
			boolean selectedCountryModelJavaLangObjectNull;
			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				selectedCountryModel = viewModel.selected;
				selectedCountryModelJavaLangObjectNull = selectedCountryModel != null;
				if (selectedCountryModelJavaLangObjectNull) {
					selectedCountryModel.setDialCode(tempSearch);
				}
			}
		}
	};


	/**
	 * Created lazily in j on the first bind with a view model, then reused with its viewModel
	 * updated.
	 */
	public PhoneNextClickListener nextClickHandler;
	/**
	 * Starts with every bit set; the constructor's call to y replaces that with 4.
	 */
	public long mDirtyFlags = -1L;

	public PhoneNumberBinding(final k.l.e_2 bindingComponent, final View root) {
		// 11 is the size of the bindings array, slots 0 to 10.
		this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private PhoneNumberBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
		// 1 matches the single local field id, 0 for optionsError, that D handles.
		super(bindingComponent, root, 1, (ScrollView) bindings[7], (TextInputLayout) bindings[2], (TextView) bindings[4], (EditText) bindings[3],
			(TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[8],
			(View) bindings[5]);

		this.inputLayout.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBinding = (ProgressContainerBinding) bindings[6];
		// Guarded against a null slot before this binding is stored in the include's p field.
		if (this.progressBinding != null) {
			this.progressBinding.p = this;
		}

		this.labelView.setTag(null);
		this.inputField.setTag(null);
		this.helperText.setTag(null);



		root.setTag(R.id.dataBinding, this);
		this.clearTextListener = new TextChangeListener(this, 2);
		// Both listeners are built once here and attached in j only when bit 4 is set.
		this.nextClickListener = new ItemClickListener(this, 1);
		this.y();
	}

	@Override
	public boolean D(final int localFieldId, final Object observable, final int fieldId) {
		boolean changed;
		switch (localFieldId) {
			case 0: {
				k.l.i optionsError = (k.l.i) observable;
				changed = false;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
					}
					changed = true;
				}
				break;
			}

			default: {
				changed = false;
				break;
			}
		}

		return changed;
	}

	@Override
	public void j() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Dirty bits: 1 = error observable, 2 = view model, 4 = full rebind.
		AddressFormState viewModel = this.viewModel;
		PhoneNextClickListener amountViewModelCopyClickListener = null;
		CountryModel selectedCountry = null;
		int tempError = 0;
		String selectedCountrySearch = null;
		String selectedCountryDialCode = null;

		// Example: a change to optionsError alone gives dirtyFlags 1. The 6 test below fails, so
		// the values and click handler are left alone, but the observable is reread and its f
		// value reaches setErrorMessage. After setViewModel (2) or y (4), both parts run.
		long dirtyFlagsAnd7 = dirtyFlags & 7L;
		if (dirtyFlagsAnd7 != 0L) {
		dirtyFlagsAnd7 = dirtyFlags & 6L;
			if (dirtyFlagsAnd7 != 0L) {
				if (viewModel != null) {
					if (this.nextClickHandler == null) {
						this.nextClickHandler = new PhoneNextClickListener();
					}
					amountViewModelCopyClickListener = this.nextClickHandler;
					amountViewModelCopyClickListener.viewModel = viewModel;

					selectedCountry = viewModel.selected;
					selectedCountrySearch = viewModel.searchText;
				} else {
					// A null view model clears labelView's click listener and leaves the search
					// text and dial code null for the pushes below.
					amountViewModelCopyClickListener = null;
				}

				if (selectedCountry != null) {
					selectedCountryDialCode = selectedCountry.getDialCode();
				}
			}

			k.l.i optionsError = null;

			if (viewModel != null) {
				optionsError = viewModel.optionsError;
			}

			// Slot 0 is reassigned to the current optionsError, possibly null, whenever any bit is
			// set.
			this.I(0, optionsError);

			if (optionsError != null) {
				tempError = optionsError.f;
			}
		}

		if ((dirtyFlags & 7L) != 0L) {
			TextViewUtilsKt.setErrorMessage(this.inputLayout, tempError);
		}

		// Bit 4 only, so the error listener and text callbacks are attached once per full bind
		// rather than on each value change.
		if ((dirtyFlags & 4L) != 0L) {
			TextViewUtilsKt.setErrorListener(this.inputLayout, this.progressCallback);
			k.i.b.f.T(this.inputField, null, null, this.clearTextListener, this.phoneTextCallback);

			// helperText gets both a click listener and a text callback, so it both opens the
			// picker and feeds the dial code back.
			this.helperText.setOnClickListener(this.nextClickListener);
			k.i.b.f.T(this.helperText, null, null, null, countryTextCallback);

		}

		dirtyFlagsAnd7 = dirtyFlags & 6L;
		if (dirtyFlagsAnd7 != 0L) {
			this.labelView.setOnClickListener(amountViewModelCopyClickListener);
			k.i.b.f.R(this.inputField, selectedCountrySearch);
			k.i.b.f.R(this.helperText, selectedCountryDialCode);

		}

		// progressBinding.k is called at the end of every j.
		this.progressBinding.k();
	}

	@Override
	public void setViewModel(final AddressFormState viewModel) {
		// Slot 0 is not reassigned here; the next j does that from the new model, because bit 2
		// passes the 7 mask.
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.g(4);
		this.G();
	}

	@Override
	public boolean v() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return this.progressBinding.v();
	}

	@Override
	public void y() {
		synchronized (this) {
			// Assigns 4 rather than OR-ing it; 4 passes both of j's masks (7 and 6), so the next j
			// rebinds everything.
			this.mDirtyFlags = 4L;
		}

		this.progressBinding.y();
		this.G();
	}

	@Override
	public void onItemClicked(int position, View view) {
		// With no view model, no popup is shown.
		AddressFormState viewModel = this.viewModel;
		if (viewModel != null) {
			// Shows the options in a popup list anchored to the clicked view.
			Context context = view.getContext();
			// Each entry of viewModel.options is shown as a one-line list item.
			ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, viewModel.options);
			ListPopupWindow popup = new ListPopupWindow(view.getContext());
			DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();

			// Screen width minus 24dp.
			popup.setWidth(screen.widthPixels - (int) (context.getResources().getDisplayMetrics().density * 24.0F + 0.5F));
			popup.setAnchorView(view);
			popup.setAdapter(adapter);
			// Item picks go to an ItemPickerListener built from the view model, the popup and the
			// clicked view.
			popup.setOnItemClickListener(new ItemPickerListener(viewModel, popup, view));
			popup.show();
		}
	}

	@Override
	public void onTextChanged(int position, Editable editable) {
		AddressFormState viewModel = this.viewModel;
		boolean isEmpty = false;

		if (viewModel != null) {
			// Acts once per time errorShown is set, because errorShown is cleared below. Requires
			// optionsError to be non-null whenever errorShown is true.
			if (viewModel.errorShown) {
				k.l.i optionsError = viewModel.optionsError;
				String searchText = viewModel.searchText;
				// The check uses the stored searchText, not the editable passed in. Null and zero
				// length both count as empty and lead to error_field_required; any other text
				// passes 0 to optionsError.h.
				if (searchText != null && searchText.length() != 0) {
					isEmpty = false;
				} else {
					isEmpty = true;
				}

				int tempError = 0;
				if (isEmpty) {
					tempError = R.string.error_field_required;
				}
				optionsError.h(tempError);
				viewModel.errorShown = false;
			}
		}
	}

	/**
	 * Click handler for labelView; it forwards the click to the view model's selectedState when
	 * that is set.
	 */
	public static class PhoneNextClickListener implements View.OnClickListener {
		public AddressFormState viewModel;

		@Override
		public void onClick(View v) {
			AddressFormState viewModel = this.viewModel;
			NextActionListener nextListener = viewModel.selectedState;
			if (nextListener != null) {
				nextListener.onNextClicked(v);
			}
		}
	}


	static {
		// 11 matches the bindings array size; the progress container include sits under the root
		// at slot 6.
		sIncludes = new ViewDataBinding.e_2(11);
		sIncludes.a(0,
			new String[]{"view_progress_container"},
			new int[]{6},
			new int[]{R.layout.view_progress_container});
		// Views found by id fill slots 5 and 7 to 10; slots 0 to 4 are the tagged views, and slot
		// 6 is the include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_layout, 5);
		sViewsWithIds.put(R.id.container, 7);
		sViewsWithIds.put(R.id.title, 8);
		sViewsWithIds.put(R.id.subtitle, 9);
		sViewsWithIds.put(R.id.phoneNoTitle, 10);
	}

}
