/*
 * Binding for a tab-and-pager layout that binds no variables. The constructor takes the four views
 * from the layout, hands the TabLayout and ViewPager to TabsPagerBinding, and keeps the
 * coordinator and app bar itself. Because nothing is observed, D always returns false. j only
 * clears the single dirty bit that y sets, and v reports whether that bit is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.onegalleface.ogf.R;

public class MainTabsBinding extends TabsPagerBinding {

	public static final SparseIntArray sViewsWithIds;
	public final AppBarLayout appBarLayout;
	public final CoordinatorLayout coordinatorLayout;
	public long mDirtyFlags = -1L;

	public MainTabsBinding(final k.l.e_2 bindingComponent, final View root) {
		// Four slots: the coordinator and app bar at 0 and 1, and the tabs and pager at 2 and 3
		// from sViewsWithIds; the null means no included layouts.
		this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private MainTabsBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
		// 0 matches D handling no local field ids.
		super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[3]);

		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag((Object) null);
		this.appBarLayout = (AppBarLayout) bindings[1];
		this.appBarLayout.setTag((Object) null);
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
		sViewsWithIds.put(R.id.tabs, 2);
		sViewsWithIds.put(R.id.view_pager, 3);
	}
}
