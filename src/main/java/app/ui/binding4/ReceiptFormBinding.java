/*
 * Abstract view binding for the receipt form layout. The data binding library builds it by
 * subclassing ViewDataBinding. The constructor receives every view the layout exposes, and keeps
 * the mall, shop, search and image views as fields for code that fills or checks the form. A
 * concrete subclass implements `bindForm` to attach a `ReceiptForm` whose values drive the bound
 * views.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mall.picker.ReceiptForm;

public abstract class ReceiptFormBinding extends ViewDataBinding {
    public final TextView shopHintText;

    public final EditText searchInput;

    public final TextView mallStatusText;

    public final ImageView frontImage;

    /**
     * Holds the form last given to the binding; it stays null until a form is bound.
     */
    public ReceiptForm form;

    public final ConstraintLayout mallContainer;

    public final TextView mallHintText;

    public final TextView mallNameText;

    public final TextView shopNameText;

    public final TextView mallTitleText;

    public final TextView shopStatusText;

    public final EditText shopInput;

    public final ImageButton closeButton;

    public final TextView mallCountText;

    public final ImageView backImage;

    public final TextView shopTitleText;

    public final TextView mallSubtitleText;

    /**
     * Each concrete binding implements this to store the form and refresh the views that depend on
     * it.
     */
    public abstract void bindForm(ReceiptForm form);

    /**
     * The arguments follow the order of views in the layout. A caller must pass them in exactly
     * this order, because most share a type and a swap would not be caught at compile time.
     */
    public ReceiptFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView frontImage, ImageView backImage, ImageButton closeButton, EditText searchInput, TextView headerText, TextView mallTitleText, TextView mallSubtitleText, ConstraintLayout rootLayout, ConstraintLayout mallContainer, LinearLayout listLayout, TextView mallNameText, TextView mallHintText, TextView mallStatusText, ProgressBar progressBar, TextView mallCountText, TextView shopTitleText, TextView shopHintText, TextView shopStatusText, TextView shopNameText, TextView extraText, View divider, EditText shopInput, TextView footerText) {
        // The base class needs the binding component, root view and observable field count before
        // any views are assigned.
        super(bindingComponent, root, localFieldCount);

        this.frontImage = frontImage;
        this.backImage = backImage;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.mallTitleText = mallTitleText;
        this.mallSubtitleText = mallSubtitleText;
        this.mallContainer = mallContainer;
        this.mallNameText = mallNameText;
        this.mallHintText = mallHintText;
        this.mallStatusText = mallStatusText;
        this.mallCountText = mallCountText;
        this.shopTitleText = shopTitleText;
        this.shopHintText = shopHintText;
        this.shopStatusText = shopStatusText;
        this.shopNameText = shopNameText;
        this.shopInput = shopInput;
    }

}
