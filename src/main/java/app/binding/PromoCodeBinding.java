/*
 * Abstract binding for a promo-code screen. It exposes the QR button, the redeem button, the
 * scroll container, the code input, the progress container and the error text as final fields. The
 * subclass passes in the views it found, in the fixed order of the constructor's parameters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class PromoCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrButton;
    @NonNull
    public final Button redeemButton;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final LinearLayoutCompat progressContainer;
    @NonNull
    public final TextView errorText;

    /**
     * The parameter order must match the casts in the subclass, which read its slot array by
     * index. A swap would put a view in the wrong field, or fail with ClassCastException when the
     * types differ.
     */
    public PromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView qrButton, Button redeemButton, NestedScrollView container,
        EditText codeInput, Guideline guidelineBottom, Guideline guidelineImageBottom,
        Guideline guidelineTop, ConstraintLayout layoutHeader,
        LinearLayoutCompat progressContainer, FrameLayout promoCodeContainer,
        View toolbarPromoCode, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrButton = qrButton;
        this.redeemButton = redeemButton;
        this.container = container;
        this.codeInput = codeInput;
        this.progressContainer = progressContainer;
        this.errorText = errorText;
    }
}
