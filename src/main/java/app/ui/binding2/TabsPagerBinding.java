/*
 * Abstract binding that keeps a layout's TabLayout and ViewPager in public final fields.
 * MainTabsBinding supplies both from its bindings array and passes its own view count through.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

	public final TabLayout tabs;
	public final ViewPager viewPager;


	public TabsPagerBinding(final Object component, final View root, final int viewCount, final TabLayout tabs, final ViewPager viewPager) {
		super(component, root, viewCount);

		this.tabs = tabs;
		this.viewPager = viewPager;

	}
}
