/*
 * Abstract data-binding base for a detail layout that keeps five text views and a
 * VoucherSelectionHolder model, which a concrete subclass fills through setModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherSelectionHolder;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int MIN_FLAG = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;
    
    /**
     * Starts out null and is assigned only through a subclass's setModel.
     */
    public VoucherSelectionHolder model;
    
    /**
     * Only the five TextView arguments are stored; view2, guideline and frameLayout are accepted
     * but not kept.
     */
    public DetailBinding(Object obj, View view, int i, TextView textView, View view2, Guideline guideline, TextView textView2, TextView textView3, TextView textView4, FrameLayout frameLayout, TextView textView5) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
    }
    
    public abstract void setModel(VoucherSelectionHolder voucherSelection);
}
