/*
 * Abstract binding that holds the five rule TextViews of a password-rules layout in public final
 * fields. PasswordRulesViewBinding passes them in from its bindings array, and the parameter order
 * here decides which view lands in which field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordRulesBinding extends ViewDataBinding {

	public final TextView characterView;
	public final TextView lowercaseView;
	public final TextView numberView;
	public final TextView symbolView;
	public final TextView uppercaseView;


	public PasswordRulesBinding(final Object component, final View root, final int viewCount, final TextView characterView,
		final TextView lowercaseView, final TextView numberView, final TextView symbolView, final TextView uppercaseView) {
		super(component, root, viewCount);

		this.characterView = characterView;
		this.lowercaseView = lowercaseView;
		this.numberView = numberView;
		this.symbolView = symbolView;
		this.uppercaseView = uppercaseView;
	}
}
