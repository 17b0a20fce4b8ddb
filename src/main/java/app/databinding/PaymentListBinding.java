/*
 * Abstract payment list screen binding with a title, a RecyclerView and a nested
 * GuidelineTextBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final GuidelineTextBinding progressBinding;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * view2 is accepted but not stored; progressBinding keeps the nested GuidelineTextBinding.
     */
    public PaymentListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView2, View view2, GuidelineTextBinding guidelineTextBinding) {
        super(obj, view, i);
        this.titleText = textView;
        this.recyclerView = recyclerView2;
        this.progressBinding = guidelineTextBinding;
    }
}
