/*
 * Binds the address form's views to a PostcodeFormViewModel in both directions. setViewModel, y
 * and D record changes as bits in mDirtyFlags; j later takes and clears those bits under the lock.
 * For each bit, j copies the address strings and the two error observables into the views,
 * installs callbacks, or wires the next button. The callback fields write input text back into the
 * view model's AddressModel or pass 0 to an error observable. The text-change ids 1 and 2 route
 * postcode and first-street edits to validateField. The included progress container binding is
 * called from j, y and v, so it is refreshed and checked together with this form.
 */
package app.ui.binding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;
import app.model.member.AddressModel;
import app.model.member.UserModel;
import app.auth.TextViewUtilsKt;
import app.ui.callback2.PhoneNextListener;
import app.ui.listener.TextChangeListener;
import app.core.user.form.PostcodeFormViewModel;

public class AddressFormViewBinding extends AddressFormBinding implements TextChangeListener.TextChangeCallback {

	/**
	 * Describes the one included layout: view_progress_container sits under the root (index 0),
	 * and its binding lands in bindings[9].
	 */
	public static final ViewDataBinding.e_2 sIncludes;
	/**
	 * Slots 8 and 10 to 16 of the bindings array come from this id map; slots 0 to 7 are the views
	 * whose tags the constructor clears, and slot 9 is the include.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Binding of the included progress container; j, y and v all call into it after handling this
	 * form.
	 */
	public final ProgressContainerBinding progressBinding;
	/**
	 * Built with id 2 and attached to fieldFourInput in j; id 2 is one of the two cases
	 * onTextChanged switches on.
	 */
	public final k.l.l.d clearFieldOneListener;
	/**
	 * Built with id 1 and attached to fieldThreeInput in j, matching case 1 in onTextChanged.
	 */
	public final k.l.l.d clearFieldTwoListener;


