/*
 * Abstract binding for a QR card screen that keeps the card and its left and right icons, and
 * exposes the voucher text item set through setItem for subclasses to read during binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherTextItem;

public abstract class QrCardBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView leftIcon;
    /**
     * Null until setItem runs.
     */
    public VoucherTextItem item;
    public final ImageView rightIcon;
    
    public QrCardBinding(final Object o, final View view, final int n, final ImageView leftIcon, final ConstraintLayout constraintLayout, final ImageView rightIcon, final CardView card, final TextView textView, final View view2) {
        super(o, view, n);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.card = card;
    }
    
    public abstract void setItem(final VoucherTextItem p0);
}
