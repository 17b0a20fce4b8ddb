/*
 * Abstract binding base for the address form layout. The constructor takes every view the layout
 * exposes and keeps seven of them in public final fields. It also holds the current
 * PostcodeFormViewModel for a subclass to bind. AddressFormViewBinding is the subclass that fills
 * these fields from its bindings array and implements setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.user.form.PostcodeFormViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {

	public final TextInputEditText fieldFiveInput;
	public final TextInputEditText fieldFourInput;
	public final TextInputEditText fieldThreeInput;
	public final TextInputLayout fieldOneLayout;
	public final TextInputLayout fieldTwoLayout;
	public final TextView fieldOneView;
	public final TextView titleView;
	/**
	 * Written by the subclass in setViewModel and read by its text and error callbacks, which each
	 * check it for null before use.
	 */
	public PostcodeFormViewModel viewModel;


	/**
	 * Subclasses pass views by position, so the argument order decides which view each field ends
	 * up holding; the parameters not stored below are accepted but not kept.
	 */
	public AddressFormBinding(final Object component, final View root, final int viewCount,
		final ScrollView scrollview, final TextView cityInput, final TextView cityTitle, final TextInputLayout cityInputLayout,
		final TextInputLayout ilAddress2, final TextInputLayout maskLayout, final TextView nextView, final TextInputEditText postcodeInput,
		final TextView postcodeTitle, final TextView streetAddress1, final TextView streetAddress2, final TextInputEditText streetInput1,
		final TextInputEditText streetInput2, final TextView title, final View view) {
		super(component, root, viewCount);

		this.fieldOneView = cityInput;
		this.fieldOneLayout = cityInputLayout;
		this.fieldTwoLayout = maskLayout;
		this.titleView = nextView;
		this.fieldThreeInput = postcodeInput;
		this.fieldFourInput = streetInput1;
		this.fieldFiveInput = streetInput2;

	}

	public abstract void setViewModel(final PostcodeFormViewModel viewModel);
}
