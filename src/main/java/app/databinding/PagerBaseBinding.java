/*
 * Abstract binding that exposes a view pager and its circle page indicator as fields; the frame
 * layout around the pager is accepted by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public static final int sDefaultPageIndex = 0;
    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    public PagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            @NonNull CirclePageIndicator indicator, @NonNull ViewPager viewPager,
                            @NonNull FrameLayout viewPagerLayout) {
        // localFieldCount is how many observable slots a subclass will register; PagerBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
