/*
 * Base for a tabbed screen binding that keeps only the content layout and the ViewPager out of the
 * views a subclass passes in. It declares no variable and no abstract setter, so a subclass has
 * nothing to bind from data.
 */
package app.ui.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so whatever view, or null, the subclass passes stays
     * for the binding's lifetime.
     */
    public final ConstraintLayout contentLayout;
    public final ViewPager viewPager;
        public AbstractTabsBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , CardView appBarLayout // reference nothing
                    , View appBarDivider // reference nothing
                    , TabLayout tabLayout // reference nothing
                    , View tabLinedLine // reference nothing
                    , ConstraintLayout contentLayout
                    , ViewPager viewPager
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
