/*
 * Abstract binding for a scrolling list of tags under a title. It keeps the flow layout that holds
 * the tags and the title text view, and passes the component, root and observable count to
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mall.user.view.profile.edit.FlowLayout;

public abstract class TagsScrollBinding extends ViewDataBinding {
    public final FlowLayout tagLayout;
    public final TextView titleText;
    
    public TagsScrollBinding(final Object o, final View view, final int n, final ScrollView scrollView, final FlowLayout tagLayout, final TextView titleText, final TextView textView, final TextView textView2, final View view2) {
        super(o, view, n);
        this.tagLayout = tagLayout;
        this.titleText = titleText;
    }
}
