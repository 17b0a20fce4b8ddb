/*
 * Abstract binding base for a toolbar-and-tabs screen that keeps only the tab layout, the title
 * text and the view pager. The toolbar, card, guideline and ConstraintLayout arguments are taken
 * but not stored, so subclasses must hold their own references if they need these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final ViewPager viewPager;

    /**
     * ToolbarTabsBinding passes these views from fixed slots of its view array.
     */
    public TabPagerBinding(Object bindingComponent, View view, int i, Toolbar toolbar,
                           CardView cardView,
                           View guideline,
                           TabLayout tabLayout,
                           TextView titleText,
                           ConstraintLayout constraintLayout,
                           ViewPager viewPager) {
        super(bindingComponent, view, i);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
