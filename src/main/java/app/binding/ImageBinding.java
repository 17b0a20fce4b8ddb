/*
 * Abstract binding for a layout showing one image, driven by a CampaignRefer variable. Subclasses
 * keep the variable in promoCode and react to changes through setPromoCode.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.loyalty.CampaignRefer;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Last value given to setPromoCode. It is read each time the bindings run and may be null.
     */
    public CampaignRefer promoCode;

    @NonNull
    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setPromoCode(@Nullable CampaignRefer promoCode);
}
