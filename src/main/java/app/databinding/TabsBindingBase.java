/*
 * Abstract ViewDataBinding base for the tabbed screen, keeping the search button, the mall radio
 * group and its two buttons, the TabLayout and the ViewPager as public fields. MainTabsBinding
 * fills its arguments from mapped slots. The constructor forwards component, root and local field
 * count to the superclass first, as Java requires.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView searchButton;
    public final RadioGroup mallGroup;
    public final RadioButton mall1Button;
    public final RadioButton mall2Button;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView searchButton, RadioGroup mallGroup, RadioButton mall1Button, RadioButton mall2Button, View qrCodeView, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount
        );
        this.searchButton = searchButton;
        this.mallGroup = mallGroup;
        this.mall1Button = mall1Button;
        this.mall2Button = mall2Button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