	public final ConstraintLayout rootLayout;
	// Inverse binding listeners: they write view changes back into the view model.
	public k.l.g fieldFiveTextCallback = new k.l.g() {
		@Override
		public void a() {
			String tempAddressTwo = k.i.b.f.y(AddressFormViewBinding.this.fieldFiveInput);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;

			// Each link of the chain may be null; a missing view model, user or address drops the
			// edit without throwing.
			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				UserModel addressModel = viewModel.address;
				boolean viewModelAddressJavaLangObjectNull = addressModel != null;
				if (viewModelAddressJavaLangObjectNull) {
					AddressModel addressModelAddress = addressModel.getAddress();
					boolean addressModelAddressJavaLangObjectNull = addressModelAddress != null;
					if (addressModelAddressJavaLangObjectNull) {
						addressModelAddress.setStreet2(tempAddressTwo);
					}
				}

			}
		}
	};
	public k.l.g fieldFourTextCallback = new k.l.g() {
		@Override
		public void a() {
			// fieldFourInput carries street1, the same value j pushes into it from getStreet1.
			String tempAddress1 = k.i.b.f.y(AddressFormViewBinding.this.fieldFourInput);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;

			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				UserModel addressModel = viewModel.address;
				boolean viewModelAddressJavaLangObjectNull = addressModel != null;
				if (viewModelAddressJavaLangObjectNull) {
					AddressModel addressModelAddress = addressModel.getAddress();
					boolean addressModelAddressJavaLangObjectNull = addressModelAddress != null;
					if (addressModelAddressJavaLangObjectNull) {
						addressModelAddress.setStreet1(tempAddress1);
					}
				}
			}

		}
	};
	public k.l.g fieldThreeTextCallback = new k.l.g() {
		@Override
		public void a() {
			// fieldThreeInput carries the postal code: j fills it from getPostalCode, and this
			// writes it back with setPostalCode.
			String tempCity = k.i.b.f.y(AddressFormViewBinding.this.fieldThreeInput);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;

			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				UserModel addressModel = viewModel.address;
				boolean viewModelAddressJavaLangObjectNull = addressModel != null;
				if (viewModelAddressJavaLangObjectNull) {
					AddressModel addressModelAddress = addressModel.getAddress();
					boolean addressModelAddressJavaLangObjectNull = addressModelAddress != null;
					if (addressModelAddressJavaLangObjectNull) {
						addressModelAddress.setPostalCode(tempCity);
					}
				}
			}
		}
	};
	public k.l.g cityTextCallback = new k.l.g() {
		@Override
		public void a() {
			// fieldOneView carries the country: j reads getCountry into it, and this writes it
			// back with setCountry.
			String tempCity = k.i.b.f.y(AddressFormViewBinding.this.fieldOneView);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;

			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				UserModel addressModel = viewModel.address;
				boolean viewModelAddressJavaLangObjectNull = addressModel != null;
				if (viewModelAddressJavaLangObjectNull) {
					AddressModel addressModelAddress = addressModel.getAddress();
					boolean addressModelAddressJavaLangObjectNull = addressModelAddress != null;
					if (addressModelAddressJavaLangObjectNull) {
						addressModelAddress.setCountry(tempCity);
					}
				}
			}

		}
	};
	/**
	 * Installed on fieldTwoLayout as its error listener in j. It calls getErrorColor on the
	 * layout, then passes 0 to h on postcodeError, the observable whose f value j hands to
	 * setErrorMessage for this same layout.
	 */
	public k.l.g fieldTwoErrorCallback = new k.l.g() {
		@Override
		public void a() {
			TextViewUtilsKt.getErrorColor(fieldTwoLayout);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = viewModel != null;
			k.l.i postcodeError = null;
			if (viewModelJavaLangObjectNull) {
				postcodeError = viewModel.postcodeError;
				boolean streetErrorJavaLangObjectNull = postcodeError != null;
				if (streetErrorJavaLangObjectNull) {
					postcodeError.h(0);
				}
			}

		}
	};
	/**
	 * Installed on fieldOneLayout in j; it mirrors fieldTwoErrorCallback but acts on streetError,
	 * whose f value j shows on fieldOneLayout.
	 */
	public k.l.g fieldOneErrorCallback = new k.l.g() {
		@Override
		public void a() {
			TextViewUtilsKt.getErrorColor(fieldOneLayout);
			PostcodeFormViewModel viewModel = AddressFormViewBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = viewModel != null;
			k.l.i streetError = null;
			if (viewModelJavaLangObjectNull) {
				streetError = viewModel.streetError;
				boolean streetErrorJavaLangObjectNull = streetError != null;
				if (streetErrorJavaLangObjectNull) {
					streetError.h(0);
				}
			}

		}
	};

	/**
	 * Created lazily in j the first time a view model is bound and reused afterwards; j points its
	 * viewModel at the current model each time bit 1 or 8 is handled.
	 */
	public PostcodeNextClickListener nextClickHandler;
	/**
	 * Starts with every bit set, but the constructor's call to y replaces that with 8, so the
	 * first j performs a full bind.
	 */
	public long mDirtyFlags = -1L;

	public AddressFormViewBinding(final k.l.e_2 bindingComponent, final View root) {
		// 17 is the size of the bindings array, covering slots 0 to 16 as read below.
		this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private AddressFormViewBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
		// Array positions must agree with sViewsWithIds and sIncludes, for example slot 10 is the
		// container and slot 16 is il_address_2. The 3 matches the three local field ids that D
		// handles.
		super(bindingComponent, root, 3, (ScrollView) bindings[10], (TextView) bindings[1],
			(TextView) bindings[12], (TextInputLayout) bindings[4], (TextInputLayout) bindings[16],
			(TextInputLayout) bindings[2], (TextView) bindings[7], (TextInputEditText) bindings[3],
			(TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextInputEditText) bindings[5],
			(TextInputEditText) bindings[6], (TextView) bindings[11], (View) bindings[8]);

		this.fieldOneView.setTag((Object) null);
		this.fieldOneLayout.setTag((Object) null);
		this.fieldTwoLayout.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.progressBinding = (ProgressContainerBinding) bindings[9];
		// Guarded against a null slot before this binding is stored in the include's p field.
		if (this.progressBinding != null) {
			this.progressBinding.p = this;
		}

		this.titleView.setTag((Object) null);
		this.fieldThreeInput.setTag((Object) null);
		this.fieldFourInput.setTag((Object) null);
		this.fieldFiveInput.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);

		// The ids 2 and 1 given here are the positions that onTextChanged switches on.
		this.clearFieldOneListener = new TextChangeListener(this, 2);
		this.clearFieldTwoListener = new TextChangeListener(this, 1);
		// Sets bit 8 so that the first j installs the callbacks as well as the values.
		this.y();
	}

	@Override
	public boolean D(final int localFieldId, final Object observable, final int fieldId) {
		boolean viewModelObservable = false;
		switch (localFieldId) {
			case 0: {
				PostcodeFormViewModel changedViewModel = (PostcodeFormViewModel) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
					}
					viewModelObservable = true;
				}
				break;
			}
			case 1: {
				k.l.i streetError = (k.l.i) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 2L;
					}
					viewModelObservable = true;
				}
				break;
			}
			case 2: {
				k.l.i postcodeError = (k.l.i) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
					}
					viewModelObservable = true;
				}
				break;
			}

			default: {

				viewModelObservable = false;
				break;
			}
		}

		return viewModelObservable;
	}


	@Override
	public void j() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// Reading and clearing the bits in one synchronized step means a change that arrives
			// while j runs sets a fresh bit and is handled on the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Dirty bits: 1 = view model, 2 = street error, 4 = postcode error, 8 = full rebind.
		PostcodeFormViewModel viewModel = this.viewModel;
		String tempCountry = null;
		int testHighlightingCallback = 0;
		int postcodeErrorValue = 0;
		String tempPostCode = null;
		String tempAddress1 = null;
		k.l.i streetError = null;
		AddressFormViewBinding.PostcodeNextClickListener amountViewModelCopyClickListener = null;
		k.l.i postcodeError = null;
		String tempAddress2 = null;

		// Example: a street-error change alone gives dirtyFlags 2. Only the 11 test below passes,
		// so only fieldOneLayout's error message is updated. After y (8), all three tests (11, 13
		// and 9) pass.
		long dirtyFlagsAnd7 = dirtyFlags & 15L;
		if (dirtyFlagsAnd7 != 0L) {
			// 11 = 1|2|8, so streetError is reread when the view model changes, when the error
			// itself changes, or on a full bind.
			if ((dirtyFlags & 11L) != 0L) {

				if (viewModel != null) {
					streetError = viewModel.streetError;
				}

				// Slot 1 is reassigned to the current streetError, even when it is null, each time
				// this branch runs; D's case 1 handles changes reported for that slot.
				this.I(1, streetError);
				if (streetError != null) {
					// Without an error observable the value stays 0, and setErrorMessage receives
					// that 0.
					testHighlightingCallback = streetError.f;
				}
			}

			if ((dirtyFlags & 13L) != 0L) {
				if (viewModel != null) {
					postcodeError = viewModel.postcodeError;
				}

				this.I(2, postcodeError);
				if (postcodeError != null) {
					postcodeErrorValue = postcodeError.f;
				}
			}

			// 9 = 1|8: the strings and the next handler are refreshed on a view model change or a
			// full bind, never on an error change alone.
			if ((dirtyFlags & 9L) != 0L) {
				UserModel addressModel = null;
				if (viewModel != null) {
					if (this.nextClickHandler == null) {
						this.nextClickHandler = new PostcodeNextClickListener();
					}
					amountViewModelCopyClickListener = this.nextClickHandler;
					amountViewModelCopyClickListener.viewModel = viewModel;
					addressModel = viewModel.address;
				}


				AddressModel addressModelAddress = null;
				if (addressModel != null) {
					addressModelAddress = addressModel.getAddress();
				}

				// Each local is read from a different getter than its name suggests: street1 goes
				// into tempPostCode and the postal code into tempAddress1. The pushes below depend
				// on exactly this pairing.
				if (addressModelAddress != null) {
					tempCountry = addressModelAddress.getCountry();
					tempPostCode = addressModelAddress.getStreet1();
					tempAddress2 = addressModelAddress.getStreet2();
					tempAddress1 = addressModelAddress.getPostalCode();
				}
			}
		}

		// With no view model or address, all four strings and the click listener stay null, so the
		// fields receive null and titleView loses its click listener.
		if ((dirtyFlagsAnd7 & 9L) != 0L) {
			k.i.b.f.R(this.fieldOneView, tempCountry);
			this.titleView.setOnClickListener(amountViewModelCopyClickListener);
			k.i.b.f.R(this.fieldThreeInput, tempAddress1);
			k.i.b.f.R(this.fieldFourInput, tempPostCode);
			k.i.b.f.R(this.fieldFiveInput, tempAddress2);
		}
		// callback handlers.
		if ((dirtyFlagsAnd7 & 8L) != 0L) {
			k.i.b.f.T(this.fieldOneView, null, null, null, cityTextCallback);
			TextViewUtilsKt.setErrorListener(this.fieldOneLayout, fieldOneErrorCallback);
			TextViewUtilsKt.setErrorListener(this.fieldTwoLayout, fieldTwoErrorCallback);
			k.i.b.f.T(this.fieldThreeInput, null, null, this.clearFieldTwoListener, fieldThreeTextCallback);
			k.i.b.f.T(this.fieldFourInput, null, null, this.clearFieldOneListener, fieldFourTextCallback);
			k.i.b.f.T(this.fieldFiveInput, null, null, null, fieldFiveTextCallback);
		}

		dirtyFlagsAnd7 = dirtyFlags & 11L;
		if (dirtyFlagsAnd7 != 0L) {
			// testHighlightingCallback holds streetError's f value, or 0 when there is no
			// observable.
			TextViewUtilsKt.setErrorMessage(this.fieldOneLayout, testHighlightingCallback);
		}

		dirtyFlagsAnd7 = dirtyFlags & 13L;
		if (dirtyFlagsAnd7 != 0L) {
			TextViewUtilsKt.setErrorMessage(this.fieldTwoLayout, postcodeErrorValue);
		}

		// progressBinding.k is called at the end of every j, whichever bits were set.
		this.progressBinding.k();
	}

	@Override
	public void setViewModel(final PostcodeFormViewModel viewModel) {
		// Slot 0 is reassigned before the field changes. Bit 1 passes the 11, 13 and 9 masks, so
		// the next j rereads both errors and every value but leaves the bit-8 callbacks in place.
		this.I(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}

		this.g(4);
		this.G();
	}

	@Override
	public void y() {
		synchronized (this) {
			// Assigns 8 instead of OR-ing it, dropping any other pending bits; nothing is lost
			// because 8 passes each of j's masks (11, 13 and 9).
			this.mDirtyFlags = 8;
		}

		this.progressBinding.y();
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
	public void onTextChanged(int position, Editable text) {
		PostcodeFormViewModel viewModel;
		switch (position) {
			case 1:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.validateField(fieldThreeInput, text, fieldFourInput);
				}

				break;
			case 2:

				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.validateField(fieldThreeInput, text, fieldFourInput);
				}
				break;

		}

	}

	/**
	 * Click handler for titleView; it holds the view model j assigns and forwards the click to
	 * that model's nextListener when one is set.
	 */
	public static class PostcodeNextClickListener implements View.OnClickListener {
		public PostcodeFormViewModel viewModel;

		@Override
		public void onClick(View v) {
			PostcodeFormViewModel viewModel = this.viewModel;
			PhoneNextListener nextListener = viewModel.nextListener;
			if (nextListener != null) {
				nextListener.onNextClicked(v);
			}
		}
	}

	static {
		// 17 matches the bindings array size; the root (index 0) is the only parent with an
		// include.
		sIncludes = new ViewDataBinding.e_2(17);
		sIncludes.a(0,
			new String[]{"view_progress_container"},
			new int[]{9},
			new int[]{R.layout.view_progress_container});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_layout, 8);
		sViewsWithIds.put(R.id.container, 10);
		sViewsWithIds.put(R.id.title, 11);
		sViewsWithIds.put(R.id.country_title, 12);
		sViewsWithIds.put(R.id.postcode_title, 13);
		sViewsWithIds.put(R.id.street_address_1, 14);
		sViewsWithIds.put(R.id.street_address_2, 15);
		sViewsWithIds.put(R.id.il_address_2, 16);
	}

}
