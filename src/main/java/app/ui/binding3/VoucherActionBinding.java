/*
 * Base binding for the selected-voucher action layout. It holds the gift and use-now buttons, the
 * selected title and text, and the root layout, all in final fields set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherActionBinding extends ViewDataBinding {
    public final Button giftButton;
    public final Button useNowButton;
    public final TextView selectedText;
    public final TextView selectedTitle;
    public final ConstraintLayout root;

    /**
     * button becomes giftButton and button2 becomes useNowButton. textView is the selected text
     * and textView2 is its title.
     */
    public VoucherActionBinding(Object obj, View view, int localFieldCount, Button button, Button button2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.giftButton = button;
        this.useNowButton = button2;
        this.root = constraintLayout;
        this.selectedText = textView;
        this.selectedTitle = textView2;
    }
}
