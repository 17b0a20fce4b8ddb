/*
 * Header row for a referral campaign. Bind puts the campaign into the image layout's promo-code
 * variable and makes the image view clickable. Clicks go through a RetryClickListener to the
 * supplied retry callback.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.model.loyalty.CampaignRefer;
import app.binding.ImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReferralHeaderItem extends BindableItem<ImageBinding> {
    public final CampaignRefer referral;
    /**
     * Kotlin callback with no arguments, run on each tap of the image view.
     */
    public final Function0<Unit> onRetry;

    public ReferralHeaderItem(CampaignRefer referral, Function0<Unit> onRetry) {
        super();
        this.referral = referral;
        this.onRetry = onRetry;
    }

    @Override
    public void bind(ImageBinding viewBinding, int position) {
        viewBinding.setPromoCode(referral);
        // The listener holds this item, so a tap runs the onRetry of the item last bound to the
        // view.
        viewBinding.imageView.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_referral_detail_header;
    }

    @Override
    public ImageBinding initializeViewBinding(View view) {
        return ImageBinding.bind(view);
    }
}
