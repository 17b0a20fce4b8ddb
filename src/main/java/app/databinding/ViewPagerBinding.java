/*
 * Base binding for a layout with a view pager, a circle page indicator and a progress bar. It
 * stores the three views a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final CirclePageIndicator indicator;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;

    public ViewPagerBinding(Object bindingComponent, View view, int numItems, CirclePageIndicator indicator, ProgressBar progressBar, ViewPager viewPager) {
        super(bindingComponent, view, numItems);
        this.indicator = indicator;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
