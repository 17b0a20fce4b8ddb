/*
 * Concrete binding for the password-rules layout, which binds no variables. It takes the five rule
 * views from their id slots, passes them to PasswordRulesBinding and stores itself on the root
 * view. D always reports no change; y sets one dirty bit, v reports it, and j just clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class PasswordRulesViewBinding extends PasswordRulesBinding {

	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	public PasswordRulesViewBinding(final k.l.e_2 bindingComponent, final View root) {
		// Six slots: the root layout at 0 and the five rule views at 1 to 5.
		this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private PasswordRulesViewBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
		// Slots are not in parameter order: uppercase is slot 2 but the last argument, matching
		// the id map in sViewsWithIds.
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		this.y();
	}

	@Override
	public boolean D(final int localFieldId, final Object observable, final int fieldId) {
		return false;
	}

	@Override
	public void j() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean v() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void y() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.G();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.character, 1);
		sViewsWithIds.put(R.id.uppercase, 2);
		sViewsWithIds.put(R.id.lowercase, 3);
		sViewsWithIds.put(R.id.number, 4);
		sViewsWithIds.put(R.id.symbol, 5);
	}
}
